/*
 * Called with the content fragment so that a Hilt component can fill the fragment's injected
 * members.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Entry point the fragment component implements to inject YLPointCardContentFragment.
 */
public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}
