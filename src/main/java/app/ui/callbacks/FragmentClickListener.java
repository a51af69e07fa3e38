/*
 * Click listener that picks one of three fragment actions by type code. Code 0 closes the AR
 * fragment's activity, 1 reloads a detail fragment's data, and any other code asks a shop
 * fragment's view model for details. The fragment must be of the kind its code expects; a mismatch
 * throws at the cast.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    /**
     * The argument order is fragment first, then type, the reverse of ClickActionListener and
     * MultiTargetObserver.
     */
    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                YLARCoreBaseFragment arFragment = (YLARCoreBaseFragment) this.fragment;
                YLARCoreBaseFragment.Companion companion = YLARCoreBaseFragment.Companion;
                Intrinsics.checkNotNullParameter(arFragment, "this$0");
                Activity activity = arFragment.getActivity();
                // getActivity is null once the fragment is detached, and in that case the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                YLValviLiaDetailFragment detailFragment = (YLValviLiaDetailFragment) this.fragment;
                YLValviLiaDetailFragment.Companion companion2 = YLValviLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                detailFragment.reloadData();
                return;
            default:
                YLShopFragment shopFragment = (YLShopFragment) this.fragment;
                YLShopFragment.Companion companion3 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // viewModel is read directly, so the shop fragment must have it set before any
                // click arrives.
                shopFragment.viewModel.requestDetail();
                return;
        }
    }
}
