/*
 * Lays out an endless, swipeable carousel of blueprint items with an indicator, page buttons and
 * timed auto-scroll. Carousel collects the blueprint's content into a state and starts a
 * 100,000-page pager at a mid-range page that maps to item 0. Each measured size becomes a
 * PagerScroller held in scrollerState, which the auto-scroll loop and the post-touch reset read
 * when they run. A touch sets isScrolling, which halts the loop. Pager, Indicator and
 * PageControlButton open their own restart groups and hand updateScope lambda classes that call
 * back in through the JvmName accessors.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.atom.layout.CarouselIndicatorLambda
import app.atom.layout.PageControlButtonLambda
import app.atom.layout.PagerContentLambda
import app.atom.layout.PagerLambda
import app.atom.layout.ScrollStateImpl
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState

/** Pages of the endless pager; a page shows the item at its position modulo the item count. */
private const val PAGE_COUNT = 100_000
/**
 * Gap between pages as a fraction of the carousel width, used only when items are narrower than
 * it: at 400 dp wide that is 12 dp.
 */
private const val SPACING_FRACTION = 0.03f

/**
 * The blueprint's items as pages swiped sideways without end, the next and previous pages peeking
 * in when items are narrower than the carousel; an indicator of the current item below, page
 * buttons over the edges, and auto-scroll every interval that restarts after a touch or a button.
 */
@Composable
fun Carousel(
    blueprint: CarouselViewBlueprint,
    modifier: Modifier = Modifier,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Null until the blueprint's flow first emits; the effect restarts collection when a new
    // blueprint is passed.
    val contentState = remember { mutableStateOf<CarouselViewBlueprint.Content?>(null) }
    LaunchedEffect(blueprint) { blueprint.content.collect { contentState.value = it } }
    val content = contentState.value ?: return
    // An empty item list draws nothing; this also keeps the modulo in initialPage and
    // pagePositionToItemPosition from dividing by zero.
    if (content.items.isEmpty()) return
    // A page near the middle that is a multiple of the item count, so it shows item 0 and leaves
    // room both ways: with 3 items, 50000 % 3 is 2 and the start page is 49998.
    val initialPage = PAGE_COUNT / 2 - PAGE_COUNT / 2 % content.items.size
    // Remembered without a key, so the pager keeps the start page worked out on the first
    // composition.
    val pagerState = remember { PagerStateInitializer(initialPage).invoke() as PagerState }
    val isScrolling = remember { mutableStateOf(false) }
    // Null until the first size callback; the start and reset jobs do nothing while it is null.
    val scrollerState = remember { mutableStateOf<PagerScroller?>(null) }
    val pagerHeight = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val settings = blueprint.animationSettings
    if (settings.autoScroll) {
        // Keyed by the touch flag only: the scroller is read when a step runs (a list that measures
        // the carousel at two widths makes a new scroller on each pass, and the steps must go on).
        LaunchedEffect(isScrolling.value) {
            // A change of isScrolling cancels this effect, and with it the pending delay, and
            // relaunches it; while the flag is true the loop does not run, and once it is false
            // again the full interval starts over.
            while (!isScrolling.value) {
                // interval is in seconds: 2.5 waits 2500 ms, with any fraction of a millisecond
                // dropped.
                delay((settings.interval * 1000).toLong())
                AutoScrollStartAction(this, isScrolling, scrollerState).invoke()
            }
        }
    }
    // Full-width items sit edge to edge with no gap.
    val spacingFraction = if (content.itemWidthFraction < 1f) SPACING_FRACTION else 0f
    // One size callback for the carousel's life: a new one would be called again at once (and make a new scroller).
    val onSize: (IntSize) -> Unit = remember(pagerState, blueprint) {
        val updater = PagerScrollerUpdater(pagerState, spacingFraction, blueprint, pagerHeight, contentState, scrollerState)
        // Wrapped in a plain lambda so onSizeChanged gets an (IntSize) -> Unit that forwards each
        // new size to the updater.
        val callback: (IntSize) -> Unit = { size -> updater.invoke(size) }
        callback
    }
    Column(modifier.padding(top = content.padding.top.composeDp, bottom = content.padding.bottom.composeDp)) {
        BoxWithConstraints(
            Modifier.fillMaxWidth()
                .onSizeChanged(onSize)
                .pointerInput(Unit) {
                    awaitEachGesture {
                        // The Initial pass sees the press before the pager's own scroll handling
                        // does, and requireUnconsumed false counts it even if something already
                        // consumed it.
                        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                        isScrolling.value = true
                        // Waits until no pointer is still down, so a multi-finger touch counts as
                        // one gesture.
                        do {
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                        } while (event.changes.any { it.pressed })
                        // Runs once every pointer is up, with the same states that hold the touch
                        // flag and the scroller.
                        AutoScrollResetAction(scope, isScrolling, scrollerState).invoke()
                    }
                },
        ) {
            // Side padding in dp that lets neighbouring pages peek: 400 dp wide with items at 0.8
            // gives 40 dp on each side.
            val horizontalPadding = maxWidth.value * (1 - content.itemWidthFraction) / 2
            @Suppress("UNCHECKED_CAST")
            Pager(
                Modifier.fillMaxWidth(), pagerState, PAGE_COUNT, horizontalPadding, maxWidth.value * spacingFraction,
                blueprint.scalesPages, CarouselItemProvider(initialPage, contentState) as (Int) -> ViewBlueprint,
                uncheckedCast(itemContent),
            )
            val control = blueprint.pageControl
            // Buttons appear only when there is something to page to; both share the reset action,
            // so a button tap ends the same way a touch does.
            if (control.visible && content.items.size > 1) {
                @Suppress("UNCHECKED_CAST")
                val reset = AutoScrollResetAction(scope, isScrolling, scrollerState) as () -> Unit
                Box(Modifier.align(Alignment.CenterStart)) {
                    // count -1 with Start alignment makes the previous button; the next button
                    // below uses 1 and End.
                    PageControlButton(pagerState, Modifier, true, Alignment.Start, control.previousIcon, control.size, CircleShape, -1, reset)
                }
                Box(Modifier.align(Alignment.CenterEnd)) {
                    PageControlButton(pagerState, Modifier, true, Alignment.End, control.nextIcon, control.size, CircleShape, 1, reset)
                }
            }
        }
        if (content.items.size > 1) {
            // The indicator follows currentPage mapped back to an item index, so it changes as the
            // pager settles on a page.
            Indicator(
                Modifier.fillMaxWidth().padding(top = 8.dp), blueprint.indicator, content.items.size,
                pagePositionToItemPosition(pagerState.currentPage, initialPage, content.items.size),
            )
        }
    }
}

