/*
 * Applies actions from the search view model to the search fragment. Search closes the fragment
 * with the chosen param, and Close closes it. CloseSoftKeyboard hides the keyboard and moves focus
 * to the layout root. Other actions do nothing, and Unit is always returned.
 */
package app.valvilia.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SearchActionHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public SearchActionHandler(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
        super(1);
        this.fragment = yLValviLiaSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaSearchViewModel.Action action = (YLValviLiaSearchViewModel.Action) obj;
        // Search carries data and is tested with instanceof. Close and CloseSoftKeyboard are
        // singletons compared by equality.
        boolean isSearch = action instanceof YLValviLiaSearchViewModel.Action.Search;
        YLValviLiaSearchFragment yLValviLiaSearchFragment = this.fragment;
        if (isSearch) {
            yLValviLiaSearchFragment.closeWithParam(((YLValviLiaSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Intrinsics.areEqual(action, YLValviLiaSearchViewModel.Action.Close.INSTANCE)) {
            yLValviLiaSearchFragment.close();
        } else if (Intrinsics.areEqual(action, YLValviLiaSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            // The keyboard is hidden only when the fragment has an activity. The focus step below
            // runs either way.
            FragmentActivity activity = yLValviLiaSearchFragment.getActivity();
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
            // Focus moves to the binding's root view, so the field that held it gives it up. This
            // step is skipped when the binding is null.
            ViewDataBinding viewDataBinding = yLValviLiaSearchFragment.binding;
            View root = viewDataBinding != null ? viewDataBinding.getRoot() : null;
            if (root != null) {
                root.requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
