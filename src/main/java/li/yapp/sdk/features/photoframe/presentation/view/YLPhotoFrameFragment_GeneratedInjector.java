/*
 * The fragment's component implements this; Hilt_YLPhotoFrameFragment.inject casts its component
 * to it and calls it once.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPhotoFrameFragment.
 */
public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
