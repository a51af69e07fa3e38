/*
 * Click listener that dispatches on a type code to one of three targets. Code 0 finishes the host
 * activity of an AR fragment, 1 runs a sale search item's onClick function, and any other code
 * forwards to a shop list card's callback. The target passed in must match its code, or the cast
 * throws.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * This same class with code 0 serves as the dialog action in PermissionResultHandler.
     */
    public ClickActionListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                Fragment fragment = (YLARCoreBaseFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is detached, unlike the null-checked
                // getActivity used for code 0 in FragmentClickListener.
                fragment.requireActivity().finish();
                return;
            case 1:
                SearchSaleItem searchSaleItem = (SearchSaleItem) obj;
                SearchSaleItem.Companion companion2 = SearchSaleItem.Companion;
                Intrinsics.checkNotNullParameter(searchSaleItem, "this$0");
                searchSaleItem.onClick.invoke();
                return;
            default:
                YLShopListCard shopListCard = (YLShopListCard) obj;
                YLShopListCard.Companion companion3 = YLShopListCard.Companion;
                Intrinsics.checkNotNullParameter(shopListCard, "this$0");
                YLShopListCard.CallBack callBack = shopListCard.callBack;
                // A card with no callback set ignores the click.
                if (callBack != null) {
                    callBack.onCardClick();
                    return;
                }
                return;
        }
    }
}