/** Moves the pager one page per [start] (a page is [itemWidth] plus [spacing] pixels), in [animationDuration] ms. */
class PagerScroller(
    private val pagerState: PagerState,
    private val itemWidth: Float,
    private val spacing: Float,
    private val animationDuration: Int,
) {
    suspend fun start() {
        // Scrolls by one page width in pixels rather than to a page index, so the step works from
        // wherever the pager stands.
        pagerState.animateScrollBy(itemWidth + spacing, tween(animationDuration))
    }

    /** Settles on the current page after a touch. */
    suspend fun reset() {
        // currentPage is the page nearest the snap position, so this pulls a half-dragged pager
        // back onto a whole page.
        pagerState.animateScrollToPage(pagerState.currentPage, animationSpec = tween(animationDuration))
    }
}

/** Job of [AutoScrollStartAction]: one auto-scroll step of the current scroller. */
class AutoScrollStartJob(private val scrollerState: MutableState<PagerScroller?>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroller is read when the step runs, so a scroller replaced by a later size callback
        // is the one used; the continuation argument is not kept.
        scrollerState.value?.start()
    }
}

/** Job of [AutoScrollResetAction]: the current scroller settles on its page. */
class AutoScrollResetJob(private val scrollerState: MutableState<PagerScroller?>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollerState.value?.reset()
    }
}

/**
 * floorMod stays within 0 to itemCount - 1 even for pages before the start: page 49997 with start
 * 49998 and 3 items gives 2, the last item.
 */
private fun pagePositionToItemPosition(page: Int, initialPage: Int, itemCount: Int): Int =
    Math.floorMod(page - initialPage, itemCount)

