/*
 * One click listener serves three screens, each chosen by kind and the two objects captured at
 * construction. onClick casts subject and payload to the types that kind expects. Kind 0 redirects
 * to a home entry, kind 1 hands a built layout to a callback, and any other kind toggles a shop
 * item's favorite flag.
 */
package app.ui.listeners;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.atom.presentation.view.builder.LinearLayoutBuilder;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements android.view.View.OnClickListener {
    // selects which pair of captured values this listener handles
    public final int kind;
    /**
     * The runtime type of this object must match kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object subject;
    public final Object payload;
    
    public ActionClickListener(int kind, Object subject, Object payload) {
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
                YLHomeThumbnailFragment.ThumbnailAdapter adapter = (YLHomeThumbnailFragment.ThumbnailAdapter) subject;
                YLHomeJSON.Entry entry = (YLHomeJSON.Entry) payload;
                YLRedirectConfig.Companion.from(adapter.activity).entry(entry).redirect();
                return;
            }
            case 1: {
                Function1 callback = (Function1) subject;
                LinearLayoutBuilder builder = (LinearLayoutBuilder) payload;
                callback.invoke(builder.layout);
                return;
            }
            default: {
                YLShopFragment fragment = (YLShopFragment) subject;
                YLShopDetailData data = (YLShopDetailData) payload;
                String id = data.getId();
                // The value sent is the inverse of the current flag, so clicking an item that is
                // already a favorite sends false.
                boolean favorite = !data.isFavorite();
                YLAnalyticsEvent analyticsEvent = data.getAnalyticsEvent();
                String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                YLAnalyticsEvent labelEvent = data.getAnalyticsEvent();
                // Category and label both come from the item's analytics event; when that event is
                // null, both are passed as null.
                fragment.setFavorite(id, favorite, category, labelEvent != null ? labelEvent.getLabel() : null);
                return;
            }
        }
    }
}
