/*
 * Its single method is what the fragment component calls to inject YLPhotoFragment.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPhotoFragment.
 */
public interface YLPhotoFragment_GeneratedInjector {
  void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment);
}