/** The pager, its items drawn by [itemContent] (see [PagerContentLambda]), restarted through [PagerLambda]. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    pageCount: Int,
    horizontalPadding: Float,
    pageSpacing: Float,
    enabled: Boolean,
    itemProvider: (Int) -> ViewBlueprint,
    itemContent: Function4<ViewBlueprint, Modifier, Composer, Int, Unit>,
) {
    // The fixed key identifies this group in the slot table and must stay unique to this
    // composable.
    val composer = currentComposer.startRestartGroup(-1939464441)
    val containerBounds = remember { mutableStateOf(Rect.Zero) }
    // Items read the pager's scrolling flag and its bounds through LocalScrollState; the bounds
    // stay Rect.Zero until setPagerContainerBounds writes them.
    CompositionLocalProvider(LocalScrollState provides ScrollStateImpl(pagerState.isScrollInProgress, containerBounds.value)) {
        // Invoked with the current composer and a changed mask of 0, so no argument is treated as
        // known to be unchanged.
        PagerContentLambda(pagerState, modifier, containerBounds, horizontalPadding, pageCount, pageSpacing, 0, itemContent, itemProvider, enabled)
            .invoke(currentComposer, 0)
    }
    // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
    // scope gets a lambda that recomposes Pager with the same arguments.
    composer.endRestartGroup()?.updateScope(
        restart(PagerLambda(modifier, pagerState, pageCount, horizontalPadding, pageSpacing, enabled, itemProvider, itemContent, 0)),
    )
}

/**
 * The cast checks only that the lambda is a two-argument function; anything else throws here.
 */
@Suppress("UNCHECKED_CAST")
private fun restart(lambda: Any): (Composer, Int) -> Unit = lambda as (Composer, Int) -> Unit

/** A composable lambda as the Function4 it is (a checked cast to a function type looks only at its first arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/** One mark per item, the [selectedPage]'s in the selected colour; restarted through [CarouselIndicatorLambda]. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
private fun Indicator(modifier: Modifier, indicator: CarouselBlockAppearance.Indicator, pageCount: Int, selectedPage: Int) {
    val composer = currentComposer.startRestartGroup(1316226354)
    IndicatorRow(modifier, indicator, pageCount, selectedPage)
    composer.endRestartGroup()?.updateScope(restart(CarouselIndicatorLambda(modifier, indicator, pageCount, selectedPage, 0)))
}

@Composable
private fun IndicatorRow(modifier: Modifier, indicator: CarouselBlockAppearance.Indicator, pageCount: Int, selectedPage: Int) {
    // NONE emits nothing, not even the 8 dp top padding, since that padding sits on the Row.
    if (indicator.type == CarouselBlockAppearance.Indicator.Type.NONE) return
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)) {
        repeat(pageCount) { page ->
            val color = Color(if (page == selectedPage) indicator.selectedColor else indicator.color)
            if (indicator.type == CarouselBlockAppearance.Indicator.Type.LINE) {
                // LINE draws a 16 by 3 dp bar; CIRCLE and any other type get an 8 dp dot.
                Box(Modifier.size(16.dp, 3.dp).background(color, RoundedCornerShape(1.dp)))
            } else {
                Box(Modifier.size(8.dp).background(color, CircleShape))
            }
        }
    }
}

/**
 * A button that moves the pager [count] pages (-1 previous, 1 next), then calls [onClick];
 * its icon, or an arrow when it has none. Restarted through [PageControlButtonLambda].
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
private fun PageControlButton(
    pagerState: PagerState,
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    iconUri: Uri,
    iconSize: Float,
    shape: Shape,
    count: Int,
    onClick: () -> Unit,
) {
    val composer = currentComposer.startRestartGroup(-1127170170)
    PageControlButtonContent(pagerState, modifier, enabled, alignment, iconUri, iconSize, shape, count, onClick)
    composer.endRestartGroup()?.updateScope(
        restart(PageControlButtonLambda(pagerState, modifier, enabled, alignment, iconUri, iconSize, shape, count, onClick, 0)),
    )
}

@Composable
private fun PageControlButtonContent(
    pagerState: PagerState,
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    iconUri: Uri,
    iconSize: Float,
    shape: Shape,
    count: Int,
    onClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val click = Modifier.clickable(enabled = enabled) {
        // The scroll is launched and onClick runs at once, without waiting for the animation to
        // finish.
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + count) }
        onClick()
    }
    // wrapContentWidth pushes the button to its side, and the clickable comes after size, so the
    // tap area is only the icon square.
    Box(modifier.wrapContentWidth(alignment).padding(horizontal = 8.dp).size(iconSize.dp).then(click), contentAlignment = Alignment.Center) {
        // Uri.EMPTY means no icon was set, so a tinted shape with an arrow stands in.
        if (iconUri != Uri.EMPTY) {
            AsyncImage(model = iconUri.toString(), contentDescription = null, modifier = Modifier.size(iconSize.dp))
        } else {
            Box(Modifier.size(iconSize.dp).background(Color(0x66000000), shape), contentAlignment = Alignment.Center) {
                Text(if (count < 0) "<" else ">", color = Color.White)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCircleIndicator() {
    // Five marks with the second one selected.
    IndicatorRow(Modifier, CarouselBlockAppearance.Indicator(CarouselBlockAppearance.Indicator.Type.CIRCLE, 0xFFCCCCCC.toInt(), 0xFF444444.toInt()), 5, 1)
}

@Preview
@Composable
private fun PreviewLineIndicator() {
    IndicatorRow(Modifier, CarouselBlockAppearance.Indicator(CarouselBlockAppearance.Indicator.Type.LINE, 0xFFCCCCCC.toInt(), 0xFF444444.toInt()), 5, 1)
}

/** The pager of the blueprint's items (Java sees no Dp or the pager's mangled name). */
@Composable
fun horizontalPager(
    pageCount: Int,
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingValues,
    pageSpacing: Float,
    pageContent: Function3<Int, Composer, Int, Any?>,
) {
    // pageSpacing arrives as a dp float and becomes a Dp here; each page's content is invoked with
    // a changed mask of 0.
    HorizontalPager(state = state, modifier = modifier, contentPadding = contentPadding, pageSpacing = pageSpacing.dp) { page ->
        pageContent.invoke(page, currentComposer, 0)
    }
}

