/*
 * Defers an image load until the ImageView's pre-draw pass, when its width and height are known,
 * then builds a Coil request from them. On its first call it unregisters itself and, if asked,
 * builds a no-image placeholder through ImageLoader. It then enqueues a request whose
 * ImageLoadTarget routes drawables back through ImageLoader, or, for an empty URI, shows the
 * placeholder directly.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.net.Uri
import android.view.ViewTreeObserver
import android.widget.ImageView

import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

/**
 * 画像の読み込み命令を PreDraw 解除後に行うために定義
 */
internal class ImageLoadPreDrawListener(
    private val view: ImageView,
    private val image: Image,
    private val loader: ImageLoader,
    private val uri: Uri,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {

        // Removed first so the load runs once, even though onPreDraw fires before every frame.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        val placeholder = if (image.showNoImagePlaceHolder) {
            loader.createNoImageDrawable(
                width = view.width,
                // auto の場合は、正方形として計算
                height = if (image.aspectRatio == Ratio.AUTO) view.width else view.height,
                noImageBackgroundColor = image.noImageBackgroundColor,
                cornerRadius = image.cornerRadius,
            )
        } else {
            null
        }

        // An empty URI leaves nothing to fetch, so the placeholder is set directly; when it is
        // null, this clears any earlier drawable.
        if (uri != Uri.EMPTY) {
            val request = ImageRequest.Builder(loader.context).apply {
                data(uri)

                // プレースホルダーを登録
                placeholder(placeholder)

                // ターゲットへのセット処理を差し替える
                target(ImageLoadTarget(view, loader, image))

                // Only inscribed trimming with a positive corner radius sets a size and
                // transformations here; every other case gets neither.
                if (image.trimType == Image.TrimType.Inscribed && image.cornerRadius > 0.dp) {
                    // Asks for the full image, leaving the resize to the transformation below,
                    // which receives the measured view size.
                    size(Size.ORIGINAL)

                    // 端末の dpi に合わせて調整しておく
                    val cornerRadiusPx = image.cornerRadius.toPixel(view.resources).toFloat()

                    // 内接リサイズと角丸を指定
                    transformations(
                        ResizeForInscribedTransformation(image.aspectRatio, view.width, view.height),
                        RoundedCornersTransformation(
                            topLeft = cornerRadiusPx,
                            topRight = cornerRadiusPx,
                            bottomLeft = cornerRadiusPx,
                            bottomRight = cornerRadiusPx,
                        ),
                    )
                }

                crossfade(true)
            }.build()
            loader.imageLoader.enqueue(request)
        } else {
            view.setImageDrawable(placeholder)
        }

        // Returning true lets the current draw pass proceed.
        return true
    }
}
