/*
 * Creates the input pager binding over a FrameLayout root. The constructor asks mapBindings to
 * collect the eleven id-mapped views into an array, casts each into the matching parent field,
 * then marks the binding dirty. No variables or observable fields exist, so setVariable and
 * onFieldChange always return false. executeBindings does nothing except clear the dirty flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import li.yapp.sdk.features.form2.presentation.view.customview.PageIndicatorView;

public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array index each view lands in. The casts in the
        // constructor rely on these exact numbers, so adding a view means updating both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.close_button, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.page_indicator, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.skip_button, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.view_pager, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.keyboard_accessory_view_container, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.prev_button, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.next_button_bar, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.next_button, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.bottom_sheet, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.bottom_sheet_tabs, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.bottom_sheet_pager, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers slot 0 for the root plus slots 1 to 11 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (PageIndicatorView) bindings[2]
            , (Button) bindings[3]
            , (ViewPager2) bindings[4]
            , (FrameLayout) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (Button) bindings[8]
            , (MotionLayout) bindings[9]
            , (TabLayout) bindings[10]
            , (ViewPager2) bindings[11]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier value, including the all-ones initial
                // value, becomes just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock while clearing keeps this write from interleaving with invalidateAll on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
