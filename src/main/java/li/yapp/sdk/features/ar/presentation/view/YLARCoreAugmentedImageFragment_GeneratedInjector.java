/*
 * Hilt_YLARCoreAugmentedImageFragment.inject casts the fragment's generated component to this type
 * and calls its one method with the fragment itself.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Entry point the fragment component implements to inject YLARCoreAugmentedImageFragment.
 */
public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
