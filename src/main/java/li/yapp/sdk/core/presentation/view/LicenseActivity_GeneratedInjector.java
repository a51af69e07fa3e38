package li.yapp.sdk.core.presentation.view;

/**
 * Entry point the activity component implements to inject LicenseActivity.
 */
public interface LicenseActivity_GeneratedInjector {
  void injectLicenseActivity(LicenseActivity licenseActivity);
}
