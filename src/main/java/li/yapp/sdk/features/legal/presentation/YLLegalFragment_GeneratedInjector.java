/*
 * Hilt_YLLegalFragment casts its fragment component to this interface before injecting.
 */
package li.yapp.sdk.features.legal.presentation;

/**
 * Entry point the fragment component implements to inject YLLegalFragment.
 */
public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
