/*
 * Packs several callback roles into one object. The integer kind given at construction picks the
 * behaviour, and the target is cast to whatever that role expects. The numeric curve and
 * fragment-result forwarding ignore kind. Listener events use a Player for kind 2 and Metadata for
 * any other kind. Activity results route a returned URL from an Activity for kind 5, fill a form
 * field from a returned barcode for kind 6, and finish a point-card login for any other kind.
 * Nothing checks that kind and target match until a method casts.
 */
package color.lab.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.form2.callbacks.TextUpdateClickListener;

import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.R;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

import navigation.OpenLinkAction;

import androidx.media3.common.Player;
import androidx.media3.common.Metadata;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import widget.ItemBinder;

// Shared callback; kind selects what target holds and how it is handled.
public final class SwitchingCallback implements DoubleFunction, FragmentResultListener, ListenerSet.Event, ActivityResultCallback, ItemBinder.Strategy {

    /**
     * Read only by the switch statements. A value with no case falls to each switch's default
     * branch, so kinds other than 2, 5 and 6 are never rejected.
     */
    public final int kind;
    public final Object target;

    public SwitchingCallback(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final double invoke(double d) {
        TransferParameters function = (TransferParameters) this.target;
        double d2 = function.getD();
        double d3 = function.getC();
        // Same two-piece curve as ForwardingCallback's, plus the offsets e and f; with e=f=0 the
        // two agree. For a=1, b=0, c=1, d=0.5, gamma=2, e=0.1 and f=0, an input of 0.5 takes the
        // power branch and gives sqrt(0.4), about 0.632. An input of 0.3 gives 0.3.
        if (d >= d3 * d2) {
            double d4 = function.getE();
            return (Math.pow(d - d4, 1.0 / function.getGamma()) - function.getB()) / function.getA();
        }
        double d5 = function.getF();
        return (d - d5) / d3;
    }

    @Override
    public final void invoke(Object obj) {
        // For kind 2 each listener is told the player's current error. Every other kind delivers
        // the stored Metadata instead.
        switch (this.kind) {
            case 2:
                Player playbackStatus = (Player) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int defaultFlags = 0;
                listener.onPlayerErrorChanged(playbackStatus.getPlayerError());
                break;
            default:
                Metadata metadata = (Metadata) this.target;
                ((Player.Listener) obj).onMetadata(metadata);
                break;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Forwards the request key and bundle unchanged and discards whatever the function
        // returns.
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.target;
        function2.invoke(str, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        String str = "";
        BaseApplication baseApplication = null;
        boolean z = true;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                Activity activity = (Activity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // A null Intent leaves str empty, and so does a missing extra. Either case
                    // ends the branch without routing.
                    if (intent != null && (str = intent.getStringExtra("EX_TRANSITION_URL")) == null) {
                        str = "";
                    }
                    if (str.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        // Only a redirect Error gives visible feedback, a snackbar on the content
                        // view. A non-OK result code does nothing at all.
                        YLRouterRedirectResult yLRouterRedirectResult = YLRouter.Companion.redirectToFakeEntry(activity, str);
                        if (yLRouterRedirectResult instanceof YLRouterRedirectResult.Error) {
                            View findViewById = activity.findViewById(android.R.id.content);
                            ActivitySnackbarExtKt.makeSnackbar(activity, findViewById, ((YLRouterRedirectResult.Error) yLRouterRedirectResult).getErrorMessage().get(activity), 0).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment) obj2;
                ActivityResult barcodeResult = (ActivityResult) obj;
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                if (barcodeResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = barcodeResult.getData();
                    if (intent2 == null) {
                        str = null;
                    } else {
                        str = intent2.getStringExtra("INTENT_RESULT_BARCODE");
                    }
                    // z stays true only for a barcode that is non-null and non-empty.
                    if (str == null || str.length() <= 0) {
                        z = false;
                    }
                    // The pending key is cleared only on this path. When the barcode is missing or
                    // the key is already empty, the key is left as it was.
                    if (z && form2InputPageFragment.pendingBarcodeKey.length() > 0) {
                        ArrayList arrayList = form2InputPageFragment.componentItems;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : arrayList) {
                            if (obj3 instanceof InputTextComponentItem) {
                                arrayList2.add(obj3);
                            }
                        }
                        // Finds the first text item whose component key equals the pending key;
                        // Objects.equals tolerates null keys. If nothing matches, the loop exits
                        // with obj4 null and no field changes.
                        Iterator it = arrayList2.iterator();
                        Object obj4;
                        do {
                            if (!it.hasNext()) {
                                obj4 = null;
                                break;
                            }
                            obj4 = it.next();
                        } while (!Objects.equals(((InputTextComponentItem) obj4).getComponentInfo().getKey(), form2InputPageFragment.pendingBarcodeKey));
                        InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) obj4;
                        if (inputTextComponentItem != null) {
                            // A field that already holds a value is only replaced after the user
                            // confirms in a dialog. The positive button carries the item and the
                            // barcode; declining keeps the old value.
                            if (inputTextComponentItem.getComponentInfo().hasValue()) {
                                new AlertDialog.Builder(form2InputPageFragment.getActivity()).setMessage(R.string.form2_text_input_number_confirm_override).setPositiveButton(android.R.string.yes, new TextUpdateClickListener(inputTextComponentItem, str)).setNegativeButton(android.R.string.no, null).show();
                            } else {
                                inputTextComponentItem.updateText(str);
                            }
                        }
                        // Cleared even when no item matched, so a later scan will not target the
                        // same field.
                        form2InputPageFragment.pendingBarcodeKey = "";
                        return;
                    }
                    return;
                }
                return;
            default:
                YLPointCardFragment yLPointCardFragment = (YLPointCardFragment) obj2;
                ActivityResult loginResult = (ActivityResult) obj;
                YLPointCardFragment.Companion companion2 = YLPointCardFragment.Companion;
                // Runs before anything is read from the result, whatever the result code.
                yLPointCardFragment.getViewModel().onTransitionFinished();
                Intent intent3 = loginResult.getData();
                if (intent3 == null) {
                    str = null;
                } else {
                    str = intent3.getStringExtra("link");
                }
                boolean z2 = yLPointCardFragment.getActivity() instanceof YLMainActivity;
                // From here z means no link was returned. A non-empty link switches to the link
                // path below.
                if (str != null && str.length() != 0) {
                    z = false;
                }
                if (z) {
                    // Without a link, login success depends only on RESULT_OK. The flag saying
                    // whether the host is a YLMainActivity is passed along with it.
                    if (loginResult.getResultCode() == Activity.RESULT_OK) {
                        z = true;
                    } else {
                        z = false;
                    }
                    yLPointCardFragment.getViewModel().finishLogin(z, z2);
                    return;
                }
                // The link path ignores the result code. The JSON string is parsed into a YLLink,
                // going through GsonInstrumentation when the instance is a Gson.
                Gson gson = YLGsonUtil.gson();
                YLLink yLLink = (YLLink) (!(gson instanceof Gson) ? gson.fromJson(str, YLLink.class)
                        : GsonInstrumentation.fromJson(gson, str, YLLink.class));
                Activity activity2 = yLPointCardFragment.getActivity();
                Application application = null;
                if (activity2 != null) {
                    application = activity2.getApplication();
                }
                // If the activity is gone or the application is not a BaseApplication, the link is
                // dropped without notice. The finish step below still runs.
                if (application instanceof BaseApplication) {
                    baseApplication = (BaseApplication) application;
                }
                if (baseApplication != null) {
                    baseApplication.runOnMainActivity(new OpenLinkAction(yLLink));
                }
                // A host that is not a YLMainActivity is finished after the link has been handed
                // on.
                if (!z2) {
                    Activity activity4 = yLPointCardFragment.getActivity();
                    if (activity4 != null) {
                        activity4.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
