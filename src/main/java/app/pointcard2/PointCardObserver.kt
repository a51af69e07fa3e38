/*
 * Reacts to LiveData changes in one of two modes picked at construction by classId, casting first
 * and second to that mode's types on every change. In mode 0 the observed value is ignored: form
 * validity is recomputed from the view model's two error maps and pushed into a mediator. In the
 * other mode the observed value is a layout group. The container is cleared, then one inflated
 * point card cell per component is bound, given its image, an optional click handler and its point
 * text, and appended in order. Points with animation are split into number and text views whose
 * count-up animators start together.
 */
package app.pointcard2

import android.animation.Animator
import android.animation.AnimatorSet
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import app.listener.ClickListener

import com.bumptech.glide.Glide

import java.util.regex.Pattern

import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentCellImageTarget

/**
 * Observer shared by two callbacks, chosen by [classId]: 0 publishes whether a form has no errors,
 * any other value fills a container with point card cells.
 */
class PointCardObserver<T>(
    val classId: Int,
    val first: Any?,
    val second: Any?
) : Observer<T> {

    /**
     * The casts of first, second and t are unchecked, so arguments that do not match classId fail
     * with ClassCastException on the first change, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        when (classId) {
            0 -> {
                val form2ViewModel = first as Form2ViewModel
                val mediator = second as MediatorLiveData<Boolean>
                // True only while neither error map holds a non-empty set
                val z = form2ViewModel.messageErrorsByKey.all { it.value.value.isNullOrEmpty() } &&
                    form2ViewModel.valueErrorsByKey.all { it.value.value.isNullOrEmpty() }
                mediator.value = z
                return
            }
            else -> {
                val viewGroup = first as ViewGroup
                val fragment = second as YLPointCardContentFragment
                val group = t as PointCardLayout.Group?
                val companion = YLPointCardContentFragment.Companion
                // Clearing before the null check means a null group leaves the container empty
                // rather than still showing the previous cells.
                viewGroup.removeAllViews()
                if (group == null) {
                    return
                }
                // A group without components also ends with an empty container.
                val components = group.components ?: return
                val iterator = components.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // The cell is inflated without attaching to the container and is added only at
                    // the end of the loop, after it is fully populated.
                    val binding = CellPointCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    binding.setViewModel(fragment.viewModel)
                    binding.setComponent(next)
                    // Only a non-empty link URL makes the cell clickable; the listener gets mode 0
                    // together with the fragment and the component.
                    if (next.link.url.length > 0) {
                        binding.cellContainer.setOnClickListener(ClickListener(0, fragment, next))
                    }
                    // Image handling has three cases: no URL clears any earlier drawable, a URL on
                    // a component with text loads a bitmap through Glide into the cell target, and
                    // a URL on a component without text uses loadImage with bounds adjusted to the
                    // image.
                    if (next.componentAppearance.imageUrl.length == 0) {
                        binding.image.setImageDrawable(null)
                    } else if (next.hasText) {
                        val imageView = binding.image
                        val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = -1
                        imageView.layoutParams = layoutParams
                        imageView.scaleType = ImageView.ScaleType.FIT_START
                        imageView.adjustViewBounds = false
                        // Glide.with(fragment) ties the request to the fragment's lifecycle, so
                        // the load is dropped if the fragment goes away.
                        Glide.with(fragment).asBitmap().load(next.componentAppearance.imageUrl)
                            .into(YLPointCardContentFragmentCellImageTarget(binding))
                    } else {
                        val imageView2 = binding.image
                        val layoutParams2 = imageView2.layoutParams as ViewGroup.LayoutParams
                        layoutParams2.height = -2
                        imageView2.layoutParams = layoutParams2
                        imageView2.scaleType = ImageView.ScaleType.FIT_XY
                        imageView2.adjustViewBounds = true
                        loadImage(imageView2, next.componentAppearance.imageUrl)
                    }
                    val pointComponent = if (next is PointCardLayout.PointComponent) next else null
                    if (pointComponent != null) {
                        val linearLayout: LinearLayout = binding.pointContainer
                        if (pointComponent.hasAnimation) {
                            val text = pointComponent.text
                            val textAppearance: TextAppearance = pointComponent.textAppearance
                            val unit = pointComponent.unit
                            val unitFontSize: Float = pointComponent.unitFontSize
                            // The grouped alternative is tried first, so "12,345" is one match
                            // rather than "12" and "345". For "You have 1,250 pt" the row becomes
                            // a text view "You have ", an animated "1,250", then " pt", and
                            // finally the unit view.
                            val matcher = Pattern.compile("(\\d{1,3}(,\\d{3})+)|(\\d+)").matcher(text)
                            val arrayList = ArrayList<Animator>()
                            // i marks the end of text already emitted, so every gap before or
                            // between matches becomes its own plain text view.
                            var i = 0
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                if (i < start) {
                                    val segment = text.substring(i, start)
                                    linearLayout.addView(fragment.createTextView(segment, textAppearance))
                                    i = start
                                }
                                val number = text.substring(i, end)
                                val numberView = fragment.createTextView(number, textAppearance)
                                numberView.gravity = 8388613
                                numberView.measure(0, 0)
                                // The view's size is fixed to the measured size of the full number
                                // text before it is added to the row.
                                numberView.layoutParams = ViewGroup.LayoutParams(numberView.measuredWidth, numberView.measuredHeight)
                                linearLayout.addView(numberView)
                                try {
                                    // A number that createCountUpAnimator cannot parse still shows
                                    // as static text; only its animator is left out.
                                    arrayList.add(YLPointCardContentFragment.createCountUpAnimator(numberView, number))
                                } catch (unused: NumberFormatException) {
                                    // Numbers that cannot be parsed are shown without animation
                                }
                                i = end
                            }
                            if (i < text.length) {
                                linearLayout.addView(fragment.createTextView(text.substring(i, text.length), textAppearance))
                            }
                            // The unit is always the last view, with the point text's appearance
                            // but its own font size.
                            linearLayout.addView(fragment.createTextView(unit, textAppearance.copy(size = unitFontSize)))
                            val animatorSet = AnimatorSet()
                            // All number animators run in parallel; if no number matched or
                            // parsed, the set is empty.
                            animatorSet.playTogether(arrayList)
                            animatorSet.start()
                        } else {
                            // AbsoluteSizeSpan takes a pixel size, so unitFontSize is converted
                            // with the display metrics and truncated to an int.
                            val unitTextSize = TypedValue.applyDimension(2, pointComponent.unitFontSize, linearLayout.context.resources.displayMetrics).toInt()
                            val spannableStringBuilder = SpannableStringBuilder()
                            spannableStringBuilder.append(pointComponent.text)
                            spannableStringBuilder.append(pointComponent.unit)
                            // The span covers only the appended unit, from the end of the point
                            // text to the end of the builder, so the point text keeps the size set
                            // from textAppearance.
                            spannableStringBuilder.setSpan(AbsoluteSizeSpan(unitTextSize), pointComponent.text.length, spannableStringBuilder.length, 33)
                            val textView = TextView(linearLayout.context)
                            textView.text = spannableStringBuilder
                            textView.setTextColor(pointComponent.textAppearance.color)
                            setTextStyle(textView, pointComponent.textAppearance.style)
                            textView.gravity = pointComponent.textAppearance.align
                            textView.setTextSize(pointComponent.textAppearance.size)
                            linearLayout.addView(textView)
                        }
                    }
                    // Cells are appended in component order.
                    viewGroup.addView(binding.root)
                }
                return
            }
        }
    }
}
