/*
 * Hilt_YLScrollMenuFragment.inject casts its fragment component to this type and calls it at most
 * once per instance.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

/**
 * Entry point the fragment component implements to inject YLScrollMenuFragment.
 */
public interface YLScrollMenuFragment_GeneratedInjector {
  void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
