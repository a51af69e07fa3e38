/*
 * Binds one bio cell of five kinds into a RecyclerView item, using a single data-binding layout
 * that is inflated once from the view type. setData clears the LinearLayout root, wraps the
 * content in a CardView when the cell's appearance needs one, and then fills it by cell kind. Each
 * kind either loads an image through Glide behind a sized transparent placeholder, plays an
 * embedded video through a pooled ExoPlayer, fills a search-history dropdown, or wires a
 * horizontal carousel. The carousel also gets an invisible copy whose minimum height is the
 * tallest child measured off-screen, using other holders in onlyMeasure mode. onRecycled undoes
 * what setData set up, so a holder must be recycled before it is bound again elsewhere.
 */
package li.yapp.sdk.features.freelayout.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.joooonho.SelectableRoundedImageView

import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.launch

import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.util.binding.setCardCornerRadiusPercent
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport


/**
 * The itemView is a bare LinearLayout, and the view type is used directly as the layout resource
 * that binding inflates.
 */
class YLBioViewHolder(context: Context, viewType: Int, private val exoPlayerInstancePool: ExoPlayerInstancePool)
    : RecyclerView.ViewHolder(LinearLayout(context)) {
    companion object {
        private const val TAG = "YLBioViewHolder"
    }

    /**
     * Inflated with no parent, so binding.root only joins the item when setData adds it to the
     * current container.
     */
    private val binding: ViewDataBinding
    /**
     * Assigned from outside; the carousel branch reads its width and its ViewTreeObserver, and
     * skips measuring when it is null.
     */
    var recyclerView: RecyclerView? = null
    /**
     * The last cell given to setData; onRecycled sets it back to null.
     */
    var cell: YLBioCell? = null
        private set
    /**
     * When true, loadImage skips the network load whenever the URL yields a size, and a normal
     * cell is bound with its image URLs rewritten for measuring. The carousel measuring pass sets
     * it to true and resets it to false before returning a holder to the pool.
     */
    var onlyMeasure = false
    /**
     * The Glide target from the latest loadImage, kept so that onRecycled can clear it.
     */
    private var imageTarget: Target<Bitmap>? = null
    /**
     * A pending listener from loadVideo for a player view that was not yet attached; onRecycled
     * removes it so no player is retained after recycling.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(itemView.context), viewType, null, false, null)
        // The listener always returns true, so it never cancels a draw pass.
        itemView.viewTreeObserver.addOnPreDrawListener { true }
    }

    private fun loadImage(imageTarget: SelectableRoundedImageView, imageUrl: String) {
        // Cleared first so a reused holder does not show the previous cell's image while the new
        // one loads.
        imageTarget.setImageDrawable(null)
        if (imageUrl.isNotEmpty()) {
            // 先にプレースホルダ画像を表示しておく
            val imageSize = YLImageUtil.parseImageUrlToSize(imageTarget.context, imageUrl)
            // When the URL yields a size, for example 300x200, a transparent drawable of that size
            // gives the view its final dimensions before any bitmap arrives. When the URL yields
            // no size, the view stays empty until the load finishes.
            if (imageSize != null) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.TRANSPARENT)
                gradientDrawable.setSize(imageSize.width, imageSize.height)
                imageTarget.setImageDrawable(gradientDrawable)
            }

            // 高さ計測中のロードはキャンセル
            if (onlyMeasure && imageSize != null) {
                return
            }

            // The returned target is stored so onRecycled can cancel or clear this request.
            this.imageTarget = YLGlideSupport.with(imageTarget.context).load(imageUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageTarget.setImageBitmap(resource)

                    // 切り替わりをアニメーションさせる
                    val alphaAnimation = AlphaAnimation(0f, 1f)
                    // A 100 ms fade from transparent to opaque.
                    alphaAnimation.duration = 100L
                    imageTarget.startAnimation(alphaAnimation)
                }

                // Shows whatever placeholder Glide passes when the request is cleared, which
                // replaces the recycled bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageTarget.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageTarget.setImageDrawable(errorDrawable)
                }
            })
        }
    }

    /**
     * Plays a video only when both the URL and the type are non-empty; otherwise it tears down any
     * player left from an earlier binding of this holder.
     */
    private fun loadVideo(video: ViewStubProxy, videoUrl: String, videoType: String, loop: Boolean) {
        if (videoUrl.isNotEmpty() && videoType.isNotEmpty()) {
            // Making a ViewStub visible inflates it, which is what makes video.root and the
            // lookups below non-null.
            video.viewStub?.isVisible = true
            val playerView: PlayerView? = video.root?.findViewById(R.id.player_view)
            val loadingView: LottieAnimationView? = video.root?.findViewById(R.id.player_loading)
            val overlayView: View? = video.root?.findViewById(R.id.player_overlay)
            val playButton: ImageView? = video.root?.findViewById(R.id.play_button)

            if (loadingView != null) {
                // The "**" key path matches every layer, so the whole loading animation is tinted
                // white; it starts hidden and the player listener shows it.
                val keyPath = KeyPath("**")
                loadingView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
                loadingView.setVisibility(View.GONE)
            }

            if (playerView != null) {
                playerView.setVisibility(View.VISIBLE)
                // 動画のロードが終わるまで非表示
                playerView.alpha = 0f
                playerView.context?.let { context ->
                    val sourceFactory = YLExoPlayer.createMediaSource(
                        context,
                        Uri.parse(videoUrl),
                        videoType,
                        YLExoPlayer.Companion.VideoType.EmbedVideo
                    )
                    // The lifecycle owner is found through the view's parents, so the player is
                    // set up now only if the view is attached; otherwise the same setup waits for
                    // attachment.
                    if (ViewCompat.isAttachedToWindow(playerView)) {
                        playerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // If the pool returns no player, nothing below runs and the view stays
                            // transparent.
                            exoPlayerInstancePool.retain(sourceFactory)?.apply {
                                // REPEAT_MODE_ONE restarts the item instead of ending, so the
                                // ENDED branch below matters only for non-looping videos.
                                setRepeatMode(if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF)
                                prepare()
                                setPlayWhenReady(true)
                                setVolume(YLExoPlayer.Companion.VideoType.EmbedVideo.volume)

                                addListener(object : Player.Listener {
                                    override fun onPlaybackStateChanged(playbackState: Int) {
                                        // State changes are ignored while the player is not meant
                                        // to play, so a paused player does not toggle the overlay.
                                        if (playerView.player?.getPlayWhenReady() != true) {
                                            return
                                        }
                                        when (playbackState) {
                                            // Hides the overlay and play button once playback can
                                            // proceed.
                                            Player.STATE_READY -> {
                                                overlayView?.isVisible = false
                                                playButton?.isVisible = false
                                            }
                                            // Shows the overlay and play button at the end so the
                                            // user can replay.
                                            Player.STATE_ENDED -> {
                                                overlayView?.isVisible = true
                                                playButton?.isVisible = true
                                            }
                                        }
                                    }

                                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                                        // The spinner shows only while loading and not playing;
                                        // this callback and onIsLoadingChanged compute the same
                                        // condition from opposite sides.
                                        loadingView?.isVisible = playerView.player?.isLoading() == true && !isPlaying
                                    }

                                    override fun onIsLoadingChanged(isLoading: Boolean) {
                                        loadingView?.isVisible = isLoading && playerView.player?.isPlaying() != true
                                    }

                                    override fun onRenderedFirstFrame() {
                                        // 動画のロードが終わったので表示
                                        playerView.alpha = 1f
                                    }
                                })

                                // The width is fixed and the height follows the video's aspect
                                // ratio.
                                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                // コントローラーは無効にしておく
                                playerView.useController = false
                                // The player is attached after all configuration, so the view
                                // never shows a half-configured player.
                                playerView.player = this
                            }
                        }
                    } else {
                        // Stored in the field so onRecycled can remove it if the view is recycled
                        // before it is ever attached.
                        attachListener = object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // Removes itself so the player is retained once per binding, not
                                // on every later re-attach.
                                playerView.removeOnAttachStateChangeListener(this)
                                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                    exoPlayerInstancePool.retain(sourceFactory)?.apply {
                                        setRepeatMode(if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF)
                                        prepare()
                                        setPlayWhenReady(true)
                                        setVolume(YLExoPlayer.Companion.VideoType.EmbedVideo.volume)

                                        addListener(object : Player.Listener {
                                            override fun onPlaybackStateChanged(playbackState: Int) {
                                                if (playerView.player?.getPlayWhenReady() != true) {
                                                    return
                                                }
                                                when (playbackState) {
                                                    Player.STATE_READY -> {
                                                        overlayView?.isVisible = false
                                                        playButton?.isVisible = false
                                                    }
                                                    Player.STATE_ENDED -> {
                                                        overlayView?.isVisible = true
                                                        playButton?.isVisible = true
                                                    }
                                                }
                                            }

                                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                                loadingView?.isVisible = playerView.player?.isLoading() == true && !isPlaying
                                            }

                                            override fun onIsLoadingChanged(isLoading: Boolean) {
                                                loadingView?.isVisible = isLoading && playerView.player?.isPlaying() != true
                                            }

                                            override fun onRenderedFirstFrame() {
                                                // 動画のロードが終わったので表示
                                                playerView.alpha = 1f
                                            }
                                        })

                                        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                        // コントローラーは無効にしておく
                                        playerView.useController = false
                                        playerView.player = this
                                    }
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                // do nothing
                            }
                        }.also { playerView.addOnAttachStateChangeListener(it) }
                    }
                }

                // Replays when the player has ended with playWhenReady still set by seeking to 0;
                // in any other state it calls prepare() again.
                playButton?.setOnClickListener {
                    playerView.player?.let { player ->
                        if (player.getPlayWhenReady() &&
                            player.getPlaybackState() == Player.STATE_ENDED) {
                            player.seekTo(0)
                        } else {
                            player.prepare()
                        }
                    }
                }
            }
        } else {
            // video.root is non-null only if an earlier binding inflated the stub; the player goes
            // back to the pool and the video views are hidden.
            video.root?.let { videoText ->
                val playerView: PlayerView? = videoText.findViewById(R.id.player_view)
                val loadingView: View? = videoText.findViewById(R.id.player_loading)
                val overlayView: View? = videoText.findViewById(R.id.player_overlay)
                val playButton: ImageView? = videoText.findViewById(R.id.play_button)

                playerView?.let { playerView ->
                    (playerView.player as? ExoPlayer)?.let { player ->
                        // プレイヤーを解放
                        exoPlayerInstancePool.release(player)
                    }
                    playerView.setPlayer(null)
                }
                playerView?.setVisibility(View.GONE)
                loadingView?.setVisibility(View.GONE)
                overlayView?.setVisibility(View.GONE)
                playButton?.setOnClickListener(null)

                video.viewStub?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * dispatchBindingImmediately runs pending bindings at once, which the carousel measuring pass
     * needs so the views hold real data before measure().
     */
    fun setData(cell: YLBioCell, alignment: Int, dispatchBindingImmediately: Boolean = false) {
        val layout = this.itemView as LinearLayout
        this.cell = cell

        // If there is no context, the method returns after recording the cell and before any view
        // is changed.
        val context = this.itemView.context ?: return

        var container: ViewGroup = layout
        // Removes the card or binding root from a previous setData, since the same holder is bound
        // repeatedly.
        container.removeAllViews()
        layout.setGravity(alignment)
        // The cell's margin becomes padding on the item root, so any card sits inset by that
        // amount.
        container.setPadding(cell.cellAppearance.margin.left, cell.cellAppearance.margin.top, cell.cellAppearance.margin.right, cell.cellAppearance.margin.bottom)

        // 背景が透過、角丸無し、影無しの場合はカードを使わない
        if ((cell.cellAppearance.backgroundColor and 0xFF000000.toInt()) != 0 || cell.cellAppearance.cornerRadius != 0f || cell.cellAppearance.elevation != 0) {
            container.clipChildren = false
            container.clipToPadding = false
            val card = CardView(context)
            card.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            card.setCardBackgroundColor(cell.cellAppearance.backgroundColor)
            card.setCardCornerRadiusPercent(cell.cellAppearance.cornerRadius)
            // An opaque background uses the configured elevation. A translucent background keeps
            // it only for a normal cell that has an image or a background image; with alpha 128
            // and no images, for example, the elevation is 0.
            card.elevation =
                when (Color.alpha(cell.cellAppearance.backgroundColor)) {
                    255 -> cell.cellAppearance.elevation.toFloat()
                    else ->
                        when (cell) {
                            is YLBioNormalCell -> if (cell.imageUrl.isNotEmpty() || cell.backgroundImageUrl.isNotEmpty()) cell.cellAppearance.elevation.toFloat() else 0f
                            else -> 0f
                        }
                }
            container.addView(card)
            // From here on the binding root goes inside the card instead of the layout.
            container = card
        } else {
            container.clipChildren = true
            container.clipToPadding = true
        }

        when (cell) {
            is YLBioNormalCell -> {
                val binding = this.binding as CellBioNormalBinding

                if (onlyMeasure) {
                    // For measuring, imageUrl falls back to the background URL only when the
                    // background image does not fit its content, and backgroundImageUrl is
                    // emptied. Empty image plus background "b" becomes "b" when fitting is off and
                    // "" when it is on. loadImage below still reads cell.imageUrl from the
                    // argument, not from this copy.
                    val imageUrl = cell.imageUrl.takeIf { it.isNotEmpty() }
                        ?: cell.backgroundImageUrl.takeIf { !cell.backgroundImageHeightFitContent } ?: ""
                    binding.cell = cell.copy(imageUrl = imageUrl, backgroundImageUrl = "")
                } else {
                    binding.cell = cell
                }

                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }
            is YLBioDividedCell -> {
                val binding = this.binding as CellBioDividedBinding

                binding.cell = cell
                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }
            is YLBioSearchBarCell -> {
                val binding = this.binding as CellBioSearchBarBinding

                binding.root.isFocusable = true
                binding.root.isFocusableInTouchMode = true
                binding.cell = cell

                val context = binding.root.context
                if (context != null) {
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.cell_bio_search_bar_history,
                        R.id.keyword,
                        cell.histories
                    )
                    val count = adapter.count
                    // The dropdown shows at most three history rows. With five histories and a row
                    // height of 48 px it is 144 px tall; with two it is 96 px.
                    val histories = if (count < 3) count.toFloat() else 3f
                    val dropDownHeight = (histories * binding.search.getCellHeight()).toInt()
                    binding.search.setAdapter(adapter)
                    binding.search.setDefaultDropDownHeight(dropDownHeight)
                    binding.search.setDropDownHeight(dropDownHeight)
                    binding.search.getScrollBarStyle()
                }
            }
            is YLBioCarouselCell -> {
                val binding = this.binding as CellBioCarouselBinding

                binding.cell = cell

                // The adapter is kept on the cell, so later bindings of the same cell, from any
                // holder, reuse it and its state.
                if (cell.adapter == null) {
                    cell.adapter = YLBioCarouselAdapter(binding.root.context, exoPlayerInstancePool, cell.isLoop, cell.verticalAlignment)
                }

                binding.carousel.let { listView ->
                    listView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(this.itemView.context))
                    // The scroll and fling listeners left by an earlier binding of this reused
                    // view are cleared.
                    listView.clearOnScrollListeners()
                    listView.onFlingListener = null
                    listView.setHasFixedSize(true)
                    // On detach, all views are removed after one second and needsNotify is set.
                    // Re-attaching sooner cancels the pending removal through
                    // removeCallbacksAndMessages. For example, a reattach after 0.5 s changes
                    // nothing, while a reattach after 2 s rebinds every item with
                    // notifyDataSetChanged.
                    listView.setLayoutManager(object : LinearLayoutManager(listView.context, LinearLayoutManager.HORIZONTAL, false) {
                        val handler = Handler(Looper.getMainLooper())
                        var needsNotify = false

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onAttachedToWindow(view: RecyclerView) {
                            super.onAttachedToWindow(view)
                            handler.removeCallbacksAndMessages(null)
                            if (needsNotify) {
                                needsNotify = false
                                cell.adapter?.notifyDataSetChanged()
                            }
                        }

                        override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
                            super.onDetachedFromWindow(view, recycler)
                            handler.postDelayed({
                                removeAndRecycleAllViews(recycler)
                                needsNotify = true
                            }, 1_000L)
                        }
                    })
                    // Setting the same adapter again would drop and rebuild its views, so it is
                    // set only when it differs.
                    if (listView.adapter != cell.adapter) {
                        listView.setAdapter(cell.adapter)
                    }

                    (listView.adapter as? YLBioCarouselAdapter)?.submitList(cell.cells)

                    // Any earlier subscription is disposed first, so each cell has at most one
                    // interval. Each tick, observed on the main thread, scrolls to the first
                    // visible position plus one; with no visible item that is -1 + 1 = 0.
                    if (cell.isAutoScroll) {
                        cell.autoScrollDisposable?.dispose()
                        cell.autoScrollDisposable = io.reactivex.Observable.interval(cell.autoScrollTimeInterval, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({
                                // 次のセルへスクロール
                                (listView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                                    listView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
                                }
                            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
                    }
                }

                // Fills the invisible carousel so its minimum height equals the tallest child at
                // its real width; it needs recyclerView's width and removes itself after one run.
                val layoutListener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        // Returns the holders that an earlier pass added to this list back to the
                        // shared pool, then clears the tag.
                        binding.invisibleCarousel.let { listView ->
                            YLImageUtil.cleanupImage(listView)

                            listView.removeAllViews()
                            listView.minimumHeight = 0

                            val pool = RecycledViewSingleton.getSharedRecyclerViewPool(listView.context)

                            // ViewHolderをリサイクルします
                            (listView.getTag(R.id.carouselCellsViewHolders) as? List<YLBioViewHolder>)?.let { viewHolders ->
                                viewHolders.forEach { viewHolder ->
                                    // listViewにaddViewしたViewHolderを解放します
                                    viewHolder.onRecycled()
                                    viewHolder.onlyMeasure = false
                                    pool.putRecycledView(viewHolder)
                                }
                            }
                            listView.setTag(R.id.carouselCellsViewHolders, null)

                            if (cell.cells.isNotEmpty()) {
                                // Without a recyclerView the pass ends here, leaving minimumHeight
                                // at 0.
                                val listViewWidth = recyclerView?.width ?: return
                                var height = 0
                                val invisibleViewHolders = mutableListOf<YLBioViewHolder>()

                                val adapter = YLBioAdapter(listView.context, exoPlayerInstancePool)
                                var viewHolder: YLBioViewHolder? = null

                                // Normal cells get the same image-URL rewrite as the onlyMeasure
                                // branch of setData.
                                cell.cells.map { bioCell ->
                                    when (bioCell) {
                                        is YLBioNormalCell -> {
                                            val imageUrl = bioCell.imageUrl.takeIf { it.isNotEmpty() }
                                                ?: bioCell.backgroundImageUrl.takeIf { !bioCell.backgroundImageHeightFitContent } ?: ""
                                            bioCell.copy(imageUrl = imageUrl, backgroundImageUrl = "")
                                        }
                                        else -> bioCell
                                    }
                                }.forEach { bioCell ->
                                    val cellViewType = bioCell.itemViewType

                                    // A holder is reused across consecutive cells of the same view
                                    // type; on a type change the old holder returns to the pool.
                                    // Types A, A, B use one A holder twice, then return it and
                                    // take a B holder.
                                    viewHolder =
                                    viewHolder?.let { vh ->
                                        if (vh.itemViewType == cellViewType) {
                                            vh
                                        } else {
                                            viewHolder?.let { vh ->
                                                vh.onlyMeasure = false
                                                pool.putRecycledView(vh)
                                            }

                                            pool.getRecycledView(cellViewType) as? YLBioViewHolder ?: adapter.createViewHolder(listView, cellViewType)
                                        }
                                    } ?: run {
                                        pool.getRecycledView(cellViewType) as? YLBioViewHolder ?: adapter.createViewHolder(listView, cellViewType)
                                    }

                                    viewHolder?.onlyMeasure = true
                                    viewHolder?.setData(bioCell, Gravity.TOP, true)

                                    // Each child is measured at its share of the list width; for
                                    // example, 1080 * 0.5 gives 540.
                                    val width = (listViewWidth.toFloat() * bioCell.widthFraction).toInt()
                                    if (bioCell.imageUrl.isNotEmpty()) {
                                        val size = YLImageUtil.parseImageUrlToSize(listView.context, bioCell.imageUrl)
                                        // Without a size from the URL the placeholder cannot fix
                                        // the height, so the holder is added to the invisible list
                                        // to lay out with its loaded image. It is kept out of
                                        // reuse by setting viewHolder to null.
                                        if (size == null) {
                                            viewHolder?.let {
                                                listView.addView(it.itemView, FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT))
                                                invisibleViewHolders.add(it)
                                            }
                                            viewHolder = null
                                            return@forEach
                                        }
                                    }

                                    viewHolder?.let {
                                        // The width is exact and the height is unconstrained, so
                                        // measuredHeight is the content height; onRecycled then
                                        // frees the player and image while the holder stays
                                        // available for the next cell.
                                        it.itemView.measure(
                                            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                        )
                                        height = max(height, it.itemView.measuredHeight)
                                        it.onRecycled()
                                    }
                                }

                                // The last measured holder goes back to the pool; the added
                                // holders stay tagged so the next pass recycles them.
                                viewHolder?.let {
                                    it.onlyMeasure = false
                                    pool.putRecycledView(it)
                                }
                                listView.setTag(R.id.carouselCellsViewHolders, invisibleViewHolders)
                                // For example, measured heights of 320 and 410 give a minimum
                                // height of 410.
                                listView.minimumHeight = height
                            }
                        }
                    }
                }

                // Measures at once when the width is known; otherwise it waits for the next global
                // layout.
                if ((recyclerView?.width ?: 0) > 0) {
                    layoutListener.onGlobalLayout()
                } else {
                    recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
                }
            }
            is YLBioPrDividedCell -> {
                val binding = this.binding as CellBioPrDividedBinding

                binding.cell = cell

                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }
        }

        // The view with the border id, if present, has its minimum height reset to 0 on every
        // bind.
        binding.root.findViewById<View>(R.id.border)?.minimumHeight = 0

        // Null when the activity is not a LifecycleOwner.
        val lifecycleOwner: LifecycleOwner? = context.getActivity() as? LifecycleOwner
        binding.setLifecycleOwner(lifecycleOwner)

        // The root goes into the card when one was created above, otherwise into the item layout.
        container.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        if (dispatchBindingImmediately) {
            binding.executePendingBindings()
        }
    }

    /**
     * Without an activity this returns before releasing anything, so the player, listener and
     * image target all stay in place.
     */
    fun onRecycled() {
        val activity: Activity = itemView.context.getActivity() ?: return

        val video: ViewStubProxy? = when (binding) {
            is CellBioNormalBinding -> binding.video
            is CellBioDividedBinding -> binding.video
            is CellBioPrDividedBinding -> binding.video
            else -> null
        }
        video?.root?.let { root ->
            val playerView = root.findViewById<PlayerView>(R.id.player_view)!!
            // Dropping the pending attach listener keeps a later attach from retaining a player
            // for a recycled holder.
            attachListener?.let { playerView.removeOnAttachStateChangeListener(it) }
            attachListener = null
            (playerView.player as? ExoPlayer)?.let { player ->
                // プレイヤーを解放
                exoPlayerInstancePool.release(player)
            }
            playerView.setPlayer(null)
        }

        YLImageUtil.cleanupImage(itemView)

        // Glide is cleared only while the activity is alive; otherwise imageTarget keeps its old
        // value.
        if (!activity.isDestroyed()) {
            Glide.with(itemView).clear(imageTarget)
            imageTarget = null
        }

        // Unbinds the cell variable so the layout no longer holds the old data.
        binding.setVariable(BR.cell, null)
        (cell as? YLBioCarouselCell)?.dispose()
        cell = null

        (binding.root.parent as? ViewGroup)?.removeAllViews()

        // Detaches the cached cell adapter from this list.
        if (binding is CellBioCarouselBinding) {
            binding.carousel.setAdapter(null)
        }
    }
}
