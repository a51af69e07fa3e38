/*
 * Adapts LocationManager_Factory to the LocationManager.Factory interface, so callers can ask for
 * a LocationManager with just the permission manager and launcher. create forwards both values to
 * the wrapped factory's get().
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.IntentSenderRequest;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManager_Factory_Impl implements LocationManager.Factory {
    public final LocationManager_Factory factory;

    public LocationManager_Factory_Impl(LocationManager_Factory factory) {
        this.factory = factory;
    }

    @Override
    public LocationManager create(PermissionManager permission,
                                  SynchronousActivityResultLauncher<IntentSenderRequest, androidx.activity.result.ActivityResult> launcher) {
        return factory.get(permission, launcher);
    }

    public static javax.inject.Provider<LocationManager.Factory> create(LocationManager_Factory factory) {
        // InstanceFactory wraps this one adapter, so the returned provider hands out the same
        // Factory object each time.
        return dagger.internal.InstanceFactory.create(new LocationManager_Factory_Impl(factory));
    }
}
