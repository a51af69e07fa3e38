/*
 * Declares the one call the fragment's component uses to set this dialog's injected fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

/**
 * Entry point the fragment component implements to inject YLNotificationDialogFragment.
 */
public interface YLNotificationDialogFragment_GeneratedInjector {
  void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment);
}
