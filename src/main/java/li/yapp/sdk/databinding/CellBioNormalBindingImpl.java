/*
 * Concrete binding for cell_bio_normal: it maps the root LinearLayout, background image and title,
 * wraps the video ViewStub in a ViewStubProxy, and accepts a YLBioNormalCell under BR.cell.
 * Setting the cell raises flag 0x1 and invalidateAll raises 0x2. A binding pass takes and clears
 * the flags under the object lock and copies the cell's title into the title view when either bit
 * is set. It then runs the video binding if the stub has been inflated.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.joooonho.SelectableRoundedImageView;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell;

public class CellBioNormalBindingImpl extends CellBioNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.background_image_once, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.title, 2);
        // Slot 0 is the root, so the three id'd views use 1 to 3 and mapBindings allocates 4.
        sViewsWithIds.put(li.yapp.sdk.R.id.video, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellBioNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBioNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the proxy bind the layout it inflates later with this binding's component.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone passes the 0x3 test, so the first pass writes the title even
                // when no cell was set.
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
        if (BR.cell == variableId) {
            setCell((YLBioNormalCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable YLBioNormalCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR-ing preserves a pending 0x2: 0x2 becomes 0x3, and either bit triggers the same
            // title write.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        // Read once so the title comes from a single cell even if setCell runs again mid-pass.
        YLBioNormalCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null cell leaves cellTitle null, which clears the title text.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
        // The video binding runs on every pass regardless of the flags, but only after the stub
        // has been inflated.
        if (video.getBinding() != null) {
            executeBindingsOn(video.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