/** Padding of the given dp values on each side. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** An IntSize (boxed, as a Java lambda gets it) as its packed long: width in the upper 32 bits. */
fun packedIntSize(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/**
 * Reads the lower 32 bits back: width 300 and height 200 pack to (300 shl 32) or 200, which gives
 * 200.
 */
fun intSizeHeight(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

/** Page count of the endless pager's state. */
val pageCountProvider: () -> Int = { PAGE_COUNT }

/*
 * Called by the compiled lambdas (Java), which cannot reach the private composables or the states.
 * The restart lambdas recompose a scope through these, so they add no group of their own: the group
 * that the scope starts must be the composable's own restart group.
 */

@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("_access\$Indicator")
internal fun indicatorAccess(modifier: Modifier, indicator: CarouselBlockAppearance.Indicator, pageCount: Int, selectedPage: Int) =
    Indicator(modifier, indicator, pageCount, selectedPage)

@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("_access\$PageControlButton_eHTjO5g")
internal fun pageControlButtonAccess(
    pagerState: PagerState, modifier: Modifier, enabled: Boolean, alignment: Alignment.Horizontal, iconUri: Uri,
    iconSize: Float, shape: Shape, count: Int, onClick: () -> Unit,
) = PageControlButton(pagerState, modifier, enabled, alignment, iconUri, iconSize, shape, count, onClick)

@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("_access\$Pager")
internal fun pagerAccess(
    modifier: Modifier, pagerState: PagerState, pageCount: Int, horizontalPadding: Float, pageSpacing: Float, enabled: Boolean,
    itemProvider: (Int) -> ViewBlueprint, itemContent: Function4<ViewBlueprint, Modifier, Composer, Int, Unit>,
) = Pager(modifier, pagerState, pageCount, horizontalPadding, pageSpacing, enabled, itemProvider, itemContent)

/**
 * Writes the bounds that Pager passes into ScrollStateImpl on its next recomposition.
 */
@JvmName("_access\$Pager\$lambda\$2")
internal fun setPagerContainerBounds(state: MutableState<Rect>, value: Rect) {
    state.value = value
}

@Composable
@JvmName("_access\$PreviewCircleIndicator")
internal fun previewCircleIndicatorAccess() = PreviewCircleIndicator()

@Composable
@JvmName("_access\$PreviewLineIndicator")
internal fun previewLineIndicatorAccess() = PreviewLineIndicator()

/**
 * Lets the lambda classes map a page to an item with the same floorMod rule.
 */
@JvmName("_access\$pagePositionToItemPosition")
internal fun pagePositionAccess(page: Int, initialPage: Int, itemCount: Int) = pagePositionToItemPosition(page, initialPage, itemCount)
