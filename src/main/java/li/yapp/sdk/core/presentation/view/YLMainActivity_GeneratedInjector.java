/*
 * Entry point that Hilt's activity component implements to inject the members of YLMainActivity
 * through this method.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface YLMainActivity_GeneratedInjector {
    void injectYLMainActivity(YLMainActivity yLMainActivity);
}
