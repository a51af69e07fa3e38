/*
 * Has one method; the component that implements it writes the activity's injected members in place
 * and returns nothing.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Entry point the activity component implements to inject YLARCoreActivity.
 */
public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
