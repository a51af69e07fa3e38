/*
 * Wraps one stored object so it can act as several unrelated callback types, with each method
 * casting that object to the type it needs. Transfer parameters drive the numeric curve, an
 * Activity handles a returned activity result, and a Player feeds listener events. The methods
 * share nothing except the final target, so an instance works only through the method whose cast
 * matches the object it was built with.
 */
package color.lab.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.media3.common.util.ListenerSet;

import li.yapp.sdk.R;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;

import androidx.media3.common.Player;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

// Shared callback; each method expects a different kind of target.
public final class ForwardingCallback implements DoubleFunction, ListenerSet.Event, ActivityResultCallback,
        it.sephiroth.android.library.imagezoom.a_2.c_2 {

    /**
     * Held as Object and cast on every call. The constructor checks nothing, so a mismatched
     * target only fails when a method runs.
     */
    public final Object target;

    public ForwardingCallback(Object obj) {
        super();
        this.target = obj;
    }

    @Override
    public final double invoke(double d) {
        TransferParameters function = (TransferParameters) target;
        double d2 = function.getD();
        double d3 = function.getC();
        // The curve has two pieces. Inputs at or above c*d take the power branch and lower inputs
        // take the linear one. With a=1, b=0, c=1, d=0.5 and gamma=2, an input of 0.25 returns
        // 0.25 and an input of 0.81 returns (0.9-0)/1 = 0.9.
        if (d >= d3 * d2) {
            return (Math.pow(d, 1.0 / function.getGamma()) - function.getB()) / function.getA();
        }
        return d / d3;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Activity activity = (Activity) target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Any result code other than RESULT_OK does nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // Stays false when the Intent is null, so a result with no payload falls through to
            // the invalid-code toast.
            boolean z = false;
            if (intent != null) {
                z = intent.getBooleanExtra("EX_IS_VALID_BARCODE", false);
            }
            if (z) {
                String stringExtra = "";
                // Only reached when the flag came from a non-null Intent. A missing string extra
                // becomes empty, and an empty value ends the method with no routing and no
                // message.
                if (intent != null && (stringExtra = intent.getStringExtra("EX_BARCODE_COMPLETION")) == null) {
                    stringExtra = "";
                }
                if (stringExtra.length() > 0) {
                    YLRouterRedirectResult yLRouterRedirectResult = YLRouter.Companion.redirectToFakeEntry(activity, stringExtra);
                    // Only an Error result is shown, as a snackbar on the activity's content view.
                    // Any other redirect result needs nothing more here.
                    if (yLRouterRedirectResult instanceof YLRouterRedirectResult.Error) {
                        View findViewById = activity.findViewById(android.R.id.content);
                        ActivitySnackbarExtKt.makeSnackbar(activity, findViewById, ((YLRouterRedirectResult.Error) yLRouterRedirectResult).getErrorMessage().get(activity), 0).show();
                        return;
                    }
                    return;
                }
                return;
            }
            Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Called once per registered listener. Each listener gets the player's media metadata as
        // it is at the moment of the call.
        Player relay = (Player) target;
        ((Player.Listener) obj).onMediaMetadataChanged(relay.getMediaMetadata());
    }
}
