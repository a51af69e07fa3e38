/*
 * Shared click handler whose behaviour is chosen by classId; the fragment and two loosely typed
 * values are cast differently per branch. For classId 0, the fragment is a detail fragment and
 * first and second are title and description strings, and the click opens a description fragment
 * over it. For any other classId, they are a list fragment, a cell and its grid binding, and the
 * click toggles the cell's favourite status through the view model.
 */
package app.valvilia.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.databinding.CellValviLiaListGridBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ValviLiaClickListener implements View.OnClickListener {
    public final int classId;
    public final YLBaseFragment fragment;
    public final Object first;
    public final Object second;

    /**
     * The types of first, second and the fragment must match classId. A mismatch only shows at
     * click time, as a ClassCastException in the casts.
     */
    public ValviLiaClickListener(YLBaseFragment yLBaseFragment, Object first, Object second, int classId) {
        this.classId = classId;
        this.fragment = yLBaseFragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object second = this.second;
        Object first = this.first;
        YLBaseFragment yLBaseFragment = this.fragment;
        switch (classId) {
            case 0: {
                YLValviLiaDetailFragment yLValviLiaDetailFragment = (YLValviLiaDetailFragment) yLBaseFragment;
                String title = (String) first;
                String description = (String) second;
                YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(description, "$description");
                // isDescriptionShown is set before the transaction, so a second click adds no
                // second description fragment. While it is set, DetailKeyListener consumes back
                // presses without closing the detail. With no parent fragment, the flag is still
                // set but nothing is added.
                if (!yLValviLiaDetailFragment.isDescriptionShown) {
                    yLValviLiaDetailFragment.isDescriptionShown = true;
                    // The description fragment gets a slide-in enter transition. It is added to
                    // the parent fragment's content_fragment container, not to the detail
                    // fragment's own child manager.
                    Fragment descriptionFragment = YLValviLiaDescriptionFragment.Companion.newInstance(title, description, yLValviLiaDetailFragment);
                    descriptionFragment.setEnterTransition(new androidx.transition.Slide());
                    Fragment parentFragment = yLValviLiaDetailFragment.getParentFragment();
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.add(R.id.content_fragment, descriptionFragment, null);
                            // Putting the addition on the back stack under the name description
                            // lets a back-stack pop remove it again.
                            transaction.addToBackStack("description");
                            transaction.commit();
                        }
                    }
                }
                return;
            }
            default: {
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) yLBaseFragment;
                YLValviLiaCell yLValviLiaCell = (YLValviLiaCell) first;
                CellValviLiaListGridBinding cellValviLiaListGridBinding = (CellValviLiaListGridBinding) second;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(cellValviLiaListGridBinding, "$binding");
                // The requested status is the inverse of the cell's current isFavorite; for
                // example, a favourited cell requests false. The binding and cell go to a
                // FavoriteStatusCallback passed along with the request.
                yLValviLiaListFragment.getViewModel().changeFavoriteStatus(yLValviLiaCell.getFavoriteId(), !yLValviLiaCell.isFavorite(), new YLValviLiaListFragment.ItemListAdapter.FavoriteStatusCallback(cellValviLiaListGridBinding, yLValviLiaCell));
                return;
            }
        }
    }
}
