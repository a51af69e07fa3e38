/*
 * Plays three callback roles over two untyped fields. subscribe reads them as a local data source
 * and a big-bang JSON; inside an RxJava Completable it stores the JSON's ADID under the saved SKU,
 * or fails when the SKU is null or empty. onRetrieve reads them as the More view model and the
 * application; it collects the tab bar entries marked as More items into root items and publishes
 * them. invoke either only casts its listener or, for a non-zero kind, forwards a VideoSize held
 * in the second field.
 */
package app.callbacks;

import androidx.media3.common.VideoSize;

import java.util.ArrayList;
import java.util.Iterator;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.core.presentation.view.YLRootFragment;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.model.YLRouteitem;
import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;
import li.yapp.sdk.support.YLPreviewMore;

/**
 * The type Tabbar more loader.
 */
public final class TabbarMoreLoader implements androidx.media3.common.util.ListenerSet.Event, io.reactivex.CompletableOnSubscribe, BaseApplication.OnRetrieveTabbarJSONListener {
    /**
     * 0 makes invoke only cast the listener. Any other value casts bigBangJson to VideoSize, so
     * such instances must hold one there.
     */
    public final int kind;
    public final Object  owner;
    public final Object  bigBangJson;

    /**
     * Instantiates a new Tabbar more loader.
     *
     * @param kind        the kind
     * @param owner       the owner
     * @param bigBangJson the big bang json
     */
    public TabbarMoreLoader(int kind, Object owner, Object bigBangJson) {
        this.kind = kind;
        this.owner = owner;
        this.bigBangJson = bigBangJson;
    }

    @Override
    public void subscribe( io.reactivex.CompletableEmitter emitter) {
        final YLBigBangLocalDataSource ylBigBangLocalDataSource = (YLBigBangLocalDataSource) owner;
        final YLBigBangJSON ylBigBangJSON = (YLBigBangJSON) bigBangJson;
        final YLBigBangLocalDataSource.Companion companion = YLBigBangLocalDataSource.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ylBigBangLocalDataSource, "this$0");

        final YLDefaultManager defaultManager = ylBigBangLocalDataSource.defaultManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ylBigBangJSON, "$bigBangJSON");
        // Any throw from getSku or setADID is caught and passed to onError, so subscribe never
        // ends by exception.
        try {
            final String sku = defaultManager.getSku();
            // Only a non-empty SKU is used as the key. A null or "" SKU leads to the
            // NullPointerException below, which is passed to onError, not thrown.
            if (!(sku == null || sku.length() == 0)) {
                defaultManager.setADID(sku, ylBigBangJSON.getAdid());
                emitter.onComplete();
                return;
            } else {
                NullPointerException nullPointerException = new NullPointerException("SKUが" +
                        "nullまたは空文字列");
                emitter.onError(nullPointerException);
            }
        } catch (Throwable th) {
            emitter.onError(th);
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((androidx.media3.common.Player.Listener) listener).getClass();
                return;
            default:
                final VideoSize ylVideoSize = (VideoSize) this.bigBangJson;
                ((androidx.media3.common.Player.Listener) listener).onVideoSizeChanged(ylVideoSize);
                final int i = ylVideoSize.unappliedRotationDegrees;
        }
    }

    @Override
    public final void onRetrieve(YLTabbarJSON json) {

        final YLMoreViewModel moreViewModel = (YLMoreViewModel) owner;
        final BaseApplication baseApplication = (BaseApplication) bigBangJson;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseApplication, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        final ArrayList<YLRouteitem> arrayList = new ArrayList<>();

        // json.feed.entry is iterated with no null check, so json must carry a feed with an entry
        // list.
        for (YLTabbarJSON.Entry entry : json.feed.entry) {
            Iterator it = entry.category.iterator();
            boolean moreXmlUrl = false;
            while (true) {
                if (it.hasNext()) {
                    YLCategory ylCategory = (YLCategory) it.next();
                    // An entry counts as a More item when any of its categories has a scheme
                    // containing "tabbar?more" (case-sensitive, since ignoreCase is false) and a
                    // term of exactly "1". The loop stops at the first match, and a matching
                    // scheme with term "0" does not count.
                    if (kotlin.text.StringsKt.contains(ylCategory.scheme, "tabbar?more", false) && kotlin.jvm.internal.Intrinsics.areEqual(ylCategory.term, "1")) {
                        moreXmlUrl = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (moreXmlUrl) {
                YLContent ylContent = entry.content;
                // A missing content object or src leaves src null. A non-empty src is mapped
                // through getIconPath, and an empty one is passed on as "".
                String src = (ylContent != null) ? ylContent.src : (String) null;
                if (src != null) {
                    boolean hasSrc = false;
                    if (src.length() > 0) {
                        hasSrc = true;
                    }
                    if (hasSrc) {
                        src = BaseApplication.Companion.getIconPath(src);
                    }
                }
                YLPreviewMore.Companion companion = YLPreviewMore.Companion;
                String str = entry.title;
                // A null title becomes "" before createRootItem is called.
                if (str == null) {
                    str = "";
                }
                arrayList.add(companion.createRootItem(str, src, YLRootFragment.class, entry));
            }
        }
        // settingItems receives the same list before it is published to the view model's root
        // items. The list keeps feed order and is empty when no entry matched.
        YLPreviewMore.Companion.settingItems(baseApplication, arrayList);
        moreViewModel.getRootItems().setValue(arrayList);
    }
}
