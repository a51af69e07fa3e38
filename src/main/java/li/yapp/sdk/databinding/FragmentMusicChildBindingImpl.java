/*
 * Builds the music child binding. The constructor gathers the eleven id-mapped player and list
 * views into an array, casts each into the parent's fields and queues a first rebind. No variables
 * are declared, so setVariable always rejects and field changes never trigger work.
 * executeBindings just clears the single dirty bit set by invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMusicChildBindingImpl extends FragmentMusicChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the constructor; slot 0 stays free for the
        // root.
        sViewsWithIds.put(li.yapp.sdk.R.id.player_bar_button_image, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_title, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_bar_prev_button, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_bar_play_button, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_bar_skip_button, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_bar_seek_bar, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_prev_button, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_play_button, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.player_skip_button, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.music_change_speed, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.music_list, 11);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentMusicChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMusicChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ComposeView) bindings[10]
            , (RecyclerView) bindings[11]
            );
        // The root is kept as a plain View, so no particular layout class is assumed.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial all-ones value, counts as pending.
                return true;
            }
        }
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
        synchronized(this) {
            // Clears under the lock so a concurrent invalidateAll is not half-applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
