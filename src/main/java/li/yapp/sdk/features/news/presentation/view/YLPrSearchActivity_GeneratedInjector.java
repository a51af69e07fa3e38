/*
 * Declares the single call through which the activity receives its injected members.
 */
package li.yapp.sdk.features.news.presentation.view;

/**
 * Entry point the activity component implements to inject YLPrSearchActivity.
 */
public interface YLPrSearchActivity_GeneratedInjector {
  void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity);
}
