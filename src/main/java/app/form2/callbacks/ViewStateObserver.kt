package app.form2.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import u6.d_2
import u6.q_2

/**
 * Observes the form screen state: shows or hides the loaders and shows a snackbar for load and
 * send errors. A null state falls to the else branch and only hides both loaders.
 */
fun FragmentForm2Binding.ViewStateObserver(fragment: Form2Fragment, view: View) = Observer<State?> { state ->
    q_2.a(root as ViewGroup, d_2())

    // Each indicator is visible only in its own state, so every other state, null included, hides
    // both.
    progressBar.visibility = if (state == State.LayoutLoading) View.VISIBLE else View.GONE
    progressBlur.visibility = if (state == State.InputValueSending) View.VISIBLE else View.GONE

    when (state) {
        State.LayoutLoadError -> {
            // The retry action reloads the layout; nothing is shown if the fragment is no longer
            // attached to an activity.
            fragment.activity?.makeRequestErrorSnackbar(view) { fragment.viewModel.loadLayoutInfo() }?.show()
        }

        is State.InputValueSendError -> {
            // An empty message shows no snackbar, so a send error can fail silently.
            if (state.errorMessage.isNotEmpty()) {
                fragment.activity?.makeSnackbar(view, state.errorMessage, 0)?.show()
            }
        }

        else -> {
            // 何もしない
        }
    }
}

// エラーメッセージを表示し、エラーの有無に応じて背景を切り替える
fun ItemForm2InputDateComponentBinding.InputDateErrorObserver(
    appearance: InputDateComponentInfo.Appearance,
    context: Context,
) = Observer<List<String>> { errorMessages ->
    errorMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
    // Any message, even one, switches to the error background; an empty list restores the normal
    // shape and tint.
    if (errorMessages.isNotEmpty()) {
        floatingLabelLayout.setBackgroundShape(appearance.error.background)
    } else {
        floatingLabelLayout.setBackgroundShape(appearance.backgroundShape, appearance.backgroundTintShape)
    }
}

// レイアウトの種類に応じてバインディングを作り、containerの中身を差し替える
fun YLPointCardContentFragment.PointCardLayoutObserver(
    inflater: LayoutInflater,
    container: ViewGroup,
) = Observer<YLPointCardViewModel.Layout> { layout ->
    val binding: ViewDataBinding? = when (layout) {
        is YLPointCardViewModel.Layout.Portrait ->
            FragmentPointCardPortraitBinding.inflate(inflater, container, false).also {
                // The view model is set before the groups and code images are bound, since each
                // new binding starts without one.
                it.viewModel = viewModel
                bindGroup(it.firstContainer, viewModel.firstGroup)
                bindGroup(it.secondContainer, viewModel.secondGroup)
                bindGroup(it.thirdContainer, viewModel.thirdGroup)
                bindCodeImage(it.barcode, viewModel.barcode)
                bindCodeImage(it.qrCode, viewModel.qrCode)
            }

        is YLPointCardViewModel.Layout.Hybrid ->
            FragmentPointCardLandscapeBarcodeBinding.inflate(inflater, container, false).also {
                it.viewModel = viewModel
                bindGroup(it.firstContainer, viewModel.firstGroup)
                bindGroup(it.secondContainer, viewModel.secondGroup)
                bindGroup(it.thirdContainer, viewModel.thirdGroup)
                bindCodeImage(it.barcode, viewModel.barcode)
            }

        is YLPointCardViewModel.Layout.Landscape ->
            FragmentPointCardLandscapeBinding.inflate(inflater, container, false).also {
                it.viewModel = viewModel
                bindGroup(it.firstContainer, viewModel.firstGroup)
                bindGroup(it.secondContainer, viewModel.secondGroup)
                bindGroup(it.thirdContainer, viewModel.thirdGroup)
                bindCodeImage(it.barcode, viewModel.barcode)
            }

        else -> null
    }
    // Unknown layouts give null and leave the container's current content in place.
    if (binding != null) {
        // Ties the binding to the view lifecycle so its observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Clearing first keeps only one card layout in the container after each layout change.
        container.removeAllViews()
        container.addView(binding.root)
    }
}
