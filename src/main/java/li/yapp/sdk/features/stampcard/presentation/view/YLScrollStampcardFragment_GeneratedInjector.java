/*
 * Hilt_YLScrollStampcardFragment casts its component to this type and calls the method once, on
 * the first attach.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

/**
 * Entry point the fragment component implements to inject YLScrollStampcardFragment.
 */
public interface YLScrollStampcardFragment_GeneratedInjector {
  void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment);
}
