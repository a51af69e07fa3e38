/*
 * Binding implementation for the image-pager layout, which declares no variables and observes no
 * fields. The static table maps the pager's id to slot 1 of the array that mapBindings fills. The
 * public constructor runs that mapping once, and the private one casts slot 1 into the base class
 * field. Every binding hook is either empty or returns false, so this binding never has work
 * pending.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.image_pager, 1);
    }

    public ContentValviliaDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentValviliaDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        // The layout's own tag is cleared, and setRootTag then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
