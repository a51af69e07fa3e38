/*
 * One-method contract: a component implementing it receives the barcode reader history fragment
 * and sets its injected members.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Entry point the fragment component implements to inject YLBarcodeReaderHistoryFragment.
 */
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}
