/*
 * Concrete binding for the review dialog. It maps the root and eleven identified views, then turns
 * five variables into view state through a dirty-flag bitmask. Each setter stores its value, ORs
 * in its own bit and requests a rebind. executeBindings later takes the mask and clears it under
 * the lock, then runs only the branches whose bits are set; bit 0x10, set by invalidateAll, forces
 * all of them. Clicks go to the view model, isSent enables or disables sending,
 * isShowingThanksView swaps the rating panel for the thanks text, and starCount activates the
 * leading stars.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.review_container, 2);
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.star4, 6);
        sViewsWithIds.put(R.id.star5, 7);
        sViewsWithIds.put(R.id.send_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.thanks_description_text, 10);
        // title_text takes slot 12 and no id uses slot 11, which is why mapBindings is asked for
        // 13 slots.
        sViewsWithIds.put(R.id.title_text, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentYappliReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (Button) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        // Tags are cleared on the mapped views once mapBindings has located them.
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewContainer.setTag(null);
        this.sendButton.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.thanksDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit: every branch in executeBindings tests a mask that
                // includes it, so all view state is reapplied on the next rebind.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel, isSent and starCount ids are accepted here; isShowingThanksView and
        // isLoading are reachable only through their typed setters, and any other id returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YappliReviewDialogViewModel) variable);
        }
        else if (BR.isSent == variableId) {
            setIsSent((java.lang.Boolean) variable);
        }
        else if (BR.starCount == variableId) {
            setStarCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YappliReviewDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 selects the branch that sets the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this bindable property; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsSent(@Nullable java.lang.Boolean IsSent) {
        this.mIsSent = IsSent;
        synchronized(this) {
            // Bit 0x2 reapplies only the send button's enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }
    public void setIsShowingThanksView(@Nullable java.lang.Boolean IsShowingThanksView) {
        this.mIsShowingThanksView = IsShowingThanksView;
        synchronized(this) {
            // Bit 0x4 reapplies the two visibility settings; unlike the other setters, this one
            // announces no property change.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public void setStarCount(@Nullable java.lang.Integer StarCount) {
        this.mStarCount = StarCount;
        synchronized(this) {
            // Bit 0x8 reapplies star activation; for example setStarCount(3) on a clean binding
            // leaves the mask at 0x8, so the next rebind runs only the star branch and activates
            // star1 to star3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // No view of the layout reads it.
        this.mIsLoading = IsLoading;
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
            // Copying and then zeroing the mask under the lock means a setter that runs during the
            // rebind sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final YappliReviewDialogViewModel viewModel = mViewModel;
        // safeUnbox turns null into false or 0, so unset variables show the rating panel, keep
        // sending enabled and highlight no stars.
        boolean isSent = androidx.databinding.ViewDataBinding.safeUnbox(mIsSent);
        boolean isShowingThanksView = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowingThanksView);
        int starCount = androidx.databinding.ViewDataBinding.safeUnbox(mStarCount);
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            final ImageView[] stars = {this.star1, this.star2, this.star3, this.star4, this.star5};
            for (int i = 0; i < stars.length; i++) {
                final float count = i + 1;
                // count is i + 1 captured for each iteration, so tapping star3 (i = 2) reports
                // 3.0f; with no view model, every star's listener is removed.
                stars[i].setOnClickListener(viewModel == null ? null : v -> viewModel.updateStarCount(count, true));
            }
            this.sendButton.setOnClickListener(viewModel == null ? null : v -> viewModel.sendReview());
            this.cancelButton.setOnClickListener(viewModel == null ? null : v -> viewModel.cancelReview());
            this.closeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.closeReview());
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The send button is disabled once isSent is true and enabled again if it goes back to
            // false.
            this.sendButton.setEnabled(!isSent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The two views always take opposite states: true hides the rating container and shows
            // the thanks text, and false does the reverse.
            this.reviewContainer.setVisibility(isShowingThanksView ? View.GONE : View.VISIBLE);
            this.thanksDescriptionText.setVisibility(isShowingThanksView ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            final ImageView[] stars = {this.star1, this.star2, this.star3, this.star4, this.star5};
            for (int i = 0; i < stars.length; i++) {
                // A star is activated when its index is below starCount: with 3, indexes 0 to 2
                // are on; 0 or a negative count turns all of them off, and anything above 5 turns
                // all five on.
                stars[i].setActivated(i < starCount);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isSent
        flag 2 (0x4L): isShowingThanksView
        flag 3 (0x8L): starCount
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
