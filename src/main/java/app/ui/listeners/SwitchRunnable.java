/*
 * Deferred page switch, built with a position and one captured object. Kind 0 jumps a home flip
 * fragment's ViewPager to position. Any other kind treats the object as a form pager binding and
 * tells the page at position that it was selected. The second path records position in the
 * adapter, so a repeated run for the same page does nothing.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

public final class SwitchRunnable implements java.lang.Runnable {
    // selects which captured value this runnable works on
    public final int kind;
    public final Object subject;
    public final int position;
    
    public SwitchRunnable(int position, int kind, Object subject) {
        super();
        this.kind = kind;
        this.subject = subject;
        this.position = position;
    }
    
    @java.lang.Override()
    public final void run() {
        Form2InputPagerFragment.PageFragmentAdapter adapter = null;
        switch (kind) {
            case 0: {
                YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) subject;
                ViewPager pager = fragment.viewPager;
                // Passing false turns off smooth scrolling, so the page changes at once.
                pager.setCurrentItem(position, false);
                return;
            }
            default: {
                RecyclerView.Adapter<?> current = ((FragmentForm2InputPagerBinding) subject).viewPager.getAdapter();
                if (current instanceof Form2InputPagerFragment.PageFragmentAdapter) {
                    adapter = (Form2InputPagerFragment.PageFragmentAdapter) current;
                }
                // notify the newly shown page only when the selection changed
                if (adapter != null && position != adapter.selectedPosition) {
                    // position must be within pageFragments. get may return null; then onSelected
                    // is skipped, but selectedPosition is still updated.
                    Form2InputPageFragment fragment = adapter.pageFragments[position].get();
                    if (fragment != null) {
                        fragment.onSelected();
                    }
                    adapter.selectedPosition = position;
                }
                return;
            }
        }
    }
}
