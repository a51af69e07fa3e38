package li.yapp.sdk.core.presentation.view;

/**
 * Entry point the activity component implements to inject FullScreenFragmentActivity.
 */
public interface FullScreenFragmentActivity_GeneratedInjector {
  void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
