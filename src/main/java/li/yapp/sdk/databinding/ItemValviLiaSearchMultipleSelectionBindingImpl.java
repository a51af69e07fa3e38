/*
 * Binds item_ec_connect_search_multiple_selection. info supplies the title text and appearance
 * supplies the check icon's colour filter. Each setter stores its value, ORs in its own dirty bit
 * (info 0x1, appearance 0x2) and requests a rebind. invalidateAll sets 0x4, which stands for every
 * input. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose inputs changed.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the item container, title and check views, and slot 0 is the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(li.yapp.sdk.R.id.item_container, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.title, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.check, 3);
    }

    public ItemValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the whole-binding bit so the first pass writes both the title and the icon colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes by variable id. An unknown id leaves both fields as they were and returns false.
        if (BR.info == variableId) {
            setInfo((SearchDrillDownInfo.ListItem) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((SearchSelectionAppearance.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable SearchDrillDownInfo.ListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that info changed before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public void setAppearance(@Nullable SearchSelectionAppearance.List Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appearance);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        int appearanceCheckIconColor = 0;
        SearchDrillDownInfo.ListItem info = mInfo;
        SearchSelectionAppearance.List appearance = mAppearance;

        // 0x5 means the info bit or the whole-binding bit. For example, after only setInfo the
        // flags are 0x1: 0x1 & 0x5 is nonzero here, but 0x1 & 0x6 is zero, so the icon colour is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null info leaves infoTitle null, and the title is then set to that null.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null appearance leaves the colour at 0, and that 0 is still passed to
                // setColorFilter.
                if (appearance != null) {
                    // read appearance.checkIconColor
                    appearanceCheckIconColor = appearance.getCheckIconColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, infoTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.check.setColorFilter(appearanceCheckIconColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): appearance
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
