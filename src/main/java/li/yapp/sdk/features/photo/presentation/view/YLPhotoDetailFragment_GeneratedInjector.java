/*
 * The fragment component implements this so YLPhotoDetailFragment can be injected through a cast
 * of the component.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPhotoDetailFragment.
 */
public interface YLPhotoDetailFragment_GeneratedInjector {
  void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment);
}
