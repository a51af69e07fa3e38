/*
 * Entry point that Hilt's fragment component implements to inject the members of
 * YappliReviewDialogFragment through this method.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface YappliReviewDialogFragment_GeneratedInjector {
    void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment);
}
