/*
 * Wraps a subclass's composable Content in a FrameLayout so it can serve as a View-based list
 * cell. build creates the FrameLayout and, if an enclosing RecyclerView is mid-scroll, adds a
 * ScrollSpacerView placeholder. It also adds a ComposeView whose content is set each time the view
 * lifecycle reaches STARTED. ComposableViewBuilderContent passes the RecyclerView's scroll state
 * down as LocalScrollState. It records each rendered height in the shared blueprintHeights map,
 * which later placeholders for the same blueprint read, and drops the placeholder once the content
 * has a size.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState

internal abstract class ComposableViewBuilder(
    protected val context    : Context,
    private val viewLifecycle: androidx.lifecycle.Lifecycle
) : ViewBuilder, ComposableBuilder {
    /**
     * Placeholder shown while the list is scrolling; uses the last known height or half the width.
     */
    class ScrollSpacerView(context: Context, private val height: Int?) : View(context) {
        /**
         * Width is taken from the spec's size and height from the recorded height, else half the
         * width: a 1080 px wide spec with no recorded height gives 540. The height spec's size is
         * ignored, so the zero height set in build does not limit it.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            val targetHeight = height ?: (measuredWidth * 0.5).toInt()
            setMeasuredDimension(measuredWidth, targetHeight)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
        }
    }

    companion object {
        /**
         * Shared by every subclass and keyed by blueprint. An entry disappears once its blueprint
         * key is no longer strongly reachable, so a placeholder falls back to half its width.
         */
        @JvmField internal val blueprintHeights = WeakHashMap<ViewBlueprint, Int>()
    }

    override fun build(
        blueprint       : ViewBlueprint,
        container       : ViewGroup?,
        index           : Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope  : CoroutineScope,
        atomInterface   : AtomInterface
    ): View {
        // Clipping is turned off here and on the ComposeView so that composed content may draw
        // beyond the cell's bounds.
        val rootView = FrameLayout(context).apply {
            layoutParams   = layoutParamsHint
            clipChildren   = false
            clipToPadding  = false
        }

        // The placeholder is created only inside a RecyclerView that is dragging or settling, so
        // an idle list gets no spacer. It is later removed by the content's onSizeChanged.
        val scrollSpacer = (container as? RecyclerView)
            ?.takeIf { it.scrollState != RecyclerView.SCROLL_STATE_IDLE }
            ?.let {
                ScrollSpacerView(
                    rootView.context,
                    blueprintHeights[blueprint]
                ).also { rootView.addView(it, ViewGroup.LayoutParams(layoutParamsHint.width, 0)) }
            }

        if (rootView.isAttachedToWindow) {
            ComposeView(
                rootView.context
            ).apply {
                layoutParams    = layoutParamsHint.inFrame()
                clipChildren    = false
                clipToPadding   = false
                // The composition is disposed when the view leaves the window or its cell is
                // released from the RecyclerView pool.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            }.also { composeView ->
                val width   = if (composeView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
                // The height modifier is chained onto the width modifier, so `height` carries
                // both: width MATCH_PARENT with height WRAP_CONTENT gives
                // fillMaxWidth().wrapContentHeight().
                val height  = if (composeView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) width.wrapContentHeight() else width.fillMaxHeight()
                coroutineScope.launch {
                    // The block runs again each time the lifecycle re-enters STARTED, calling
                    // setContent anew, and the launched coroutine lasts until the lifecycle is
                    // destroyed or the scope is cancelled.
                    viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        composeView.setContent {
                            YappliTheme {
                                ComposableViewBuilderContent(container, this@ComposableViewBuilder, blueprint, height, atomInterface, index, scrollSpacer, composeView)
                            }
                        }
                    }
                }

                rootView.addView(
                    composeView
                )
            }
        } else {
            // The listener removes itself on the first attach, so at most one ComposeView is added
            // even if the root is detached and attached again.
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    rootView.removeOnAttachStateChangeListener(this)

                    ComposeView(
                        rootView.context
                    ).apply {
                        layoutParams    = layoutParamsHint.inFrame()
                        clipChildren    = false
                        clipToPadding   = false
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                    }.also { composeView ->
                        val width   = if (composeView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
                        val height  = if (composeView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) width.wrapContentHeight() else width.fillMaxHeight()
                        coroutineScope.launch {
                            viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                composeView.setContent {
                                    YappliTheme {
                                        ComposableViewBuilderContent(container, this@ComposableViewBuilder, blueprint, height, atomInterface, index, scrollSpacer, composeView)
                                    }
                                }
                                // Composed while the list lays the cell out (a request made then is dropped): the list measures it again after.
                                composeView.post { composeView.requestLayout() }
                            }
                        }
                        rootView.addView(
                            composeView
                        )
                    }
                }
                // Detaching needs no handling here, because the ComposeView's composition strategy
                // disposes it.
                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
        // The root may still be empty of composed content when returned, because the ComposeView
        // is added on attach.
        return rootView
    }
}

/**
 * Renders the builder's content, tracking the scroll state of an enclosing [RecyclerView]
 * and remembering the rendered height for later placeholders.
 */
@Composable
private fun ComposableViewBuilderContent(
    container    : ViewGroup?,
    builder      : ComposableViewBuilder,
    blueprint    : ViewBlueprint,
    modifier     : Modifier,
    atomInterface: AtomInterface,
    index        : Int,
    scrollSpacer : ComposableViewBuilder.ScrollSpacerView?,
    composeView  : ComposeView
) {
    // Outside a RecyclerView nothing is provided, so Content sees the outer LocalScrollState
    // value.
    var provided = emptyArray<ProvidedValue<*>>()
    if (container is RecyclerView) {
        // Remembered so the snapshot taken from container and index survives recomposition, and
        // only the listener replaces it.
        val scrollState = remember { mutableStateOf(RecyclerViewScrollState(container, index)) }
        // The list's scroll state reaches the content as LocalScrollState.
        provided = arrayOf(LocalScrollState provides scrollState.value)
        // Remembered so the same listener instance that is added is later removed.
        val onScrollListener = remember { RecyclerViewScrollListener(scrollState, index) }
        // Keyed on the container, so a different container removes the listener from the old one
        // through ScrollListenerDisposable and adds it to the new one.
        DisposableEffect(container) {
            container.addOnScrollListener(onScrollListener)
            ScrollListenerDisposable(container, onScrollListener)
        }
    }
    CompositionLocalProvider(*provided) { builder.Content(
        blueprint,
        modifier.onSizeChanged { size ->
            ComposableViewBuilder.blueprintHeights[blueprint] = size.height
            // The spacer is removed from the ComposeView's parent, so the FrameLayout's height
            // comes from the composed content alone.
            if (scrollSpacer != null) {
                (composeView.parent as? ViewGroup)?.removeView(scrollSpacer)
            }
        },
        atomInterface
    ) }
}

/** The ComposeView's params inside its FrameLayout: a row's weighted share (width 0) is the FrameLayout's whole width. */
private fun ViewGroup.LayoutParams.inFrame() = ViewGroup.LayoutParams(if (width == 0) ViewGroup.LayoutParams.MATCH_PARENT else width, height)
