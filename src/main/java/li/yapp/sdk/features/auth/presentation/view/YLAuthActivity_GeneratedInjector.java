/*
 * One-method contract: a component implementing it receives a YLAuthActivity and sets that
 * activity's injected members.
 */
package li.yapp.sdk.features.auth.presentation.view;

/**
 * Entry point the activity component implements to inject YLAuthActivity.
 */
public interface YLAuthActivity_GeneratedInjector {
  void injectYLAuthActivity(YLAuthActivity yLAuthActivity);
}
