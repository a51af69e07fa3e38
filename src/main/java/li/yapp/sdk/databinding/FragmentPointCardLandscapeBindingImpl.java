/*
 * Attaches a binding to the landscape point card root: the constructor passes zero local fields,
 * clears the root's tag and stores this binding on the root.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPointCardLandscapeBindingImpl extends FragmentPointCardLandscapeBinding {
    public FragmentPointCardLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
