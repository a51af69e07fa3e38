/*
 * Binds the barcode reader layout to a YLBarcodeReaderViewModel. setViewModel stores the model,
 * sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the dirty bits
 * and attaches click listeners: the close button forwards to onClickClose and the footer forwards
 * to onClickHistory. Two reusable listener objects are cached, so each rebind only points them at
 * the current model. Bit 0x1 marks a new view model and bit 0x2 a full invalidation, and either
 * one triggers the listener update.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.barcode.presentation.view.customview.YLCameraSourcePreview;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public class FragmentBarcodeReaderBindingImpl extends FragmentBarcodeReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the preview is found by id, into slot 3. Slots 1 and 2, the close button and the
        // footer, are found through their binding tags, which is why the constructor clears those
        // tags.
        sViewsWithIds.put(li.yapp.sdk.R.id.preview, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily on the first rebind that has a non-null model and
     * are reused afterwards; setValue swaps the model they call into.
     */
    private OnClickListenerImpl1 mViewModelOnClickHistoryAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentBarcodeReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, the close button at 1, the footer at 2 and the
        // preview at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (CardView) bindings[2]
            , (YLCameraSourcePreview) bindings[3]
            );
        this.closeButton.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor the mask is 0x2; a following setViewModel ORs in 0x1,
                // which gives 0x3.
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((YLBarcodeReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLBarcodeReaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending full invalidation (0x2) is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property react to the change.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; because the bits accumulate, several setter calls made before
        // it runs are merged into one pass.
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
            // The snapshot and the reset happen together under the lock, so bits set during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickHistoryAndroidViewViewOnClickListener = null;
        YLBarcodeReaderViewModel viewModel = mViewModel;

        // A mask of 0x1, 0x2 or 0x3 passes this test; a mask of 0 skips both blocks and leaves the
        // current listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, and the calls below then remove any
                // listeners set earlier on the views.
                if (viewModel != null) {
                    // read viewModel::onClickClose
                    viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickHistory
                    viewModelOnClickHistoryAndroidViewViewOnClickListener = (((mViewModelOnClickHistoryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickHistoryAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.closeButton.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.footer.setOnClickListener(viewModelOnClickHistoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private YLBarcodeReaderViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one with no
         * model to call; otherwise it returns itself for use in the expression.
         */
        public OnClickListenerImpl setValue(YLBarcodeReaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read when the click happens, so the model most recently passed to setValue
            // receives the call.
            this.value.onClickClose();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private YLBarcodeReaderViewModel value;
        public OnClickListenerImpl1 setValue(YLBarcodeReaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHistory();
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
