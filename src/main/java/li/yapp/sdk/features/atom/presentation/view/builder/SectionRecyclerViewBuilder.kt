/*
 * Builds a grid of cells from a blueprint that holds a flow of sections and shows it in a
 * RecyclerView laid out by FlexboxLayoutManager. `build` collects the sections while the lifecycle
 * is STARTED and turns each non-empty section into `Cell`s, adding blank items so every row is
 * full. It submits the cells to `Adapter`, cross-fading from a snapshot of the old content.
 * `Adapter` works out each cell's width share and insets from its row and column, and adds the
 * child view made by the builder registered for the item's blueprint class. It also loads the
 * section's background image once with Coil and lets each `CellContainer` draw only the slice
 * under it, positioned by the row heights it has recorded.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.core.view.children
import androidx.core.view.doOnDetach
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Section
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import java.util.HashMap
import javax.inject.Provider
import kotlin.coroutines.resume

/**
 * `builders` is looked up by the runtime class of each item's blueprint to build the view inside a
 * cell; `backgroundLoader` draws both the per-cell backgrounds and the outer container's
 * background.
 */
internal class SectionRecyclerViewBuilder(
    private val context: Context,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
    private val backgroundLoader: BackgroundLoader,
    private val coilImageLoader: ImageLoader,
) : ViewBuilder {

    /**
     * One grid slot of a section, placed by `indexOfSection`. Every inset and corner below is
     * taken from the section only on the sides that touch the section's outer edge, so the cells
     * of one section together draw one continuous box.
     */
    internal data class Cell(val section: Section, val item: Item, val indexOfSection: Int) {
        data class CornerRadius(
            val topLeft: Dp,
            val topRight: Dp,
            val bottomRight: Dp,
            val bottomLeft: Dp,
        )

        /**
         * Row-major placement: with `columnCount` 3, index 4 gives row 1 and column 1.
         */
        val row = indexOfSection / section.columnCount
        val column = indexOfSection % section.columnCount

        val isFirstRow = row == 0
        val isLastRow = row == section.lineCount - 1

        val isFirstColumn = column == 0
        val isLastColumn = column == section.columnCount - 1

        /**
         * True only for cells on a corner of the section. In a one-row section, the first and last
         * column cells are both edge cells.
         */
        val isEdgeCell = (isFirstRow || isLastRow) && (isFirstColumn || isLastColumn)

        /**
         * The section's margin is applied only on outer sides. An inner cell gets 0 on every side,
         * so the margin does not appear between cells.
         */
        val margin = RectDp(
            if (isFirstColumn) section.margin.left else 0.dp,
            if (isFirstRow) section.margin.top else 0.dp,
            if (isLastColumn) section.margin.right else 0.dp,
            if (isLastRow) section.margin.bottom else 0.dp,
        )

        val padding = RectDp(
            if (isFirstColumn) section.padding.left else 0.dp,
            if (isFirstRow) section.padding.top else 0.dp,
            if (isLastColumn) section.padding.right else 0.dp,
            if (isLastRow) section.padding.bottom else 0.dp,
        )

        val borderWidth = RectDp(
            if (isFirstColumn) section.borderWidth.left else 0.dp,
            if (isFirstRow) section.borderWidth.top else 0.dp,
            if (isLastColumn) section.borderWidth.right else 0.dp,
            if (isLastRow) section.borderWidth.bottom else 0.dp,
        )

        /**
         * Half a divider goes on each inner side, so two neighbours add up to the full gap. With
         * `horizontalDividerWidth` 8dp, a middle column gets 4dp left and 4dp right, and the first
         * column gets 0dp left and 4dp right.
         */
        val dividers = RectDp(
            if (isFirstColumn) 0.dp else section.horizontalDividerWidth / 2,
            if (isFirstRow) 0.dp else section.verticalDividerHeight / 2,
            if (isLastColumn) 0.dp else section.horizontalDividerWidth / 2,
            if (isLastRow) 0.dp else section.verticalDividerHeight / 2,
        )

        /**
         * The section's corner radius is used only on the matching outer corner, so a 2x2 section
         * rounds one corner of each cell.
         */
        val radius = CornerRadius(
            if (isFirstRow && isFirstColumn) section.cornerRadius else 0.dp,
            if (isFirstRow && isLastColumn) section.cornerRadius else 0.dp,
            if (isLastRow && isLastColumn) section.cornerRadius else 0.dp,
            if (isLastRow && isFirstColumn) section.cornerRadius else 0.dp,
        )

        /**
         * Set in `onBindViewHolder` and read when the last cell of the row is bound. It is
         * declared in the body, so it is not part of the data class `equals`/`hashCode`, and
         * changing it does not move the cell's entry in `cellHeights`.
         */
        var pixelWidth = -1
    }

    /**
     * Keeps per-section caches (row heights, first unmeasured row, background loading state) and
     * per-cell heights. `submitList` resets these caches, and the layout listeners refill them as
     * cells are laid out.
     */
    internal inner class Adapter(
        private val recyclerView: RecyclerView,
        private val coroutineScope: CoroutineScope,
        private val atom: AtomInterface,
    ) : ListAdapter<Cell, CellViewHolder>(CellDiffCallback()) {

        /**
         * The holder's root view. It draws the cell's share of the section background, which it
         * builds from its own measured size and the section's bitmap.
         */
        inner class CellContainer(context: Context) : FrameLayout(context) {

            // 背景の設定中は requestLayout() を抑止する
            private var isUpdating = false

            var cell: Cell? = null
            /**
             * The section's background bitmap, or null. `onSizeChanged` compares it by reference
             * to find the sibling cells that share the same image.
             */
            var bitmap: Bitmap? = null
            /**
             * Rebuilt whenever the size or the bound cell changes; null when the container has no
             * area.
             */
            @JvmField var backgroundDrawable: InsetDrawable? = null

            init {
                // Without this a FrameLayout with no background skips `draw`, and the override
                // below would not run.
                setWillNotDraw(false)
            }

            /**
             * Crops the part of the section bitmap that lies under this cell and hands it to
             * `backgroundLoader` with the cell's border and corners. The result is then inset by
             * the cell's margin. The bitmap is scaled to fit the section's width, and the vertical
             * offset comes from the recorded heights of the rows above.
             */
            private fun buildBackgroundDrawable(cell: Cell, bitmap: Bitmap?): InsetDrawable {
                val margin = cell.margin
                val section = cell.section
                // These are the insets between the view's edge and the area the image fills: the
                // outer margin plus the border.
                val padding = margin + cell.borderWidth

                val clippedBitmap = bitmap?.let {
                    val width = measuredWidth - (padding.left + padding.right).toPixel(resources)
                    val height = measuredHeight - (padding.top + padding.bottom).toPixel(resources)
                    if (height <= 0) return@let null
                    // The section's drawable width in pixels. The bitmap's width is mapped onto
                    // this span.
                    val sectionWidth = recyclerView.width - (section.margin.left + section.margin.right).toPixel(resources)
                    // For a 500px bitmap, a 1000px section and a 480px cell, `scaledWidth` is
                    // 500*480/1000 = 240 bitmap pixels. A 200px-high cell then gives
                    // `scaledHeight` 200*240/480 = 100. The values are clamped to 1 so later
                    // divisions never divide by zero.
                    val scaledWidth = (bitmap.width * width / sectionWidth).coerceAtLeast(1)
                    val scaledHeight = (height * scaledWidth / width).coerceAtLeast(1)
                    // The sum of the recorded heights of the rows above this one. It is 0 when no
                    // heights are known yet, so the slice then starts at the top of the bitmap.
                    val cellTopInSection = lineHeights[section]?.subList(0, cell.row)?.sum() ?: 0
                    val cellPaddingTop = (padding.top - section.margin.top).toPixel(resources)
                    // Converts the cell's vertical offset in the section into bitmap rows. In the
                    // example, with row 0 at 300px and no extra inset, the offset is 300*100/200 =
                    // 150.
                    val top = (cellPaddingTop + cellTopInSection) * scaledHeight / height
                    // The cell starts below the end of the image, so the background is built with
                    // no bitmap.
                    if (top >= bitmap.height) return@let null
                    val clippedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(clippedBitmap)
                    // `left` is the container's own x position in the list, shifted by its inset
                    // beyond the section margin.
                    val left = left + (padding.left - section.margin.left).toPixel(resources)
                    val scaledLeft = bitmap.width * left / sectionWidth
                    // The slice is clamped to the bitmap, and the destination height shrinks by
                    // the same ratio. When the image ends inside the cell, only the upper part is
                    // filled and the rest of the cell shows no image.
                    val bottom = (top + scaledHeight).coerceAtMost(bitmap.height)
                    canvas.drawBitmap(
                        bitmap,
                        Rect(scaledLeft, top, scaledLeft + scaledWidth, bottom),
                        Rect(0, 0, width, (bottom - top) * height / scaledHeight),
                        null
                    )
                    // Detaches the target bitmap from the canvas once drawing is done.
                    canvas.setBitmap(null)
                    clippedBitmap
                }

                val backgroundDrawable = backgroundLoader.createBackgroundDrawable(
                    section.backgroundColor,
                    clippedBitmap,
                    section.borderColor,
                    cell.borderWidth,
                    cell.radius.topLeft,
                    cell.radius.topRight,
                    cell.radius.bottomRight,
                    cell.radius.bottomLeft,
                )

                // The margin is left empty, so the background starts where the section's box
                // starts.
                return InsetDrawable(
                    backgroundDrawable,
                    margin.left.toPixel(context.resources),
                    margin.top.toPixel(context.resources),
                    margin.right.toPixel(context.resources),
                    margin.bottom.toPixel(context.resources),
                )
            }

            /**
             * Stores the cell and bitmap. Only a laid-out container can build its drawable right
             * away; otherwise `onSizeChanged` builds it once a size exists.
             */
            fun bind(cell: Cell, bitmap: Bitmap?) {
                this.cell = cell
                this.bitmap = bitmap

                if (isLaidOut) {
                    backgroundDrawable = buildBackgroundDrawable(cell, bitmap)
                    isUpdating = true
                    // Runs with `isUpdating` set, so any `requestLayout` it causes is dropped, and
                    // the change is only redrawn.
                    CellContainerPaddingAction(this).invoke()
                    isUpdating = false
                    invalidate()
                }
            }

            /**
             * Layout requests are dropped only while `isUpdating` is set by `bind` or `draw`.
             */
            override fun requestLayout() {
                if (!isUpdating) {
                    super.requestLayout()
                }
            }

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                // Clears the background before each measure. The next `draw` then sees a built
                // drawable with no background and runs the padding action again.
                background = null
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                // A container that was recycled or never bound has no cell, so nothing is rebuilt.
                val cell = cell ?: return
                // Cells below this one in the same section depend on its height for their slice
                // offset, so rows at or below are laid out (after this pass: the list drops a request made
                // during its layout) and redrawn again.
                backgroundDrawable = if (w > 0 && h > 0) buildBackgroundDrawable(cell, bitmap) else null
                (parent as? RecyclerView)?.children?.filterIsInstance<CellContainer>()?.filter { it.bitmap == bitmap }?.forEach {
                    val otherCell = it.cell
                    // A sibling with no cell counts as row -1 and is skipped.
                    if ((otherCell?.row ?: -1) >= cell.row) {
                        it.post { it.requestLayout() }
                        it.invalidate()
                    }
                }
            }

            override fun draw(canvas: Canvas) {
                // Only runs the padding action when a drawable has been built and no background is
                // set, which is the state `onMeasure` leaves behind.
                if (backgroundDrawable != null && background == null) {
                    isUpdating = true
                    CellContainerPaddingAction(this).invoke()
                    isUpdating = false
                }
                super.draw(canvas)
            }
        }

        /**
         * The height of each row of a section in pixels, taken from the tallest cell recorded in
         * that row.
         */
        private val lineHeights = HashMap<Section, List<Int>>()
        /**
         * The first row of each section that has no recorded height yet, or `lineCount` when every
         * row has one.
         */
        private val firstEmptyLineIndex = HashMap<Section, Int>()
        /**
         * Absent until a cell of the section with an image is first bound. That first bind sets it
         * to Loading, so later binds do not start a second load.
         */
        val backgroundStates = HashMap<Section, DataLoadingState<Bitmap>>()
        /**
         * The last laid-out height of each cell, matched by section, item and index.
         */
        private val cellHeights = HashMap<Cell, Int>()
        /**
         * One coroutine scope per holder, cancelled when the holder is rebound or recycled.
         */
        private val holderScopes = HashMap<CellViewHolder, CoroutineScope>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
            val container = CellContainer(context).apply {
                // The width is 0 because the real width comes from `flexBasisPercent`, which is
                // set on each bind.
                layoutParams = FlexboxLayoutManager.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                clipChildren = false
                clipToPadding = false
            }
            return CellViewHolder(container).apply {
                // セルの高さを記録する
                container.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                    container.cell?.let { cellHeights[it] = bottom - top }
                    // Runs on every layout of the container, so the height of a re-laid-out cell
                    // replaces the old one before the row heights are recomputed.
                    container.cell?.let { onCellHeightRecorded(it) }
                }
            }
        }

        override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
            val resources = holder.itemView.resources

            val cell = getItem(position)
            val section = cell.section
            // Each bind gets a new scope for the views built for this cell. `put` returns the
            // previous scope of the holder, which is cancelled, so work started for the earlier
            // cell stops.
            val holderScope = CoroutineScope(coroutineScope.coroutineContext + SupervisorJob())

            holderScopes.put(holder, holderScope)?.cancel()

            val lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()

            val itemView = holder.itemView as CellContainer
            val layoutParams = itemView.layoutParams as FlexboxLayoutManager.LayoutParams
            // The section's content width, less its horizontal margin, padding, border and the
            // dividers between columns, divided evenly. With a 1000px list, 40px of section
            // insets, 3 columns and a 10px divider, this is (1000 - 40 - 20) / 3 = 313px, rounded
            // down.
            val cellWidth = (recyclerView.width - (section.margin.left + section.margin.right
                    + section.padding.left + section.padding.right
                    + section.borderWidth.left + section.borderWidth.right
                    + section.horizontalDividerWidth * (section.columnCount - 1)).toPixel(resources)
                    ) / section.columnCount
            // Adds this cell's own share of the insets. In the example, a first column with 20px
            // of left insets and a 5px half divider gets 313 + 25 = 338px.
            cell.pixelWidth = (cell.margin + cell.padding + cell.borderWidth + cell.dividers).let {
                (it.left + it.right).toPixel(resources) + cellWidth
            }
            // The last column takes whatever width the earlier cells of its row leave. This
            // absorbs the rounding, so the row fills the list exactly: with neighbours of 338px
            // and 318px, it gets 1000 - 656 = 344px. This relies on the earlier cells of the row
            // having been bound already.
            layoutParams.flexBasisPercent = (if (section.columnCount > 1 && cell.isLastColumn) {
                recyclerView.width - (1 until section.columnCount)
                    .map { getItem(position - it).pixelWidth }
                    .reduce { sum, width -> sum + width }.toFloat()
            } else {
                cell.pixelWidth.toFloat()
            }) / recyclerView.width
            // Forces a new flex line at every first column, so rows never mix cells of different
            // rows or sections.
            layoutParams.isWrapBefore = cell.isFirstColumn
            itemView.layoutParams = layoutParams
            itemView.elevation = section.elevation.toPixel(resources).toFloat()

            // `Uri.EMPTY` means the section has no image; the cell then gets a background with no
            // bitmap.
            if (section.backgroundImageUri != Uri.EMPTY) {
                // Initial and Error leave the container as it is. Loading shows no image for now,
                // and Loaded shows the slice of the bitmap.
                when (val backgroundState = backgroundStates[section]) {
                    is DataLoadingState.Initial -> Unit
                    is DataLoadingState.Loading -> {
                        itemView.bind(cell, null)
                    }
                    is DataLoadingState.Loaded -> {
                        itemView.bind(cell, backgroundState.data)
                    }
                    is DataLoadingState.Error -> Unit
                    // The first bind of the section starts the load. The job is cancelled when the
                    // list leaves the window.
                    null -> {
                        itemView.bind(cell, null)
                        backgroundStates[section] = DataLoadingState.Loading()
                        val job = coroutineScope.launch {
                            SectionBackgroundJob(lifecycleOwner, this@Adapter, section, cell).run()
                        }
                        recyclerView.doOnDetach { job.cancel() }
                    }
                }
            } else {
                itemView.bind(cell, null)
            }

            val item = cell.item
            // When no builder is registered for the blueprint's class, no child view is added and
            // the cell shows only its background.
            builders[item.blueprint.javaClass]?.get()?.build(
                item.blueprint,
                recyclerView,
                position,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                holderScope,
                atom
            )?.let {
                // Corner cells wrap the child in a frame that clips to a rounded outline, so the
                // content does not cover the section's rounded corners.
                if (section.cornerRadius > 0.dp && cell.isEdgeCell) {
                    itemView.addView(FrameLayout(itemView.context).apply {
                        outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                // The radius shrinks by the widest border, so the clip follows the
                                // inner edge of the border. For example, 12dp with a 2dp border
                                // gives 10dp.
                                val cornerRadius = (section.cornerRadius - section.borderWidth.max)
                                    .toPixel(resources)
                                // The outline reaches one radius past each side that is not a
                                // section edge. Only the outer corners fall inside the view, so
                                // only those are rounded.
                                outline.setRoundRect(
                                    Rect(
                                        if (cell.isFirstColumn) 0 else -cornerRadius,
                                        if (cell.isFirstRow) 0 else -cornerRadius,
                                        view.width + if (cell.isLastColumn) 0 else cornerRadius,
                                        view.height + if (cell.isLastRow) 0 else cornerRadius
                                    ),
                                    cornerRadius.toFloat()
                                )
                            }
                        }
                        clipToOutline = true
                        clipToPadding = false
                        clipChildren = false
                        setPadding(cell.padding + item.margin)
                        addView(it)
                    })
                    // Margin and border stay on the container so the frame lies inside the border.
                    // The cell's padding and the item's margin move into the frame.
                    itemView.setPadding(cell.margin + cell.borderWidth)
                } else {
                    itemView.addView(it)
                    itemView.setPadding(cell.margin + cell.padding + cell.borderWidth + item.margin)
                }
                // Waits for layout, then gives the child at least the container's height less its
                // vertical insets, so the child fills the height the row gives the cell.
                if (section.columnCount > 1 && section.fitHeightOfAllCellsInRow) {
                    itemView.doOnLayout { _ ->
                        val padding = cell.margin + cell.padding + cell.borderWidth + item.margin
                        val height = itemView.height
                        val paddingExtra = padding.top.toPixel(resources) + padding.bottom.toPixel(resources)
                        if (it.height < height + paddingExtra) {
                            it.minimumHeight = height - paddingExtra
                        }
                    }
                }
            }

            // Views built for the cell can then find the lifecycle and back-press owners from the
            // cell itself, even before the holder is attached to the list.
            holder.itemView.setViewTreeLifecycleOwner(lifecycleOwner)
            holder.itemView.setTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner, recyclerView.findViewTreeOnBackPressedDispatcherOwner())
        }

        /**
         * Undoes everything the bind set up: the view-tree owners, the holder's scope, the
         * container's state and its child views. A reused holder then starts empty.
         */
        override fun onViewRecycled(holder: CellViewHolder) {
            super.onViewRecycled(holder)
            holder.itemView.setViewTreeLifecycleOwner(null)
            holder.itemView.setTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner, null)
            holderScopes[holder]?.cancel()
            holderScopes.remove(holder)
            (holder.itemView as? CellContainer)?.let {
                with(it) {
                    cell = null
                    bitmap = null
                    backgroundDrawable = null
                    background = null
                    removeAllViews()
                }
            }
            holder.shouldRebind = false
        }

        /**
         * Row heights, first empty rows and background states are reset, so backgrounds load again
         * on the next bind of each section.
         */
        override fun submitList(list: List<Cell>?) {
            lineHeights.clear()
            firstEmptyLineIndex.clear()
            backgroundStates.clear()

            list?.let {
                cellHeights.run {
                    // Heights are kept only for cells that are still in the new list; this uses
                    // data class equality on section, item and index. Matching cells keep their
                    // heights, so row offsets are known before they are laid out again.
                    this.keys.filter { cell -> !it.contains(cell) }.forEach {
                        this.remove(it)
                    }
                }
                // This runs once per cell, not once per section; later runs for the same section
                // give the same result.
                list.map { it.section }.forEach { section -> recordLineHeights(section) }
            }

            super.submitList(list)
        }

        /**
         * Once a recorded height changes the section's row heights, they (and the first row still
         * without one) are updated, and a loaded background is bound again from [cell]'s row down.
         */
        private fun onCellHeightRecorded(cell: Cell) {
            val section = cell.section
            // The stored heights are read before `recordLineHeights` replaces them, so old and new
            // are compared. Equal heights change no offsets, and nothing is redrawn.
            if (lineHeights[section] == recordLineHeights(section)) return
            (backgroundStates[section] as? DataLoadingState.Loaded)?.let { updateSectionBackground(section, it.data, cell.row) }
        }

        /**
         * The section's row heights (each row's tallest recorded cell, 0 while none is recorded)
         * and the first row still without one, stored and the heights returned.
         */
        private fun recordLineHeights(section: Section): List<Int> {
            // For each row, this scans all recorded cell heights. With `lineCount` 3 and heights
            // [120, 0, 80], the first empty row is 1; with [120, 90, 80], it is 3.
            val heights = (0 until section.lineCount).map { line ->
                cellHeights
                    .filterKeys { it.section == section && it.row == line }
                    .values
                    .maxOrNull()
                    ?: 0
            }
            lineHeights[section] = heights
            firstEmptyLineIndex[section] = heights.indexOfFirst { it == 0 }.let {
                if (it == -1) section.lineCount else it
            }
            return heights
        }

        /**
         * Rebinds the visible, laid-out cells of `section` with `bitmap`, so their slices are cut
         * again from the current row heights. Cells below the first unmeasured row are skipped.
         */
        fun updateSectionBackground(section: Section, bitmap: Bitmap, line: Int) {
            val layoutManager = recyclerView.layoutManager as FlexboxLayoutManager

            (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                .filter { it >= 0 && it < itemCount }
                .mapNotNull { position ->
                    val cell = getItem(position)
                    // Positions of other sections and positions with no view are dropped.
                    if (cell.section == section) {
                        layoutManager.findViewByPosition(position)?.let { cell to it as CellContainer }
                    } else {
                        null
                    }
                }
                .filter { (_, container) -> container.height > 0 }
                .filter { (cell, container) ->
                    val layerDrawable = (container.background as? InsetDrawable)?.drawable as? LayerDrawable
                    // Cells above `line` that already have a three-layer background are left as
                    // they are.
                    val hasBorder = cell.row < line && layerDrawable?.numberOfLayers == 3
                    (firstEmptyLineIndex[cell.section] ?: 0) >= cell.row && !hasBorder
                }
                .forEach { (cell, container) -> container.bind(cell, bitmap) }
        }

        /**
         * Suspends until Coil calls the target. It resumes with null on error, or when the result
         * is not a `BitmapDrawable`. The request follows the given lifecycle when one is passed.
         */
        suspend fun loadSectionBackgroundBitmap(
            lifecycleOwner: LifecycleOwner?,
            section: Section,
        ): Bitmap? = suspendCancellableCoroutine<Bitmap?> { continuation ->
            coilImageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(section.backgroundImageUri)
                    .lifecycle(lifecycleOwner)
                    .target(
                        onError = { continuation.resume(null) },
                        onSuccess = { continuation.resume((it as? BitmapDrawable)?.bitmap) },
                    )
                    .build()
            )
        }
    }

    internal inner class CellViewHolder(container: Adapter.CellContainer) : RecyclerView.ViewHolder(container) {
        /**
         * Reset to false when the holder is recycled.
         */
        var shouldRebind = false
    }

    /**
     * A cell keeps its identity while its section and index stay equal. A changed section makes
     * all its cells new items; a changed item alone only rebinds that cell.
     */
    private class CellDiffCallback : DiffUtil.ItemCallback<Cell>() {
        override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            return oldItem.section == newItem.section && oldItem.indexOfSection == newItem.indexOfSection
        }

        override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            return newItem.item == oldItem.item
        }
    }

    /**
     * Puts blank items before the section's items, so that only full rows remain. With 7 items and
     * 3 columns, 7 % 3 = 1, so 2 blanks come first and the first row holds 2 blanks and 1 item.
     * `columnCount` must not be 0, or the remainder throws ArithmeticException.
     */
    private fun fillInBlankItem(section: Section): List<Item> {
        return if (section.items.size % section.columnCount > 0) {
            val emptyItems = MutableList(section.columnCount - section.items.size % section.columnCount) {
                Item(blueprint = ViewBlueprint.EMPTY)
            }
            emptyItems + section.items
        } else {
            section.items
        }
    }

    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Any other blueprint type is rejected here, before any view is made.
        if (blueprint !is SectionRecyclerViewBlueprint) {
            throw InvalidParameterException("FlexBoxRecyclerViewBuilder only supports FlexBoxRecyclerViewBlueprint.")
        }
        // The item animator is removed, so cells change in place and the snapshot fade below is
        // the only transition.
        val recyclerView = RecyclerView(context).apply {
            this.layoutParams = layoutParamsHint
            clipChildren = false
            clipToPadding = false
            layoutManager = FlexboxLayoutManager(context)
            itemAnimator = null
        }
        recyclerView.apply {
            fun setupAdapter(adapter: Adapter) {
                // Collects again each time the lifecycle reaches STARTED, and stops below it. When
                // the list has no lifecycle owner, no sections are collected and the list stays
                // empty.
                coroutineScope.launch(Dispatchers.Default) {
                    recyclerView.findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        blueprint.sections.collect { originalSections ->
                            val nonEmptySections = originalSections.filter { it.items.isNotEmpty() }
                            // The blueprint's vertical padding becomes the first section's top
                            // margin and the last section's bottom margin. The outer frame below
                            // carries only the horizontal padding. A section is copied only when
                            // its margin changes.
                            val sections = nonEmptySections
                                .mapIndexed { sectionIndex, section ->
                                    val margin = section.margin.copy(
                                        top = section.margin.top +
                                                if (sectionIndex == 0) blueprint.padding.top else 0.dp,
                                        bottom = section.margin.bottom +
                                                if (sectionIndex == nonEmptySections.size - 1) {
                                                    blueprint.padding.bottom
                                                } else {
                                                    0.dp
                                                }
                                    )
                                    if (section.margin != margin) section.copy(margin = margin) else section
                                }

                            // Flattens all sections into one list of cells; each cell's index
                            // counts from 0 within its own section.
                            val cells = sections.flatMap { section ->
                                fillInBlankItem(section).mapIndexed { cellIndex, item ->
                                    Cell(section, item, cellIndex)
                                }
                            }

                            withContext(Dispatchers.Main) {
                                // Only a list that already shows content is captured. Its snapshot
                                // goes on the overlay, so the old cells stay visible while the new
                                // list is laid out.
                                if (recyclerView.isLaidOut && recyclerView.height > 0) {
                                    val drawable: Drawable? = try {
                                        BitmapDrawable(recyclerView.resources, recyclerView.drawToBitmap())
                                    } catch (e: Exception) {
                                        when (e) {
                                            is IllegalArgumentException,
                                            is IllegalStateException -> {
                                                // view.drawToBitmap() の IllegalArgumentException / IllegalStateException は握りつぶし、
                                                // この場合は遷移アニメーションなしで従来の表示処理を行う
                                                null
                                            }
                                            else -> throw e
                                        }
                                    }
                                    if (drawable != null) {
                                        recyclerView.overlay.add(drawable)
                                        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                            override fun onLayoutChange(
                                                v: View,
                                                left: Int,
                                                top: Int,
                                                right: Int,
                                                bottom: Int,
                                                oldLeft: Int,
                                                oldTop: Int,
                                                oldRight: Int,
                                                oldBottom: Int
                                            ) {
                                                // Runs once, on the first layout after the overlay
                                                // is added. The snapshot then fades from alpha 255
                                                // to 0 over 300ms and is removed from the overlay
                                                // when the fade ends.
                                                v.removeOnLayoutChangeListener(this)
                                                ObjectAnimator.ofInt(drawable, "alpha", 255, 0).apply {
                                                    addListener(object : Animator.AnimatorListener {
                                                        override fun onAnimationRepeat(p0: Animator) = Unit
                                                        override fun onAnimationCancel(p0: Animator) = Unit
                                                        override fun onAnimationStart(p0: Animator) = Unit
                                                        override fun onAnimationEnd(p0: Animator) {
                                                            recyclerView.overlay.remove(drawable)
                                                        }
                                                    })
                                                    duration = 300
                                                    start()
                                                }
                                            }
                                        })
                                    }
                                }
                                // Submitted after the snapshot is added, so the snapshot covers
                                // the list before the new cells are laid out.
                                adapter.submitList(cells)
                            }
                        }
                    }
                }
            }
            // The adapter is created only once the list has a real width, because
            // `onBindViewHolder` divides `recyclerView.width` among the columns. Otherwise this
            // waits for the first layout and creates the adapter just once.
            if (isLaidOut && !isLayoutRequested) {
                Adapter(recyclerView, coroutineScope, atomInterface).also {
                    setupAdapter(it)
                    setAdapter(it)
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        Adapter(recyclerView, coroutineScope, atomInterface).also {
                            setupAdapter(it)
                            setAdapter(it)
                        }
                    }
                })
            }
        }
        // The list is wrapped in a frame only when the blueprint has padding. The frame applies
        // the horizontal part, while the vertical part was already moved into the section margins.
        var view: ViewGroup = recyclerView
        if (blueprint.padding.isSet) {
            view = FrameLayout(context).apply {
                setPadding(blueprint.padding.copy(top = 0.dp, bottom = 0.dp))
                clipChildren = false
                clipToPadding = false
                addView(recyclerView)
            }
        }
        view.apply {
            // The margin, elevation and background go on the outermost view, and it clips its
            // content to the background's outline.
            clipToOutline = true
            setMargin(blueprint.margin)
            elevation = blueprint.elevation.toPixel(resources).toFloat()
            backgroundLoader.loadBackground(
                this,
                coroutineScope,
                blueprint.backgroundColor,
                blueprint.backgroundImageUri,
                blueprint.borderColor,
                blueprint.borderWidth,
                blueprint.cornerRadius
            )
        }
        return view
    }
}
