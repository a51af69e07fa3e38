/*
 * Returns an Observer that handles each layout value the point-card view model emits. For each one
 * it inflates a new binding for that layout, binds the view model's three groups and its code
 * images into it, and swaps it into container. Portrait, Hybrid and Landscape each have their own
 * binding class, and only Portrait also binds the QR code. The fragment's viewModel and
 * viewLifecycleOwner are read at every emission, so emissions must arrive while the fragment's
 * view exists, since viewLifecycleOwner throws otherwise.
 */
package app.form2.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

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
                // Groups go into containers in a fixed order: firstGroup into firstContainer,
                // secondGroup into secondContainer, thirdGroup into thirdContainer.
                bindGroup(it.firstContainer, viewModel.firstGroup)
                bindGroup(it.secondContainer, viewModel.secondGroup)
                bindGroup(it.thirdContainer, viewModel.thirdGroup)
                bindCodeImage(it.barcode, viewModel.barcode)
                // qr = true is passed only here, because the Hybrid and Landscape bindings have no
                // qrCode view.
                bindCodeImage(it.qrCode, viewModel.qrCode, qr = true)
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
        // Inflating with attachToRoot false is what allows the add to happen after removeAllViews,
        // because a root attached at inflation would have been removed along with the old views.
        container.addView(binding.root)
    }
}
