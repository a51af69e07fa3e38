package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Entry point the activity component implements to inject YLWelcomeActivity.
 */
public interface YLWelcomeActivity_GeneratedInjector {
  void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
