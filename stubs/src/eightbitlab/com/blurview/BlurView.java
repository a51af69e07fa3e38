// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview), which is not served here: only the members the app uses; nothing is blurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A frame meant to show the blurred content behind it; here it is a plain frame. */
public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is blurred here: every setter just returns the facade, while BlurView would draw a
     * blurred copy of rootView behind itself.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                return this;
            }

            @Override
            public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
                return this;
            }

            @Override
            public BlurViewFacade setBlurEnabled(boolean enabled) {
                return this;
            }
        };
    }
}
