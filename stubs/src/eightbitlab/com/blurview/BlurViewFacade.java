// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview), which is not served here: only the members the app uses; nothing is blurred.
package eightbitlab.com.blurview;

/** Set-up calls chained after BlurView.setupWith. */
public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
