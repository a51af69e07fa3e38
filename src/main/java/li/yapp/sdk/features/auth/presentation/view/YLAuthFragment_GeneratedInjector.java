/*
 * One-method contract: a component implementing it receives a YLAuthFragment and sets that
 * fragment's injected members.
 */
package li.yapp.sdk.features.auth.presentation.view;

/**
 * Entry point the fragment component implements to inject YLAuthFragment.
 */
public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
