/*
 * Implemented by the activity component; calling it fills YLBookReaderActivity's injected members.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Entry point the activity component implements to inject YLBookReaderActivity.
 */
public interface YLBookReaderActivity_GeneratedInjector {
  void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity);
}
