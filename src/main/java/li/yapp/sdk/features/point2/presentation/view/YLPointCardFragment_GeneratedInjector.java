/*
 * Called with the fragment to set its repository, cookie manager and view-model factory fields.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPointCardFragment.
 */
public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}
