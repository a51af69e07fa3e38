/*
 * Builds an item from plain Android views as the view-system counterpart of AtomItemContent. An
 * outer LinearLayout holds an optional ImageView followed by an inner vertical LinearLayout of
 * texts. Whether an appearance and an image loader are given decides how the background, the image
 * and the text styles are produced.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoadPreDrawListener
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader

/**
 * An item as a view: the image beside (horizontal) or above the title and description; a tap
 * calls onClick. A missing image or empty text is left out. With an [appearance], the item takes its
 * margin, padding, background and border (drawn by [backgroundLoader]), the texts its fonts and the image
 * its trimming, corners and no-image placeholder (loaded once laid out). Without an [imageLoader], the
 * image is drawn as the background, fitted behind the texts.
 */
internal fun createItemView(
    context: Context,
    layoutParamsHint: ViewGroup.LayoutParams,
    horizontal: Boolean,
    title: String,
    description: String,
    image: Uri,
    imageLoader: ImageLoader?,
    appearance: ItemAppearance? = null,
    backgroundLoader: BackgroundLoader,
    coroutineScope: CoroutineScope,
    onClick: () -> Unit,
): View = LinearLayout(context).apply {
    // setMargin needs MarginLayoutParams, so a plain hint is wrapped in a copy that keeps its
    // width and height. A hint that already supports margins is kept as the same object the caller
    // passed in.
    layoutParams = layoutParamsHint as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(layoutParamsHint)
    orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    appearance?.let {
        // The border width is added to the padding so that content does not overlap the border.
        setPadding(it.padding + it.border.width)
        setMargin(it.margin)
        // With no loader, a non-empty item image replaces the appearance's background image.
        // Otherwise the appearance's own background image is used.
        val backgroundImage = if (imageLoader == null && image != Uri.EMPTY) image else it.background.imageUri
        // Background and border are drawn only when an appearance is given. Without one, the
        // layout keeps the default empty background.
        backgroundLoader.loadBackground(this, coroutineScope, it.background.color, backgroundImage, it.border.color, it.border.width, it.border.cornerRadius)
    }
    // An image view needs both a non-empty image and a loader. Without a loader, the image appears
    // only as a background, and only when an appearance is given.
    if (image != Uri.EMPTY && imageLoader != null) {
        // As wide as its share of the item, as tall as its own shape (as AtomItemContent draws it).
        val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; adjustViewBounds = true }
        addView(
            imageView,
            if (horizontal) {
                // In a row the zero base width means only weight 1 against the texts' 2 sets the
                // image's width. For example, 300 px gives the image 100 px.
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            } else {
                // In a column the image spans the item's width and wraps its height.
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
        )
        if (appearance != null) {
            // With an appearance, loading waits for a pre-draw listener on the view tree, which
            // fires after layout when the view's size is measured.
            imageView.viewTreeObserver.addOnPreDrawListener(ImageLoadPreDrawListener(imageView, appearance.image, imageLoader, image))
        } else {
            // Without an appearance, loading starts at once and no trimming, corners or
            // placeholder are applied.
            imageLoader.load(imageView, image)
        }
    }
    // The text column is always added, even when both texts are empty, so in a row the image keeps
    // its one-third share.
    val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    // Only a non-empty title or description gets a TextView. Each is styled from the matching text
    // appearance when an appearance is given.
    if (title.isNotEmpty()) texts.addView(TextView(context).apply { text = title; appearance?.let { applyAppearance(it.title) } })
    if (description.isNotEmpty()) texts.addView(TextView(context).apply { text = description; appearance?.let { applyAppearance(it.description) } })
    addView(
        texts,
        if (horizontal) {
            // Weight 2 against the image's 1 gives the texts two thirds of the row.
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    )
    // The listener sits on the whole item, so a tap anywhere in it calls onClick once.
    setOnClickListener { onClick() }
}
