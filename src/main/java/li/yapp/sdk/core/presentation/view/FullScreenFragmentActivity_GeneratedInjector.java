package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FullScreenFragmentActivity_GeneratedInjector {
    void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
