/*
 * Renders each page in onCreateView, on the calling thread, to a bitmap twice the page's width and
 * height, and stacks the bitmaps in a vertical list inside a white ScrollView. The file comes from
 * mPdfFile when it is already set, otherwise from the path argument. The file is then kept in
 * mPdfFile so onDestroy can delete it.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Shows a downloaded PDF file ("path" argument) page by page. With "deleteOnDestroy" the file is
 * deleted when the fragment goes away.
 */
class YLPDFFragment : Fragment() {

    /**
     * Set this before the view is created to use this file instead of the path argument.
     */
    @JvmField
    var mPdfFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val file = mPdfFile ?: arguments?.getString(ARGS_PATH)?.let(::File)
        mPdfFile = file
        // A file that is no PDF (or cannot be read) leaves the page empty.
        if (file != null && file.exists()) runCatching {
            // use closes the page, the renderer and the descriptor even when rendering throws;
            // PdfRenderer allows one open page at a time, so each page closes before the next
            // opens.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                            // Without the fill, areas the PDF leaves unpainted would stay
                            // transparent.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
        }
        // Opaque: in the web tab the PDF shows over the page.
        return ScrollView(context).apply { setBackgroundColor(Color.WHITE); addView(pages) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The file is kept across a configuration change so the recreated fragment can render it
        // again.
        if (arguments?.getBoolean(ARGS_DELETE_ON_DESTROY) == true && activity?.isChangingConfigurations != true) {
            mPdfFile?.delete()
        }
    }

    companion object {
        const val ARGS_PATH = "path"
        const val ARGS_DELETE_ON_DESTROY = "deleteOnDestroy"
    }
}
