/*
 * Shows an e-book reader screen. The entry JSON passed in the intent becomes book data that the
 * view model loads, and the activity renders the view model's observable state. When the state is
 * Loaded, a ViewPager adapter is installed; each page observes its own bitmap from the view model
 * and stops observing when the page is destroyed. The seek bar, page swipes and the view model's
 * pager position all drive page selection, and the view model holds the current page and the
 * seek-mode flag that the activity and adapter both read. A MotionLayout frame carries a
 * recommended-book overlay whose transition progress fades the header and footer. Loading starts
 * in onPostCreate, and only while the state is still Prepared.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.res.Configuration
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityBookReaderBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.PagerPosition
import li.yapp.sdk.features.ebook.presentation.viewmodel.ViewModelPageBitmapState
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State
import li.yapp.sdk.model.gson.YLEntry
import java.math.BigInteger
import java.util.WeakHashMap
import kotlin.math.max

@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {
    private lateinit var binding: ActivityBookReaderBinding

    private val viewModel: YLBookReaderViewModel by viewModels()

    /**
     * Built lazily from the "entry" extra. The image URL is the first link's href, and the content
     * URL is the first link whose rel is "via"; a missing title or link falls back to an empty
     * string.
     */
    private val bookData: YLBookData by lazy {
        intent.extras?.getString("entry").let { json ->
            val entry = (YLGsonUtil.gson().fromJson(json ?: "", YLEntry::class.java))

            YLBookData(
                bookId = entry.id,
                title = entry.title ?: "",
                imageUrl = entry.link?.get(0)?.href ?: "",
                contentUrl = entry.link?.firstOrNull { it.rel == "via" }?.href ?: ""
            )
        }
    }
    /**
     * Created on the first Loaded state only, so null means no Loaded state has been rendered yet.
     */
    private var pageAdapter: BookPageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model learns whether the current configuration is landscape before the layout
        // is bound to it.
        viewModel.setLandscape(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_reader)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        YLCustomView.customActivityView(this)

        binding.viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.book_reader_page_margin)

        findViewById<ComposeView>(R.id.close_button_compose_view).setContent {
            FullscreenCloseButton(
                Modifier.clickable {
                    finish()
                }
            )
        }


        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set in code (as in the Loaded branch) also
                // selects a page, but only while the seek bar is shown.
                if (seekBar.isShown) {
                    viewModel.selectPage(PagerPosition(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Seek mode is shared with the page adapter, which hides each page's progress bar
                // while it is true.
                viewModel.inSeekMode.value = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.inSeekMode.value = false
            }
        })
        // Entering seek mode hides the header, footer and top progress bar at once. Leaving it
        // restores the progress bar and fades the header and footer in over 200 ms.
        viewModel.inSeekMode.observe(this) { inSeekMode ->
            if (inSeekMode) {
                binding.header.isVisible = false
                binding.footer.isVisible = false
                binding.progressBar.isVisible = false
            } else {
                binding.progressBar.isVisible = true
                setShowHeaderAndFooter(true)
            }
        }
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Hit test against the recommendation image's left/top/right/bottom edges; a
                // hidden image never counts as hit.
                val isInRecommendBook = binding.recommendImage.visibility == View.VISIBLE &&
                        binding.recommendImage.left <= e.x && e.x <= binding.recommendImage.right &&
                        binding.recommendImage.top <= e.y && e.y <= binding.recommendImage.bottom
                if (isInRecommendBook) {
                    viewModel.onRecommendBookClicked()
                } else {
                    // A tap outside the image returns the recommendation scene to its start state.
                    binding.recommendFrame.transitionToStart()
                }
                return true
            }
        })
        // While the recommendation image is mostly transparent (alpha below 0.5), touches are
        // forwarded to the pager so swiping keeps working; otherwise they go to the tap detector.
        // Returning false leaves the event unconsumed here.
        binding.recommendFrame.setOnTouchListener { v, event ->
            if (binding.recommendImage.alpha < 0.5f) {
                binding.viewPager.dispatchTouchEvent(event)
            } else {
                gestureDetector.onTouchEvent(event)
            }
            false
        }
        binding.recommendBackground.setupWith(binding.root as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setHasFixedTransformationMatrix(true)
        binding.recommendFrame.setTransitionListener(object: MotionLayout.TransitionListener {
            // Progress from the previous callback, used to tell whether the transition is moving
            // forward or back.
            var lastProgress = 0f
            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit

            // Example: progress rising from 0.3 to 0.6 sets alpha to max(current, 0.6), so an
            // already opaque header stays at 1. Falling to 0.2 sets alpha directly to 0.2, and at
            // 0 both bars become invisible. In seek mode the bars are left alone, but lastProgress
            // is still updated.
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                if (viewModel.inSeekMode.value != true) {
                    binding.header.visibility = if (progress > 0) View.VISIBLE else View.INVISIBLE
                    binding.footer.visibility = if (progress > 0) View.VISIBLE else View.INVISIBLE
                    if (progress - lastProgress > 0) {
                        binding.header.alpha = max(binding.header.alpha, progress)
                        binding.footer.alpha = max(binding.footer.alpha, progress)
                    } else {
                        binding.header.alpha = progress
                        binding.footer.alpha = progress
                    }
                }
                lastProgress = progress
            }
        })
        lifecycle.addObserver(viewModel)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Observing from onPostCreate means every view and listener set up in onCreate exists
        // before any state is rendered.
        viewModel.state.observe(this) { state ->
            when (state) {
                State.Prepared -> { /** NOP **/ }
                is State.Loading -> {
                    binding.progressBar.progress = state.progress
                }
                is State.Loaded -> {
                    // Animates the layout changes that binding the loaded data causes.
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                    binding.loadedData = state
                    // The adapter is built once. The pager jumps without animation to the view
                    // model's saved position, and the seek bar range is 0 to count minus 1 (10
                    // pages give 0..9).
                    if (pageAdapter == null) {
                        pageAdapter = BookPageAdapter()
                        binding.viewPager.adapter = pageAdapter
                        binding.viewPager.setCurrentItem(viewModel.pagerPosition.value?.value ?: 0, false)
                        binding.seekBar.max = viewModel.pagerPageCount - 1
                        binding.seekBar.progress = viewModel.pagerPosition.value?.value ?: 0
                        // Positions from the view model move the pager only when they are in
                        // range; with 10 pages, -1 or 10 is ignored.
                        viewModel.pagerPosition.observe(this@YLBookReaderActivity) { pagerPosition ->
                            if (binding.viewPager.adapter?.count ?: 0 > 0 && pagerPosition.value in 0 until (binding.viewPager.adapter?.count ?: 0)) {
                                binding.viewPager.currentItem = pagerPosition.value
                            }
                        }
                    } else {
                        pageAdapter?.notifyDataSetChanged()
                    }
                    // Swipes report the selected page back to the view model.
                    binding.viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            viewModel.selectPage(PagerPosition(position))
                        }
                    })
                    // The recommendation image is shown only when the state carries a recommended
                    // book.
                    binding.recommendImage.isVisible = state.recommendBook != null
                    // Binding direction Right picks the right-to-left scene and seek bar drawable;
                    // Left picks the left-to-right ones.
                    binding.recommendFrame.loadLayoutDescription(
                        when (state.bindingDirection) {
                            YLBookPagesData.BindingDirection.Right -> R.xml.scene_book_reader_recommend_r_to_l
                            YLBookPagesData.BindingDirection.Left -> R.xml.scene_book_reader_recommend_l_to_r
                        }
                    )
                    binding.seekBar.progressDrawable = when (state.bindingDirection) {
                        YLBookPagesData.BindingDirection.Right -> ContextCompat.getDrawable(this, R.drawable.seekbar_progress_r_to_l)
                        YLBookPagesData.BindingDirection.Left -> ContextCompat.getDrawable(this, R.drawable.seekbar_progress_l_to_r)
                    }
                    // The last-page observer is attached only when a recommendation exists.
                    if (state.recommendBook != null) {
                        viewModel.isLastPage.observe(this@YLBookReaderActivity, lastPageObserver)
                    }
                }
                State.Error -> {
                    // The snackbar is anchored to the content view's first child, and its action
                    // asks the view model to retry.
                    makeRequestErrorSnackbar(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                        viewModel.retry()
                    }.show()
                }
            }
        }
        // A state other than Prepared, such as one already Loaded, does not trigger another load.
        if (viewModel.state.value == State.Prepared) {
            viewModel.loadData(this, bookData)
        }
    }

    /**
     * On the last page, the header and footer become fully transparent without changing their
     * visibility.
     */
    private val lastPageObserver = Observer<Boolean> { isLast ->
        if (isLast) {
            binding.header.alpha = 0f
            binding.footer.alpha = 0f
        }
    }

    /**
     * Showing resets both bars to alpha 0 and fades them to 1 over 200 ms. Hiding fades them to 0
     * and then sets them not visible. A single tap on a page toggles this based on the header's
     * visibility.
     */
    private fun setShowHeaderAndFooter(show: Boolean) {
        if (show) {
            binding.header.isVisible = true
            binding.header.alpha = 0f
            binding.header.animate().alpha(1f).setDuration(200).start()
            binding.footer.isVisible = true
            binding.footer.alpha = 0f
            binding.footer.animate().alpha(1f).setDuration(200).start()
        } else {
            binding.header.animate().alpha(0f).setDuration(200).withEndAction {
                binding.header.isVisible = false
            }
            binding.footer.animate().alpha(0f).setDuration(200).withEndAction {
                binding.footer.isVisible = false
            }
        }
    }

    /**
     * Each page's object is its inflated view itself, matched by identity, and the page count
     * comes from the view model.
     */
    private inner class BookPageAdapter : PagerAdapter() {
        val pageWidth = 1f
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Weak keys let the progress bars of destroyed pages be collected without explicit
         * removal; the values are unused.
         */
        val progressBars = WeakHashMap<ProgressBar, Any?>()
        /**
         * Size of the most recently loaded bitmap, shared by all pages. It stays 0x0 until the
         * first bitmap loads, and until then no placeholder is drawn.
         */
        var pageSize = Size(0, 0)

        init {
            // When seek mode changes, every page progress bar still referenced is hidden or shown
            // by setting its alpha.
            viewModel.inSeekMode.observe(this@YLBookReaderActivity) { inSeekMode ->
                progressBars.forEach { view ->
                    view.key?.alpha = if (inSeekMode) 0f else 1f
                }
            }
        }

        override fun getCount(): Int = viewModel.pagerPageCount
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun getPageWidth(position: Int): Float = pageWidth

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching; the layout is added at index 0 further down.
            val layout = inflater.inflate(R.layout.pager_book_reader, container as ViewPager, false)
            val progressBar = layout.findViewById<ProgressBar>(R.id.progress_bar)
            val imageView = layout.findViewById<YLImageViewTouch>(R.id.image_view)
            progressBars[progressBar] = null
            // Loaded draws the bitmap inside its left/top/right/bottom rect, fades if its size
            // differs from the last page, and records the new size. Loading clears the image and
            // shows the spinner unless in seek mode. Failure clears the image and hides the
            // spinner. Null is ignored.
            val pageBitmapObserver = Observer<ViewModelPageBitmapState?> { bitmap ->
                when (bitmap) {
                    is ViewModelPageBitmapState.Loaded -> {
                        if (pageSize.width != bitmap.bitmap.width || pageSize.height != bitmap.bitmap.height) {
                            TransitionManager.beginDelayedTransition(layout as ViewGroup, Fade())
                        }
                        imageView.setImageBitmap(
                            bitmap.bitmap,
                            null,
                            RectF(bitmap.left.toFloat(), bitmap.top.toFloat(), bitmap.right.toFloat(), bitmap.bottom.toFloat())
                        )
                        pageSize = Size(bitmap.bitmap.width, bitmap.bitmap.height)
                        progressBar.isVisible = false
                    }
                    ViewModelPageBitmapState.Loading -> {
                        progressBar.isVisible = viewModel.inSeekMode.value != true
                        imageView.setImageBitmap(null)
                    }
                    ViewModelPageBitmapState.Failure -> {
                        imageView.setImageBitmap(null)
                        progressBar.isVisible = false
                    }
                    null -> Unit
                }
            }
            progressBar.isInvisible = viewModel.inSeekMode.value == true
            // The placeholder keeps the last page's aspect ratio at a reduced size. Example:
            // 1200x1600 has gcd 400, giving a 3x4 drawable.
            if (pageSize.width > 0 && pageSize.height > 0) {
                val placeHolderDrawable = GradientDrawable()
                placeHolderDrawable.setColor(ContextCompat.getColor(this@YLBookReaderActivity, R.color.ebook_reader_page_placeholder))
                val gcd = BigInteger.valueOf(pageSize.width.toLong()).gcd(BigInteger.valueOf(pageSize.height.toLong())).toInt()
                placeHolderDrawable.setSize(pageSize.width / gcd, pageSize.height / gcd)
                imageView.setImageDrawable(placeHolderDrawable, imageView.displayMatrix, 1f, 1f)
            }
            // The observer is stored in the view's tag so destroyItem can remove this exact
            // instance.
            viewModel.getPage(PagerPosition(position)).bitmap.observe(this@YLBookReaderActivity, pageBitmapObserver)
            imageView.tag = pageBitmapObserver
            imageView.setSingleTapListener { setShowHeaderAndFooter(!binding.header.isVisible) }
            imageView.setZoomListener(object : YLImageViewTouch.OnZoomListener {
                override fun OnZoom(scale: Float) {
                    // Paging works only at scale exactly 1, so panning a zoomed page does not turn
                    // the page.
                    binding.viewPager.setPagingEnabled(scale == 1f)
                }

                override fun OnZoomAnimationCompleted(scale: Float) {}
            })
            container.addView(layout, 0)
            // The layout is also registered by position in the pager's virtualViews.
            binding.viewPager.virtualViews.put(position, layout)
            return layout
        }

        /**
         * Clears the image, removes the stored observer from the same position's bitmap, drops the
         * tag and detaches the view. Objects that are not views are ignored.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                val imageView = `object`.findViewById<ImageView>(R.id.image_view)
                imageView.setImageBitmap(null)
                (imageView.tag as? Observer<*>)?.let {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.getPage(PagerPosition(position)).bitmap.removeObserver(it as Observer<ViewModelPageBitmapState?>)
                }
                imageView.tag = null
                container.removeView(`object`)
            }
        }
    }

    companion object
}
