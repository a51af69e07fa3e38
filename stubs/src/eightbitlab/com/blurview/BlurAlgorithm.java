// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview), which is not served here: only the members the app uses; nothing is blurred.
package eightbitlab.com.blurview;

/** A way of blurring the content behind a BlurView. */
public interface BlurAlgorithm {
}
