/*
 * Concrete multiple-selection binding that maps six ID-tagged views and pushes one value, the info
 * title, into the toolbar. Two dirty bits track the work: setInfo sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears both under the lock. When either bit is present, it reads
 * the title from mInfo, or uses null when no info is set, and calls toolbar.setTitle.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

public class FragmentValviLiaSearchMultipleSelectionBindingImpl extends FragmentValviLiaSearchMultipleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the base constructor's parameter order, so the super call below
        // picks slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.toolbar, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.toolbar_border, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.list, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.clear, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.ok, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.loading, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, clear is the first parameter but R.id.clear maps to 4, so bindings[4] is
        // passed first; loading may be null, as the base field declares.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from the 0x1 info bit.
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
        if (BR.info == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setInfo((SearchMultipleSelectionInfo) variable);
        }
        else {
            // Any other variable ID is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable SearchMultipleSelectionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORed in, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Only schedules the rebind; the title changes when executeBindings runs.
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
            // Taking and clearing the flags in one locked step means a setInfo arriving mid-rebind
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        // Read once into a local, so the check and the title use the same value.
        SearchMultipleSelectionInfo info = mInfo;

        // Mask 0x3 covers both bits; for example, after only setInfo, 0x1 & 0x3 = 0x1, so the
        // title is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With no info set, null is passed as the title.
            this.toolbar.setTitle(infoTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
