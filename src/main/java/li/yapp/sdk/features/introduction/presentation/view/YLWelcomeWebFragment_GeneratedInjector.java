package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Entry point the fragment component implements to inject YLWelcomeWebFragment.
 */
public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}
