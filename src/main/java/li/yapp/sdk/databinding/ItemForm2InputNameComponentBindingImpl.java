/*
 * Concrete binding for the name input layout. mapBindings fills a three-slot array using the id
 * table, and the constructor passes the standard and kana containers to the base class.
 * setVariable routes the appearance variable id to setAppearance. Appearance is only stored;
 * executeBindings reads none of it and just clears the dirty flags.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;

public class ItemForm2InputNameComponentBindingImpl extends ItemForm2InputNameComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The standard field goes to slot 1 and the kana field to slot 2; slot 0 is the root, so
        // there are three slots in all.
        sViewsWithIds.put(li.yapp.sdk.R.id.standard_field, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.kana_field, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemForm2InputNameComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemForm2InputNameComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes kanaField before standardField, so slot 2 is passed first;
        // swapping these casts would exchange the two public fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, leaving the appearance bit 0x1 clear.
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
        // Any id other than BR.appearance makes this return false without storing anything.
        if (BR.appearance == variableId) {
            setAppearance((InputNameComponentInfo.Appearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable InputNameComponentInfo.Appearance Appearance) {
        // No dirty bit is set and no rebind is requested here, so the new value is seen only
        // through getAppearance.
        this.mAppearance = Appearance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
