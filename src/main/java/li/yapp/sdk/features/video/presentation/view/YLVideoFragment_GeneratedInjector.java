/*
 * One call fills every injected field of a YLVideoFragment instance.
 */
package li.yapp.sdk.features.video.presentation.view;

/**
 * Entry point the fragment component implements to inject YLVideoFragment.
 */
public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment yLVideoFragment);
}
