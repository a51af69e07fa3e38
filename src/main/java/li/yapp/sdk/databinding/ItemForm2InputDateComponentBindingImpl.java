/*
 * Concrete binding for the date input layout. One mapBindings pass locates the root LinearLayout
 * and seven identified views, then casts them in slot order into the parent's fields. A single
 * dirty bit set during construction marks the binding as pending. Because the layout has no
 * variables, setVariable and onFieldChange always return false and executeBindings only clears
 * that bit.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.floating_label_layout, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.label, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.edit_container, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.edit_year, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.edit_month, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.edit_day, 6);
        // Slot 0 holds the root, so these seven ids take slots 1 to 7 and mapBindings is asked for
        // 8 slots.
        sViewsWithIds.put(li.yapp.sdk.R.id.error_message, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are cast in the same order as the parent constructor's parameters, so for
        // example slot 4 becomes editYear and slot 7 becomes errorMessage.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit in use; hasPendingBindings reports true while it is set.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view state depends on variables here, so clearing the mask is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
