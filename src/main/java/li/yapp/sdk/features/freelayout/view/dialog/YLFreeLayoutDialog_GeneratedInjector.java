/*
 * Installed in Hilt's fragment component, so Hilt_YLFreeLayoutDialog can cast that component to
 * this interface and call injectYLFreeLayoutDialog on attach.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLFreeLayoutDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLFreeLayoutDialog_GeneratedInjector {
  void injectYLFreeLayoutDialog(YLFreeLayoutDialog yLFreeLayoutDialog);
}
