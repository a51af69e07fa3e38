package li.yapp.sdk;

/**
 * Entry point the activity component implements to inject YLSplashActivity.
 */
public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
