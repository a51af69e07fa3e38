/*
 * Shared click listener for five views, chosen by kind. A home flip entry is routed to its
 * activity and an atom item sends a link action. A photo cell and a video item go to their
 * adapter's click callback, and a shop detail row forwards its URL link to the card's callback.
 * subject and payload are stored untyped and cast in onClick, so each kind must be created with
 * the matching pair of types.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.video.domain.entry.YLVideoContent;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class ContentClickListener implements android.view.View.OnClickListener {
    // selects which pair of captured values this listener handles
    public final int kind;
    /**
     * Cast in onClick to the type that kind selects; a mismatched pair throws ClassCastException
     * on click.
     */
    public final Object subject;
    public final Object payload;
    
    public ContentClickListener(int kind, Object subject, Object payload) {
        super();
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }
    
    @java.lang.Override()
    public final void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View it) {
        switch (kind) {
            case 0: {
                Fragment fragment = (YLHomeFlipAnimationFragment) subject;
                YLHomeJSON.Entry entry = (YLHomeJSON.Entry) payload;
                // getActivity may be null when the fragment is detached. Only an Error result
                // leads to further work here; any other result ends the click.
                YLRouterRedirectResult result = YLRouter.Companion.redirectToActivity(fragment.getActivity(), entry);
                if (result instanceof YLRouterRedirectResult.Error) {
                    FragmentActivity activity = fragment.requireActivity();
                    View view = fragment.requireView();
                    MessageString errorMessage = ((YLRouterRedirectResult.Error) result).getErrorMessage();
                    Context context = fragment.requireContext();
                    // The error message is resolved to text with the fragment's context and shown
                    // as a snackbar on the fragment's view. Each require call throws if the
                    // fragment is not attached.
                    ActivitySnackbarExtKt.makeSnackbar(activity, view, errorMessage.get(context), 0).show();
                }
                return;
            }
            case 1: {
                AtomInterface atomInterface = (AtomInterface) subject;
                VerticalItemDViewBlueprint blueprint = (VerticalItemDViewBlueprint) payload;
                // The action and its tracking data both come from the clicked blueprint and travel
                // together in one LinkAction event.
                atomInterface.event(new AtomInterface.Event.LinkAction(blueprint.getAction(),
                        blueprint.getActionEventTracking()));
                return;
            }
            case 2: {
                CellPhotoAdapter.ViewHolder holder = (CellPhotoAdapter.ViewHolder) subject;
                YLPhotoCell cell = (YLPhotoCell) payload;
                holder.getOnClick().invoke(cell);
                return;
            }
            case 3: {
                YLCommonEntry entry = (YLShopJSON.Entry) subject;
                YLShopDetailCard card = (YLShopDetailCard) payload;
                String urlLink = entry.getUrlLink();
                // A null or empty link is ignored, and so is a card whose callback is unset.
                if (urlLink != null && urlLink.length() != 0) {
                    YLShopDetailCard.CallBack callBack = card.callBack;
                    if (callBack != null) {
                        callBack.onRowClick(urlLink);
                    }
                }
                return;
            }
            // Every kind other than 0 to 3 is treated as a video item click.
            default: {
                YLVideoFragment.MyAdapter adapter = (YLVideoFragment.MyAdapter) subject;
                YLVideoContent content = (YLVideoContent) payload;
                adapter.onItemClick.invoke(content);
                return;
            }
        }
    }
}
