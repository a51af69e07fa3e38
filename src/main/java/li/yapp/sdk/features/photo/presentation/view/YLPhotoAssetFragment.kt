/*
 * Shows one photo of an album full screen. The photo comes from the same album data as the grid
 * and is picked by the position argument. The view tree is built in code. A tap on the image flips
 * toggled, and updateToggled then shows or hides the title and summary panel and marks the root
 * view activated. The share button is wired once the cell arrives.
 */
package li.yapp.sdk.features.photo.presentation.view

import ui.click.PhotoShareClickListener
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * One photo, full screen, with its share button. A tap toggles the overlay (title and description).
 */
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Kept on the fragment, not in saved state, so it survives view recreation only while this
     * instance lives.
     */
    @JvmField
    var toggled: Boolean = false

    @JvmField
    var isOverlayShown: Boolean = false

    fun setOverlayShown(shown: Boolean) {
        view?.isActivated = shown
    }

    /**
     * Null until the matching cell arrives.
     */
    var cell: YLPhotoDetailCell? = null
    lateinit var imageView: ImageView
    lateinit var titleView: TextView
    lateinit var summaryView: TextView
    lateinit var shareButton: ImageButton
    private lateinit var detailsView: View

    /**
     * Reads the same arguments as the detail grid; a missing id becomes an empty string.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels {
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, requireArguments().getString(YLPhotoDetailFragment.ARG_ID).orEmpty(), requireArguments().getString(YLPhotoDetailFragment.ARG_DETAIL_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        imageView = ImageView(context).apply { setBackgroundColor(Color.BLACK) }
        titleView = TextView(context).apply { setTextColor(Color.WHITE) }
        summaryView = TextView(context).apply { setTextColor(Color.WHITE) }
        shareButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_share) }
        detailsView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The hex literal is above Int.MAX_VALUE, so Kotlin types it as Long and toInt() is
            // needed.
            setBackgroundColor(0x99000000.toInt())
            addView(titleView)
            addView(summaryView)
        }
        imageView.setOnClickListener { toggled = !toggled; updateToggled(toggled) }
        return FrameLayout(context).apply {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the image fills the frame, the panel
            // spans the bottom edge and the share button sits at the top end.
            addView(imageView, FrameLayout.LayoutParams(-1, -1))
            addView(detailsView, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
            addView(shareButton, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateToggled(toggled)
        // getInt gives 0 when the argument is absent.
        val position = requireArguments().getInt(YLPhotoDetailFragment.ARG_POSITION)
        viewLifecycleOwner.lifecycleScope.launch {
            // Results that are null, failed or lack a cell at this position are skipped; for
            // example, position 5 in a four-photo album shows nothing.
            viewModel.photoDetailData.collect { result ->
                val cell = result?.getOrNull()?.cells?.getOrNull(position) ?: return@collect
                this@YLPhotoAssetFragment.cell = cell
                // The cell's image source is passed for both URL arguments.
                shareButton.setOnClickListener(PhotoShareClickListener(cell, cell.content.src, cell.content.src, this@YLPhotoAssetFragment))
                titleView.text = cell.title
                summaryView.text = cell.summary
                imageView.load(cell.content.src)
            }
        }
        viewModel.reloadData()
    }

    fun updateToggled(toggled: Boolean) {
        view?.isActivated = toggled
        // The check lets updateToggled run before onCreateView, since ShowItemDataListener can
        // call it from outside.
        if (this::detailsView.isInitialized) detailsView.visibility = if (toggled) View.VISIBLE else View.GONE
    }

    companion object
}
