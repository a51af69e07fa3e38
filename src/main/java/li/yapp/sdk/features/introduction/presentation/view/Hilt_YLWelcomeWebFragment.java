/*
 * Injects YLWelcomeWebFragment's fields by casting the component that generatedComponent returns
 * to YLWelcomeWebFragment_GeneratedInjector. Its own injected flag keeps this to once per
 * instance.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.internal.UnsafeCasts;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

/**
 * Hilt base of a fragment whose superclass is itself injected: only inject() is replaced, so the
 * component manager and context wrapper of the superclass's base are used.
 */
public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
  /**
   * Separate from any flag in the superclasses, so it guards only this injector.
   */
  public boolean injected = false;

  /**
   * Injects the member variables in this fragment.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLWelcomeWebFragment_GeneratedInjector) this.generatedComponent()).injectYLWelcomeWebFragment(UnsafeCasts.<YLWelcomeWebFragment>unsafeCast(this));
    }
  }
}
