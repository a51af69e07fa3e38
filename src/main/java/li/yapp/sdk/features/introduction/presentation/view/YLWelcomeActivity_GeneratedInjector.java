/*
 * Installed in Hilt's activity component, so Hilt_YLWelcomeActivity can cast that component to
 * this interface and inject the activity.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface YLWelcomeActivity_GeneratedInjector {
    void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
