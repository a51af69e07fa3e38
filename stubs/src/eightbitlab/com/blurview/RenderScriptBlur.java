// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview), which is not served here: only the members the app uses; nothing is blurred.
package eightbitlab.com.blurview;

import android.content.Context;

/** The RenderScript blur; here it only names the choice. */
public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * Ignores context, unlike the library's RenderScript setup.
     */
    public RenderScriptBlur(Context context) {
    }
}
