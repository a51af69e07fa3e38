/*
 * Declares the entry point through which the activity component injects
 * ForPreviewHiltFragmentActivity. @InstallIn makes that component implement it.
 */
package li.yapp.sdk.di.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ForPreviewHiltFragmentActivity_GeneratedInjector {
    void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity);
}
