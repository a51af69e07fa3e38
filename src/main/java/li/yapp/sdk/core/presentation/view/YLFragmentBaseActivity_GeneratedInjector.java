package li.yapp.sdk.core.presentation.view;

/**
 * Entry point the activity component implements to inject YLFragmentBaseActivity.
 */
public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
