/*
 * Called with the full-screen activity so a Hilt component can fill any injected members it
 * declares.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Entry point the activity component implements to inject YLPointCardFullScreenActivity.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
  void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity);
}
