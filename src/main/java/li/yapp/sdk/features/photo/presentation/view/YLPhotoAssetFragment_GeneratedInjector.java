/*
 * Casting the fragment component to this type exposes the call that fills YLPhotoAssetFragment's
 * injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPhotoAssetFragment.
 */
public interface YLPhotoAssetFragment_GeneratedInjector {
  void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}
