/*
 * Reacts to actions emitted by the free-word search view model by applying each one to the
 * fragment. Search closes the fragment with its search param, and Cancel closes it plainly.
 * RequestSearchTextFocus focuses the search text field, and CloseSoftKeyboard hides the keyboard.
 * Any other action is ignored, and Unit is returned in every case.
 */
package app.valvilia.handlers;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

public final class FreeWordSearchActionHandler extends Lambda implements Function1 {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public FreeWordSearchActionHandler(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
        super(1);
        this.fragment = yLValviLiaFreeWordSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaFreeWordSearchViewModel.Action action = (YLValviLiaFreeWordSearchViewModel.Action) obj;
        // Search carries data, so it is tested with instanceof. The other actions are singleton
        // objects compared with areEqual.
        boolean isSearch = action instanceof YLValviLiaFreeWordSearchViewModel.Action.Search;
        YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment = this.fragment;
        if (isSearch) {
            yLValviLiaFreeWordSearchFragment.closeWithSearchParam(((YLValviLiaFreeWordSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.Cancel.INSTANCE)) {
            yLValviLiaFreeWordSearchFragment.close();
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.RequestSearchTextFocus.INSTANCE)) {
            FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding = yLValviLiaFreeWordSearchFragment.binding;
            // binding can be null, so each read of it is null-checked. Focus is requested only
            // when the search field exists and is not already focused.
            View view = fragmentValviLiaFreeWordSearchBinding != null ? fragmentValviLiaFreeWordSearchBinding.searchText : null;
            if (view != null && !view.isFocused()) {
                FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding2 = yLValviLiaFreeWordSearchFragment.binding;
                if (fragmentValviLiaFreeWordSearchBinding2 != null) {
                    View searchText = fragmentValviLiaFreeWordSearchBinding2.searchText;
                    if (searchText != null) {
                        searchText.requestFocus();
                    }
                }
            }
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            // Below API 28 the keyboard close is posted to the view's queue. The posted code
            // fetches the activity again when it runs, because the fragment may no longer have one
            // by then. With no view, the close is skipped.
            if (Build.VERSION.SDK_INT < 28) {
                View view2 = yLValviLiaFreeWordSearchFragment.getView();
                if (view2 != null) {
                    view2.post(() -> { FragmentActivity postedActivity = yLValviLiaFreeWordSearchFragment.getActivity(); if (postedActivity != null) ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(postedActivity); });
                }
            } else {
                // From API 28 on, the keyboard is closed straight away, as long as the fragment
                // has an activity.
                FragmentActivity activity = yLValviLiaFreeWordSearchFragment.getActivity();
                if (activity != null) {
                    ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
