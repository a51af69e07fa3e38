/*
 * Entry point that Hilt's fragment component implements to inject the members of FullScreenDialog,
 * including its design settings use case.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FullScreenDialog_GeneratedInjector {
    void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}
