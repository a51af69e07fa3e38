/*
 * Concrete binding for a barcode history row: it maps the root LinearLayout and three TextViews.
 * Each binding pass copies the view model's code and date into text and wires row and delete
 * clicks back to the model. Setting the model raises flag 0x1 and invalidateAll raises 0x2;
 * executeBindings takes and clears the flags under the object lock and rewrites all four view
 * properties when either bit is set. A null model clears both texts and removes both listeners.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public class CellBarcodeReaderHistoryBindingImpl extends CellBarcodeReaderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three take slots 1 to 3, which is why mapBindings allocates
        // 4.
        sViewsWithIds.put(li.yapp.sdk.R.id.code, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.date, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.delete, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellBarcodeReaderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.code.setTag(null);
        this.date.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it passes the 0x3 test in executeBindings on
                // its own, so views are written even before any model is set.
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
        // Unknown ids return false so callers can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((YLBarcodeReaderHistoryCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLBarcodeReaderHistoryCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending invalidateAll bit: 0x2 becomes 0x3, and both bits lead to
            // the same rewrite.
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
            // Reading and resetting the flags together under the lock means a setViewModel call
            // during this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String viewModelDate = null;
        View.OnClickListener viewModelOnClickCell = null;
        View.OnClickListener viewModelOnClickDelete = null;
        // A final local, so the anonymous listeners capture this model instance, not whatever
        // mViewModel holds when a click arrives.
        final YLBarcodeReaderHistoryCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // viewModel::onClickCell
                    viewModelOnClickCell = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clicks go to the captured model, so after setViewModel they still
                            // reach the previous model until the next pass replaces the listeners.
                            viewModel.onClickCell();
                        }
                    };
                    // () -> viewModel.onClickDelete()
                    viewModelOnClickDelete = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewModel.onClickDelete();
                        }
                    };
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.code, viewModelCode);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.date, viewModelDate);
            // The row root and the delete view get separate listeners; a tap on delete is handled
            // by its own listener, not the row's.
            this.mboundView0.setOnClickListener(viewModelOnClickCell);
            this.delete.setOnClickListener(viewModelOnClickDelete);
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
