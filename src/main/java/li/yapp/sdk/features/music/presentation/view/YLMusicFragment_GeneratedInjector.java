/*
 * Cast to this type, a fragment's component exposes the single call that fills YLMusicFragment's
 * fields.
 */
package li.yapp.sdk.features.music.presentation.view;

/**
 * Entry point the fragment component implements to inject YLMusicFragment.
 */
public interface YLMusicFragment_GeneratedInjector {
  void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
