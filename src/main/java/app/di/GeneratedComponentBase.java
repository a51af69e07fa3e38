/*
 * Member-less abstract class that joins Hilt's activity-retained component with its
 * activity-component builder and retained-lifecycle entry points, for a subclass to implement.
 */
package app.di;

public abstract class GeneratedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
