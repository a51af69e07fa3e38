/*
 * Concrete item detail binding that finds its ten ID-tagged views in the inflated tree and passes
 * them, cast to their widget types, to the base constructor. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets. hasPendingBindings
 * is therefore true only between those two calls.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentValviLiaItemDetailBindingImpl extends FragmentValviLiaItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets a fixed slot from 1 to 10, in the order the base constructor expects;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.close_button, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.images, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.brand_name, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.name, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.price, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.colors, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.sizes, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.favorite_button, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.description_button, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.cart_button, 10);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentValviLiaItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten mapped views, filled by mapBindings in one walk
        // of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above; for example, R.id.price maps to 5, so bindings[5]
        // becomes the price TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, and it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
