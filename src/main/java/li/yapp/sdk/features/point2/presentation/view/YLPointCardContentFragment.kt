/*
 * Shows the point card inside YLPointCardFragment, reading all its data from that parent's
 * viewModel. onViewCreated passes the layout type to PointCardLayoutObserver along with this
 * fragment's empty FrameLayout. The public bind and create helpers tie groups, code images and
 * text to LiveData on the view lifecycle. createCountUpAnimator counts point numbers up from zero,
 * and YLPointCardContentFragmentCellImageTarget puts loaded cell images into their bindings.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import app.form2.callbacks.PointCardLayoutObserver
import app.pointcard2.PointCardObserver
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.NumberFormat
import java.util.Locale
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.codeBitmap

/**
 * The point card itself, in the form its layout names: groups of cells and the member's codes.
 * Codes are drawn by ZXing.
 */
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    /**
     * A getter, so it is looked up on each access. It throws when there is no parent fragment or
     * when the parent is not a YLPointCardFragment.
     */
    val viewModel get() = (requireParentFragment() as YLPointCardFragment).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing on viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view gets the latest value again.
        viewModel.layoutType.observe(viewLifecycleOwner, PointCardLayoutObserver(layoutInflater, view as ViewGroup))
    }

    /**
     * Each call adds another observer, so binding the same container twice observes it twice.
     */
    fun bindGroup(container: ViewGroup, group: LiveData<PointCardLayout.Group?>) =
        group.observe(viewLifecycleOwner, PointCardObserver<PointCardLayout.Group?>(1, container, this))

    /** Shows [code] as a barcode (a QR code when [qr]); no code hides the view. */
    fun bindCodeImage(view: ImageView, code: LiveData<String>, qr: Boolean = false) = code.observe(viewLifecycleOwner) {
        view.isVisible = it.isNotEmpty()
        // An empty code hides the view and leaves its previous bitmap in place.
        if (it.isEmpty()) return@observe
        // The two numbers after qr are 480 and 480 for a QR code, and 720 and 200 otherwise.
        view.setImageBitmap(codeBitmap(it, qr, if (qr) 480 else 720, if (qr) 480 else 200))
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise. The size is in sp,
     * because setting textSize from Kotlin calls TextView.setTextSize(float).
     */
    fun createTextView(text: String, appearance: TextAppearance) = TextView(requireContext()).also {
        it.text = text
        it.setTextColor(appearance.color)
        setTextStyle(it, appearance.style)
        it.gravity = appearance.align
        it.textSize = appearance.size
    }

    companion object {
        /** Counts [view] up from 0 to [number] ("1,234" keeps its grouping); throws NumberFormatException when it is no number. */
        fun createCountUpAnimator(view: TextView, number: String): Animator {
            // Commas are removed before parsing, so "1,234" gives 1234, while "12.5" or an empty
            // string throws NumberFormatException.
            val target = number.replace(",", "").toLong()
            // Grouping is kept only when the input had a comma; Locale.US fixes the separator to a
            // comma whatever the device locale.
            val format = if (number.contains(',')) NumberFormat.getIntegerInstance(Locale.US) else null
            // Runs from 0 to 1 over 1000 ms and is returned unstarted. For example, at fraction
            // 0.5 a target of 1234 shows 617, and at 1.0 it lands on 1234.
            return ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                addUpdateListener {
                    val value = (target * it.animatedFraction).toLong()
                    view.text = format?.format(value) ?: value.toString()
                }
            }
        }
    }
}

/** Puts a cell's loaded image in its image view. */
class YLPointCardContentFragmentCellImageTarget(private val binding: CellPointCardBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.image.setImageBitmap(resource)
    }

    /**
     * Shows the placeholder, possibly null, so the view stops showing a bitmap whose request has
     * been cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.image.setImageDrawable(placeholder)
    }
}
