/*
 * Holds the scope of one retained activity: two objects that are created lazily and then cached
 * (the retained lifecycle and the main-screen use case), plus a link to the application component.
 * Both objects are reached through one SwitchingProvider whose int id picks the recipe, and
 * DoubleCheck wraps it so each is built at most once per instance. Activity components made
 * through activityComponentBuilder share this instance, so anything they read from it is common to
 * every recreation of the activity.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

/**
 * The activity-retained component: lives as long as one activity including its recreations, and
 * builds that activity's components.
 */
final class ActivityRetainedCImpl extends GeneratedComponentBase {
    final YappliApplicationComponent singletonC;

    /**
     * A reference to this same instance, handed to child builders so they link to this exact
     * component.
     */
    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The main screen's use case, one per retained activity.
     */
    Provider<YLMainUseCase> ylMainUseCase;

    ActivityRetainedCImpl(YappliApplicationComponent singletonC, SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonC = singletonC;
        // Construction only wraps the providers, and nothing is built until the first get. Ids
        // must match the cases in SwitchingProvider.get: 0 for the lifecycle, 1 for the use case.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, this, 0));
        this.ylMainUseCase = DoubleCheck.provider(new SwitchingProvider<YLMainUseCase>(singletonC, this, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Repeated calls return the same lifecycle object because of the DoubleCheck wrapper.
        return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builds the activity component for one activity instance.
     */
    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final YappliApplicationComponent singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        ActivityCBuilder(YappliApplicationComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity component type here is FragmentHolder, which receives the activity set
            // above plus both enclosing components.
            return new FragmentHolder(singletonC, activityRetainedCImpl, activity);
        }
    }

    static final class SwitchingProvider<T> implements Provider<T> {
        private final YappliApplicationComponent singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final int id;

        SwitchingProvider(YappliApplicationComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, int id) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Example: id 1 builds a PermissionRepository around the application component's
            // permission data-store source and wraps it in a new YLMainUseCase. Any id other than
            // 0 or 1 throws AssertionError.
            switch (id) {
                case 0:
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                case 1:
                    return (T) new YLMainUseCase(new PermissionRepository(singletonC.permissionDataStoreDataSource.get()));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
