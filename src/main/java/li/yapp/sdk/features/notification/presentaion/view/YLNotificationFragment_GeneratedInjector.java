/*
 * Casting the fragment's component to this type reaches the single method that fills its injected
 * fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

/**
 * Entry point the fragment component implements to inject YLNotificationFragment.
 */
public interface YLNotificationFragment_GeneratedInjector {
  void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment);
}
