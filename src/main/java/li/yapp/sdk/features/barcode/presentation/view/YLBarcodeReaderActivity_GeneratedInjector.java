/*
 * One-method contract: a component implementing it receives the barcode reader activity and sets
 * its injected members, including the history use case.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Entry point the activity component implements to inject YLBarcodeReaderActivity.
 */
public interface YLBarcodeReaderActivity_GeneratedInjector {
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}
