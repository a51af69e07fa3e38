/*
 * Binds the barcode history layout to a YLBarcodeReaderHistoryViewModel. setViewModel records the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then builds a click listener
 * that calls onClickDeleteAll on the model and installs it on the delete-all text. Bit 0x2 stands
 * for a full invalidation from invalidateAll, and either bit makes the next pass rebuild the
 * listener. A new anonymous listener is created on each pass instead of being cached.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id: delete_all fills slot 1 and history_list fills slot 2, while
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(li.yapp.sdk.R.id.delete_all, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.history_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBarcodeReaderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Only deleteAll and the root have their tags reset here.
        this.deleteAll.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2, so a new binding reports pending
                // until its first pass.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 invalidation, so right after construction the mask becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The snapshot and the reset happen together under the lock, so bits set during the
            // pass carry over to the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickDeleteAll = null;
        // Held as a final local so the listener below keeps the model that was current during this
        // pass, even if setViewModel later changes the field.
        final YLBarcodeReaderHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the listener null, and the call below then removes any
                // earlier listener from deleteAll.
                if (viewModel != null) {
                    // () -> viewModel.onClickDeleteAll()
                    viewModelOnClickDeleteAll = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewModel.onClickDeleteAll();
                        }
                    };
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for masks 0x1, 0x2 or 0x3; with a mask of 0, the existing listener is left as
            // it is.
            this.deleteAll.setOnClickListener(viewModelOnClickDeleteAll);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
