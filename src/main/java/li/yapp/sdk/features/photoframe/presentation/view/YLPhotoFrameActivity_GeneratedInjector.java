/*
 * The activity's component implements this; Hilt_YLPhotoFrameActivity.inject casts its component
 * to it and calls it once.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Entry point the activity component implements to inject YLPhotoFrameActivity.
 */
public interface YLPhotoFrameActivity_GeneratedInjector {
  void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}
