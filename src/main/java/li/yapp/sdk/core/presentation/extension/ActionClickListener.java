/*
 * Dispatches a click to one of three behaviours chosen by actionId, with firstArg and secondArg
 * carrying that behaviour's inputs, cast per branch. Action 0 clears the application's warning
 * target and then forwards the click. Action 1 sends a link event for a vertical item. Any other
 * id copies an SSL error's text to the clipboard.
 */
package li.yapp.sdk.core.presentation.extension;

import android.content.Context;
import android.net.http.SslError;
import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.util.YLStringUtil;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have explicit cases; every other value, negatives included, falls through to
     * the SSL-error branch.
     */
    public final int actionId;
    /**
     * Both arguments must match the runtime types the chosen action casts to, otherwise onClick
     * fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionClickListener(int actionId, Object firstArg, Object secondArg) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (action) {
            case 0:
                BaseApplication baseApplication = (BaseApplication) first;
                View.OnClickListener onClickListener = (View.OnClickListener) second;
                // The target is reset to NONE before the wrapped listener runs, so that listener
                // already sees the cleared state.
                baseApplication.setWarningTarget(SnackbarWarningTarget.NONE);
                onClickListener.onClick(view);
                return;
            case 1:
                AtomInterface atomInterface = (AtomInterface) first;
                VerticalItemBViewBlueprint verticalItemBViewBlueprint = (VerticalItemBViewBlueprint) second;
                atomInterface.event(new AtomInterface.Event.LinkAction(verticalItemBViewBlueprint.getAction(), verticalItemBViewBlueprint.getActionEventTracking()));
                return;
            default:
                YLCustomDetailFragment.BaseWebViewClient baseWebViewClient = (YLCustomDetailFragment.BaseWebViewClient) first;
                SslError sslError = (SslError) second;
                int flags = YLCustomDetailFragment.BaseWebViewClient.$stable;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context requireContext = baseWebViewClient.fragment.requireContext();
                YLStringUtil.INSTANCE.copyToClipboard(requireContext, sslError.toString());
                return;
        }
    }
}
