/*
 * Concrete subclass of ActivityBookReaderBinding that does nothing but forward the component and
 * root view, declaring 3 local fields.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

// The binding that DataBinderMapperImpl builds for activity_book_reader.
public class ActivityBookReaderBindingImpl extends ActivityBookReaderBinding {
    public ActivityBookReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
    }
}
