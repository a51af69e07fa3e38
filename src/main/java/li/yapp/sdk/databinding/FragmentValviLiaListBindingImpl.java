/*
 * Concrete list-screen binding that maps seven ID-tagged child views into slots of a bindings
 * array and passes them, cast, to the base constructor. Only flag 0x1 is ever set. invalidateAll
 * marks it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it,
 * since there are no variables or observed fields to apply.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the base constructor's parameter order; for example, upwards_arrow
        // goes to slot 3 and becomes the third view argument.
        sViewsWithIds.put(li.yapp.sdk.R.id.swipe_refresh, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.list, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.upwards_arrow, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.free_word_edit, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.filter_button, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.cart_button, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.count, 7);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentValviLiaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root and one for each mapped ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the mapping tag from the root before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write, so a flag set on another thread is
            // seen here.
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
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
