/*
 * Connects the More screen's ListView to its view model. Setting the model raises a dirty flag and
 * requests a rebind. executeBindings then builds or reuses one click-listener object that forwards
 * each tapped row's position to the model. Two bits drive this, 0x1 for a changed model and 0x2
 * for a full invalidation, and either one causes the listener to be reapplied.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    private OnItemClickListenerImpl mViewmodelOnItemClick;
    // Inverse Binding Event Handlers

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags become 0x2; a later setViewmodel ORs in 0x1, giving
                // 0x3. Either bit alone is enough for executeBindings to do its work.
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
        // Only the viewmodel id is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.viewmodel == variableId) {
            setViewmodel((YLMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable YLMoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewmodel property before the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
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
            // Copying then clearing under the lock means a flag raised during this pass survives
            // for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        AdapterView.OnItemClickListener viewmodelOnItemClick = null;
        YLMoreViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and the list's click listener is
                // removed below.
                if (viewmodel != null) {
                    // read (parent, view, position, id) -> viewmodel.onItemClick(position)
                    viewmodelOnItemClick = (((mViewmodelOnItemClick == null) ? (mViewmodelOnItemClick = new OnItemClickListenerImpl()) : mViewmodelOnItemClick).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.list.setOnItemClickListener(viewmodelOnItemClick);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements AdapterView.OnItemClickListener {
        private YLMoreViewModel value;
        /**
         * Reuses the same listener object across rebinds. Returning null for a null value lets the
         * caller clear the list's listener instead of installing one with no model.
         */
        public OnItemClickListenerImpl setValue(YLMoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Only the row position is forwarded; parent, view and row id are ignored.
            this.value.onItemClick(arg2);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
