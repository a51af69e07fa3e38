/*
 * Loads one section's background bitmap off the main thread and hands it to the adapter while the
 * owner's lifecycle is at least STARTED. run ties the work to the lifecycle, loadBitmap decodes
 * through the nested BitmapDecodeJob on Dispatchers.Default, then records the outcome in
 * adapter.backgroundStates keyed by section and redraws the cell's row.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Cell

/**
 * セクションの背景画像を読み込んでセットするためのJobクラス
 */
internal class SectionBackgroundJob(
    private val owner: LifecycleOwner?,
    private val adapter: SectionRecyclerViewBuilder.Adapter,
    private val section: SectionRecyclerViewBlueprint.Section,
    private val cell: Cell
) {
    /**
     * Suspends until the lifecycle reaches DESTROYED, so it must be launched in a coroutine that
     * can stay suspended that long.
     */
    suspend fun run() {
        // With no owner the method returns at once and no background is ever loaded.
        val lifecycle = owner?.lifecycle ?: return
        // STARTED の間、読み込みを繰り返す
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each return to STARTED after a stop runs this again, so a stop/start cycle reloads
            // the bitmap.
            loadBitmap()
        }
    }

    private suspend fun loadBitmap() {
        // セクション背景を読み込む
        val bitmap = withContext(Dispatchers.Default) {
            BitmapDecodeJob(adapter, cell).run()
        }

        if (bitmap != null) {
            // The Loaded state is stored before the row is redrawn.
            adapter.backgroundStates[section] = DataLoadingState.Loaded(bitmap)
            adapter.updateSectionBackground(section, bitmap, cell.row)
        } else {
            // A null result clears any earlier entry so the section is no longer recorded as
            // loaded.
            adapter.backgroundStates.remove(section)
        }
    }

    private class BitmapDecodeJob(
        private val adapter: SectionRecyclerViewBuilder.Adapter,
        private val cell: SectionRecyclerViewBuilder.Cell
    ) {
        /**
         * Decodes for cell.section and passes null as the first argument.
         */
        suspend fun run(): Bitmap? = adapter.loadSectionBackgroundBitmap(null, cell.section)
    }
}
