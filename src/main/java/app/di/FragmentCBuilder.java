/*
 * Gathers the fragment, then creates a FragmentComponentImpl linked to the application, retained
 * and activity components the builder was made with. The activity component is the FragmentHolder
 * passed in, so every fragment built through this builder shares that activity's scope.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import li.yapp.sdk.di.FragmentModule;

/**
 * Builds the fragment component for one fragment instance.
 */
final class FragmentCBuilder implements FragmentComponentBuilder {
    private final YappliApplicationComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentHolder activityCImpl;

    private Fragment fragment;

    FragmentCBuilder(YappliApplicationComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, FragmentHolder activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // A new FragmentModule is made for every component built, and build throws
        // IllegalStateException if fragment was never set.
        return new FragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, new FragmentModule(), fragment);
    }
}
