/*
 * Hilt entry point in the fragment component through which the image pager dialog's base class
 * injects the dialog.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLValviLiaImagePagerDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLValviLiaImagePagerDialog_GeneratedInjector {
  /**
   * Called once per dialog by the Hilt base class after it casts the generated component to this
   * interface.
   */
  void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog);
}
