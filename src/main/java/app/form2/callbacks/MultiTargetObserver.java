/*
 * One observer class serves two unrelated screens, chosen by the type code given at construction.
 * Code 0 moves an observed view into a form pager's keyboard accessory container. Any other code
 * replaces a shop list adapter's rows with an observed list. The target must match the code, or
 * the cast in onChanged throws a ClassCastException.
 */
package app.form2.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTargetObserver implements Observer<Object> {
    public final int type;
    public final Object target;

    /**
     * type picks the branch in onChanged. obj must be a FragmentForm2InputPagerBinding for 0 and a
     * YLShopListFragment for anything else.
     */
    public MultiTargetObserver(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding = (FragmentForm2InputPagerBinding) target;
                View view = (View) obj;
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                // The container is cleared first, so it shows at most one accessory view. A null
                // value just leaves it empty.
                fragmentForm2InputPagerBinding.keyboardAccessoryViewContainer.removeAllViews();
                if (view != null) {
                    ViewParent parent = view.getParent();
                    ViewGroup viewGroup = null;
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    // A view can have only one parent, so it is detached from any previous
                    // ViewGroup first; addView would throw if it still had one.
                    if (viewGroup != null) {
                        viewGroup.removeView(view);
                    }
                    fragmentForm2InputPagerBinding.keyboardAccessoryViewContainer.addView(view);
                    return;
                }
                return;
            default:
                YLShopListFragment shopListFragment = (YLShopListFragment) target;
                List list = (List) obj;
                YLShopListFragment.Companion companion2 = YLShopListFragment.Companion;
                Intrinsics.checkNotNullParameter(shopListFragment, "this$0");
                YLShopListFragment.YLShopAdapter shopAdapter = shopListFragment.adapter;
                shopAdapter.getCells().clear();
                // A null list clears all rows. The whole data set is then redrawn, because no
                // finer change information is kept.
                shopAdapter.getCells().addAll(list == null ? EmptyList.INSTANCE : (Collection) list);
                shopAdapter.notifyDataSetChanged();
                return;
        }
    }
}
