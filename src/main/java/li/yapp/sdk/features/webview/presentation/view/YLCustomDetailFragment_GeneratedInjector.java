/*
 * Hilt_YLCustomDetailFragment.inject() casts its component to this type and calls it once per
 * fragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

/**
 * Entry point the fragment component implements to inject YLCustomDetailFragment.
 */
public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment);
}
