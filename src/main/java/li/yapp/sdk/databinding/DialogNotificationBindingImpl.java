/*
 * Binds a dialog layout holding two TextViews by handing them to the parent's fields and linking
 * the binding to its root. It has no variables and observes no fields, so every rebinding hook
 * here does nothing and nothing is ever reported as pending.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

public class DialogNotificationBindingImpl extends DialogNotificationBinding {

    public DialogNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array by walking the view tree and reading each view's
        // binding tag, since no include table or id table is given; only slots 1 and 2 are read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to follow the parent constructor's parameter order;
        // afterwards the parent's summary and title fields have their tags cleared.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        root.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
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
