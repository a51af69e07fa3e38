/*
 * Collects the one required input, a saved-state handle holder, and then creates an
 * ActivityRetainedCImpl tied to the shared application component. The setter returns the builder
 * itself so calls can chain, and build must come after it.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (one per activity, surviving configuration changes).
 */
final class ActivityComponentBuilder implements ActivityRetainedComponentBuilder {
    private final YappliApplicationComponent singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityComponentBuilder(YappliApplicationComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Throws IllegalStateException when the holder setter was never called, instead of
        // creating a component without it.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
}
