/*
 * Hilt_YLPrDetailFragment.inject casts its component to this type to fill YLPrDetailFragment's
 * fields.
 */
package li.yapp.sdk.features.news.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPrDetailFragment.
 */
public interface YLPrDetailFragment_GeneratedInjector {
  void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment);
}
