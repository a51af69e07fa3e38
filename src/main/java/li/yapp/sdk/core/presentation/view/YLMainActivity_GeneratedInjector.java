package li.yapp.sdk.core.presentation.view;

/**
 * Entry point the activity component implements to inject YLMainActivity.
 */
public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
