/*
 * Concrete binding for cell_more that finds the root LinearLayout, icon and title and tracks
 * changes in a two-bit dirty mask under the instance lock. setRootItem sets 0x1 and invalidateAll
 * sets 0x2. When either bit is set, a rebind reads the item's title and icon visibility and writes
 * them to the two views, falling back to null text and a visible icon when no item is bound.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.model.YLRouteitem;

public class CellMoreBindingImpl extends CellMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array is icon and slot 2 is title; slot 0 is the root.
        sViewsWithIds.put(li.yapp.sdk.R.id.icon, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.title, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // icon and title carry binding tags because they receive values in executeBindings; these
        // lines clear those tags along with the root's.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but the 0x3 test in executeBindings passes for either
                // bit, so the current item is still rebound.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Any other id returns false; a value that is not a YLRouteitem throws ClassCastException
        // in the cast below.
        if (BR.rootItem == variableId) {
            setRootItem((YLRouteitem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootItem(@Nullable YLRouteitem RootItem) {
        this.mRootItem = RootItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rootItem);
        // Property observers are told first; the views change on the scheduled rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a setRootItem that arrives during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String rootItemTitle = null;
        // 0 equals View.VISIBLE, so with a null rootItem the icon is shown.
        int rootItemIconVisibility = 0;
        YLRouteitem rootItem = mRootItem;

        // After construction the mask is 0x2 and after setRootItem it is 0x3; both pass this test,
        // so the item is read on either path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rootItem != null) {
                    // read rootItem.title
                    rootItemTitle = rootItem.title;
                    // read rootItem.iconVisibility
                    rootItemIconVisibility = rootItem.getIconVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.icon.setVisibility(rootItemIconVisibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same item leaves the title's current text in place.
            TextViewBindingAdapter.setText(this.title, rootItemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
