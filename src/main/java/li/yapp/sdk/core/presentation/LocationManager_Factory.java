/*
 * Builds LocationManager objects that need an injected LocationRepository plus two values known
 * only at the call site: a PermissionManager and a launcher for IntentSenderRequest results.
 * Unlike the other factories it implements no Provider. Instead, get() takes the runtime values as
 * parameters and combines them with the repository read from the provider.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.IntentSenderRequest;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManager_Factory {
    public final javax.inject.Provider<LocationRepository> repositoryProvider;

    public LocationManager_Factory(javax.inject.Provider<LocationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public LocationManager get(PermissionManager permission,
                               SynchronousActivityResultLauncher<IntentSenderRequest, androidx.activity.result.ActivityResult> launcher) {
        // The repository is read from the provider on each call, while permission and launcher
        // pass through unchanged.
        return newInstance(repositoryProvider.get(), permission, launcher);
    }

    public static LocationManager_Factory create(
            javax.inject.Provider<LocationRepository> repositoryProvider) {
        return new LocationManager_Factory(repositoryProvider);
    }

    public static LocationManager newInstance(LocationRepository repository,
                                              PermissionManager permission, SynchronousActivityResultLauncher<IntentSenderRequest, androidx.activity.result.ActivityResult> launcher) {
        return new LocationManager(repository, permission, launcher);
    }
}
