/*
 * Back-key handler for the category fragment. On a back key-down it moves the category pager back
 * one page, or closes the category screen when it is on the first page and not navigating.
 */
package app.valvilia.handlers;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryKeyListener implements View.OnKeyListener {
    public final YLValviLiaCategoryFragment fragment;
    public final FragmentValviLiaCategoryBinding $this_apply;

    public CategoryKeyListener(YLValviLiaCategoryFragment fragment, FragmentValviLiaCategoryBinding fragmentValviLiaCategoryBinding) {
        this.fragment = fragment;
        this.$this_apply = fragmentValviLiaCategoryBinding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaCategoryFragment.Companion companion = YLValviLiaCategoryFragment.Companion;
        YLValviLiaCategoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentValviLiaCategoryBinding fragmentValviLiaCategoryBinding = this.$this_apply;
        Intrinsics.checkNotNullParameter(fragmentValviLiaCategoryBinding, "$this_apply");
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Any other key, and the key-up,
        // return false so other handlers receive them.
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        // On page 0 with isNavigating set, the press is consumed and nothing happens. On page 2,
        // for example, backCategory receives 1.
        if (fragment.isNavigating || fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() > 0) {
            if (fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() > 0) {
                fragment.backCategory(fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() - 1);
            }
        } else {
            fragment.closeCategory();
        }
        return true;
    }
}
