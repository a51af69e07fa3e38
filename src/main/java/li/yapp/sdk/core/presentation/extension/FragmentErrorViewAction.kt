/*
 * Adds an error view built by createFragmentErrorView on top of a fragment's root view and removes
 * it again; the tag set when showing is how hiding finds it. The button's click is routed to the
 * given action, and the layout parameters depend on whether the root is a ConstraintLayout.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/** What the button of a fragment's error view does. */
sealed class FragmentErrorViewAction {
    class Reload(val onReload: () -> Unit) : FragmentErrorViewAction()
}

private const val ERROR_VIEW_TAG = "fragment_error_view"

/**
 * Shows an error view over the fragment's root view (replacing one already shown) and returns it,
 * with an id of its own. In a ConstraintLayout root ([inConstraintLayout]) it fills the width and
 * reaches the bottom; the caller constrains its top.
 */
fun Fragment.showErrorView(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    type: FragmentErrorViewErrorType,
    action: FragmentErrorViewAction,
    inConstraintLayout: Boolean,
): View {
    // Removing any earlier error view first keeps at most one tagged view in the root.
    hideErrorView()
    // Requires a created view whose root is a ViewGroup; otherwise this throws.
    val root = requireView() as ViewGroup
    val errorView = requireContext().createFragmentErrorView(
        applicationDesignSettingsUseCase,
        type,
        R.drawable.ic_reload,
        R.string.common_text_reload,
    ) {
        when (action) {
            is FragmentErrorViewAction.Reload -> action.onReload()
        }
    }
    // ConstraintLayout constrains siblings by id, so the caller needs one to attach the top.
    errorView.id = View.generateViewId()
    errorView.tag = ERROR_VIEW_TAG
    val params = if (inConstraintLayout) {
        // A height of 0 means match constraints, so the height follows the top constraint the
        // caller adds and the bottom constraint set here.
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    } else {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    root.addView(errorView, params)
    return errorView
}

/** Removes the error view [showErrorView] added, if any. */
fun Fragment.hideErrorView() {
    val errorView = view?.findViewWithTag<View>(ERROR_VIEW_TAG) ?: return
    (errorView.parent as? ViewGroup)?.removeView(errorView)
}
