/*
 * Implemented by the fragment component; calling it fills YLBookFragment's injected members.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Entry point the fragment component implements to inject YLBookFragment.
 */
public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment yLBookFragment);
}
