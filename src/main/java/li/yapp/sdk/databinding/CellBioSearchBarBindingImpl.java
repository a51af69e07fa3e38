/*
 * Concrete binding for cell_bio_search_bar that locates the root FrameLayout and the search view
 * and keeps a two-bit dirty mask under the instance lock. On each rebind it turns the current cell
 * into an editor-action listener and an item-click listener and installs both on search. The two
 * listener objects are created once, reused and re-pointed at the newest cell, and each callback
 * hands off straight to the cell's own onEditorAction or onItemClick. setCell sets bit 0x1 and
 * invalidateAll sets bit 0x2.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBioSearchBarView;

public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array is the search view; slot 0 is the root.
        sViewsWithIds.put(li.yapp.sdk.R.id.search, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    private OnEditorActionListenerImpl mCellOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Like the editor-action field above it, this is created lazily in executeBindings and then
     * kept, so binding a new cell allocates no new listener.
     */
    private OnItemClickListenerImpl mCellOnItemClickAndroidWidgetAdapterViewOnItemClickListener;
    // Inverse Binding Event Handlers

    public CellBioSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields exist, so only setCell and invalidateAll mark this binding
        // dirty.
        super(bindingComponent, root, 0
            , (YLBioSearchBarView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that the layout put on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 test in executeBindings, so overwriting a pending 0x1
                // with 0x2 still rebinds the current cell.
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
        // Any other id returns false; a value that is not a YLBioSearchBarCell throws
        // ClassCastException in the cast below.
        if (BR.cell == variableId) {
            setCell((YLBioSearchBarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable YLBioSearchBarCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change now, before the views are updated by the scheduled
        // rebind.
        notifyPropertyChanged(BR.cell);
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
            // Read and cleared together under the lock, so a setCell that arrives during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null unless a non-null cell is bound, and whatever they hold is what gets
        // installed on search.
        android.widget.TextView.OnEditorActionListener cellOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        android.widget.AdapterView.OnItemClickListener cellOnItemClickAndroidWidgetAdapterViewOnItemClickListener = null;
        li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell cell = mCell;

        // 0x3 covers the cell bit and the full-invalidation bit: after construction the mask is
        // 0x2 and after setCell it is 0x3, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell the cached listener objects are left untouched and simply not
                // installed.
                if (cell != null) {
                    // read cell::onEditorAction
                    cellOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mCellOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mCellOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mCellOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(cell));
                    // read cell::onItemClick
                    cellOnItemClickAndroidWidgetAdapterViewOnItemClickListener = (((mCellOnItemClickAndroidWidgetAdapterViewOnItemClickListener == null) ? (mCellOnItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl()) : mCellOnItemClickAndroidWidgetAdapterViewOnItemClickListener).setValue(cell));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.search.setOnEditorActionListener(cellOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
            // Both setters run whenever either bit is set, so replacing the cell re-points both
            // listeners in one pass.
            this.search.setOnItemClickListener(cellOnItemClickAndroidWidgetAdapterViewOnItemClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The cell that callbacks go to, set by executeBindings before this listener is handed to
         * search.
         */
        private li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell value;
        /**
         * Returns null for a null cell so no listener gets installed; otherwise returns itself so
         * it can go straight into the view setter.
         */
        public OnEditorActionListenerImpl setValue(li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Within this binding setValue is only called with a non-null cell, so value is set
            // here; the cell's result tells TextView whether the action was consumed.
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    /**
     * Item-click counterpart of the editor-action listener, reused across rebinds in the same way.
     */
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        /**
         * The cell that clicks go to, replaced on each rebind that has a non-null cell.
         */
        private li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell value;
        /**
         * Same null rule as the editor-action listener: a null cell yields no listener.
         */
        public OnItemClickListenerImpl setValue(li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            // Passes the adapter view, clicked view, position and row id to the cell unchanged.
            this.value.onItemClick(arg0, arg1, arg2, arg3); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
