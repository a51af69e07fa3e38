/*
 * Entry point installed in the activity component; the generated component is cast to it so
 * YLSplashActivity's fields can be injected.
 */
package li.yapp.sdk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface YLSplashActivity_GeneratedInjector {
    void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
