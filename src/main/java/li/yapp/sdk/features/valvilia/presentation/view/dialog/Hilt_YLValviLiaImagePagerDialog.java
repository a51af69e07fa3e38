/*
 * Runs field injection for the image pager dialog at most once, through the component that its
 * base class provides.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;

/**
 * Base class that wires YLValviLiaImagePagerDialog into Hilt. The component manager and context
 * wrapping come from FullScreenDialog's own base; only the injection target changes.
 */
public abstract class Hilt_YLValviLiaImagePagerDialog extends FullScreenDialog {
  public boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before injecting, so any repeated call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((YLValviLiaImagePagerDialog_GeneratedInjector) this.generatedComponent()).injectYLValviLiaImagePagerDialog((YLValviLiaImagePagerDialog) this);
    }
  }
}
