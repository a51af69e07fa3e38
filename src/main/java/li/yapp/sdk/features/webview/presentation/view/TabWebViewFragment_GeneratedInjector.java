/*
 * Hilt_TabWebViewFragment.inject() casts its component to this type and calls it once per
 * fragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

/**
 * Entry point the fragment component implements to inject TabWebViewFragment.
 */
public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment);
}
