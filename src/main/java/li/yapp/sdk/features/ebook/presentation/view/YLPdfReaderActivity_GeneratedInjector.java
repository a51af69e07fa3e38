/*
 * Implemented by the activity component; Hilt_YLPdfReaderActivity casts its component to this
 * interface to inject.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Entry point the activity component implements to inject YLPdfReaderActivity.
 */
public interface YLPdfReaderActivity_GeneratedInjector {
  void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity);
}
