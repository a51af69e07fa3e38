/*
 * Shows a sideways-scrolling row of blueprint items that is composed only once the enclosing list
 * has stopped scrolling. HorizontalScroll collects the content and watches LocalScrollState,
 * crossfading from a placeholder to InnerHorizontalScroll. The inner row copies its own scroll
 * flag and window bounds into states and provides them back to its items through LocalScrollState.
 * lazyRowItems sizes each item to a share of the row, and the JvmName accessors let the lambda
 * classes reach the private composable and states.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import app.atom.layout.ScrollStateImpl
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import li.yapp.sdk.features.atom.presentation.view.composable.util.paddingVertical

/**
 * The blueprint's items in a row that scrolls sideways, each [HorizontalScrollViewBlueprint.itemWidthFractionHint]
 * of the width and drawn by [itemContent]. The row is composed once the enclosing list is not
 * scrolling; until then a placeholder one item high stands in, so a fast fling does not wait on
 * composing it.
 */
@Composable
fun HorizontalScroll(
    blueprint: HorizontalScrollViewBlueprint,
    modifier: Modifier = Modifier,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Null until the flow first emits, so a row that is ready still draws nothing before then.
    val contentState = blueprint.content.collectAsState(initial = null)
    val scrolling = LocalScrollState.current.isScrollInProgress
    // Starts true when the list is at rest on first composition and is never set back to false, so
    // once shown the row stays composed even if scrolling resumes.
    val ready = remember { mutableStateOf(!scrolling) }
    // Relaunched whenever the flag flips; only the switch to not scrolling does anything.
    LaunchedEffect(scrolling) {
        if (!scrolling) ready.value = true
    }
    Crossfade(targetState = ready.value, modifier = modifier, label = "HorizontalScroll") { shown ->
        if (shown) {
            val content = contentState.value
            if (content != null) {
                InnerHorizontalScroll(blueprint, content, itemContent)
            }
        } else {
            // The placeholder is full width with an aspect ratio of 1/hint, so with hint 0.4 its
            // height is 0.4 of the width, the height a square item would have.
            Spacer(Modifier.aspectRatio(1 / blueprint.itemWidthFractionHint))
        }
    }
}

/**
 * The row itself. Its items see its scroll state (scrolling, and the row's bounds in the window)
 * through [LocalScrollState]; it fades in once it has items.
 */
@Composable
private fun InnerHorizontalScroll(
    blueprint: HorizontalScrollViewBlueprint,
    content: HorizontalScrollViewBlueprint.Content,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    val listState = rememberLazyListState()
    val scrollInProgress = remember { mutableStateOf(false) }
    val containerBounds = remember { mutableStateOf(Rect.Zero) }
    // The row's alpha: 0 while there are no items, animating to 1 once there are.
    val scrollFraction = animateFloatAsState(if (content.items.isEmpty()) 0f else 1f, label = "HorizontalScrollAlpha")
    LaunchedEffect(listState) {
        // Copies the list's scrolling flag into a plain state, keyed on the remembered list state
        // so the collection starts once.
        snapshotFlow { listState.isScrollInProgress }.collect { scrollInProgress.value = it }
    }
    CompositionLocalProvider(LocalScrollState provides ScrollStateImpl(scrollInProgress.value, containerBounds.value)) {
        // onGloballyPositioned updates the bounds in window coordinates after every placement
        // change, including when the outer list moves the row.
        LazyRow(
            modifier = paddingVertical(Modifier.fillMaxWidth().alpha(scrollFraction.value), content.padding)
                .onGloballyPositioned { containerBounds.value = it.boundsInWindow() },
            state = listState,
        ) {
            // Items are keyed by index, so a changed list reuses item state by position.
            lazyRowItems(this, content.items, { index, _ -> index }, blueprint, itemContent)
        }
    }
}

/**
 * Adds [items] to the row, keyed by [key], each [HorizontalScrollViewBlueprint.itemWidthFractionHint]
 * of the row's width.
 */
fun lazyRowItems(
    scope: LazyListScope,
    items: List<ViewBlueprint>,
    key: (Int, ViewBlueprint) -> Any,
    blueprint: HorizontalScrollViewBlueprint,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // fillParentMaxWidth takes a fraction of the row's viewport: hint 0.4 on a 360 dp row gives
    // 144 dp items.
    scope.itemsIndexed(items, key) { _, item ->
        itemContent(item, Modifier.fillParentMaxWidth(blueprint.itemWidthFractionHint))
    }
}

/* Called by the compiled lambdas (Java), which cannot reach the private composable or the states. */

@Composable
@JvmName("_access\$InnerHorizontalScroll")
internal fun innerHorizontalScrollAccess(
    blueprint: HorizontalScrollViewBlueprint,
    content: HorizontalScrollViewBlueprint.Content,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) = InnerHorizontalScroll(blueprint, content, itemContent)

@JvmName("_access\$HorizontalScroll\$lambda\$0")
internal fun horizontalScrollContent(state: State<HorizontalScrollViewBlueprint.Content?>): HorizontalScrollViewBlueprint.Content? = state.value

/**
 * These accessors let the lambda classes read and write the states the composables hold, under the
 * JVM names they call.
 */
@JvmName("_access\$InnerHorizontalScroll\$lambda\$6")
internal fun setScrollInProgress(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@JvmName("_access\$InnerHorizontalScroll\$lambda\$7")
internal fun scrollFraction(state: State<Float>): Float = state.value

@JvmName("_access\$InnerHorizontalScroll\$lambda\$10")
internal fun setContainerBounds(state: MutableState<Rect>, value: Rect) {
    state.value = value
}
