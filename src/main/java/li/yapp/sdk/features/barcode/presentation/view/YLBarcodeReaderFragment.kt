/*
 * Scans barcodes through the camera with a Play Services vision BarcodeDetector and hands the
 * first accepted value to the host YLBarcodeReaderActivity. Arguments stored by newInstance and
 * read in onCreate set the accepted formats, whether the history footer shows, and the completion
 * string passed to the history screen. onCreate builds the CameraSource only when camera
 * permission is already held; otherwise it may request permission, and onRequestPermissionsResult
 * builds the source or shows a dialog that finishes the activity. onResume starts the preview with
 * that source, onPause stops it, and onDestroy releases it. The view model reaches this fragment
 * through its callback, set in onViewCreated and cleared in onDestroy.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.gms.vision.barcode.Barcode
import java.io.IOException
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.databinding.FragmentBarcodeReaderBinding
import li.yapp.sdk.features.barcode.presentation.view.customview.YLCameraSourcePreview
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.helper.YLPermissionHelper
import com.google.android.gms.common.GoogleApiAvailability

class YLBarcodeReaderFragment : YLBaseFragment(), YLBarcodeReaderViewModel.CallBack {

    companion object {
        private const val KEY_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        private const val KEY_HISTORY = "EX_HISTORY"
        private const val KEY_COMPLETION = "EX_BARCODE_COMPLETION"

        /**
         * Values go into the arguments bundle, not straight into fields, so onCreate can read them
         * back whenever the fragment is created.
         */
        fun newInstance(barcodeFormats: Int, showHistory: Boolean, completion: String): YLBarcodeReaderFragment {
            val args = Bundle()
            args.putInt(KEY_BARCODE_FORMATS, barcodeFormats)
            args.putBoolean(KEY_HISTORY, showHistory)
            args.putString(KEY_COMPLETION, completion)
            val fragment = YLBarcodeReaderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModelDelegate : YLBarcodeReaderViewModel by viewModels()

    override fun navigateToBarcodeReaderHistory() {
        parentFragmentManager.let { fragmentManager->
            val fragment = YLBarcodeReaderHistoryFragment.newInstance(completion)
            val transaction = fragmentManager.beginTransaction()
            // Replacing the content container pauses this fragment, which stops the preview; the
            // back stack entry lets Back return to the reader.
            transaction.replace(R.id.content, fragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    private lateinit var binding: FragmentBarcodeReaderBinding

    override fun finish() {
        activity?.finish()
    }

    /**
     * These defaults apply only when arguments is null; a bundle that lacks the key yields 0
     * formats and an empty completion.
     */
    private var barcodeFormats = 256
    private var showHistory = false
    private var completion = ""

    // CodeReader Activityを呼び出す時に必要な権限
    private val requiredPermissions = listOf(
        YLPermissionHelper.Permission.CAMERA
    )

    private var cameraSource: CameraSource? = null
    private var cameraSourcePreview: YLCameraSourcePreview? = null

    private val RC_HANDLE_CAMERA_PERM = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            barcodeFormats = it.getInt(KEY_BARCODE_FORMATS)
            showHistory = it.getBoolean(KEY_HISTORY, false)
            completion = it.getString(KEY_COMPLETION, "")
        }
        // requestPermissionはCamera権限を許可されているかを確認して、現状されていないならリクエストする
        if(YLPermissionHelper.hasPermissions(context!!, requiredPermissions)) {
            createCameraSource()
        } else if (!isScrollMenuChild) {
            YLPermissionHelper.requestPermissions(this, requiredPermissions, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = DataBindingUtil.inflate<FragmentBarcodeReaderBinding>(inflater, R.layout.fragment_barcode_reader, container, false).also { this.binding = it }.root
        this.cameraSourcePreview = view.findViewById(R.id.preview)
        // The footer is shown only when showHistory is true.
        view.findViewById<CardView>(R.id.footer).visibility = if (!showHistory) View.GONE else View.VISIBLE
        return view
    }

    @SuppressLint("InlinedApi")
    private fun createCameraSource() {
        var barcodeFormat = barcodeFormats

        // EAN-13を読み取る場合はUPC-Aも認識するようにする
        if ((barcodeFormat and 0x20) > 0) {
            barcodeFormat = barcodeFormat or 0x200
        }

        // 読み取るバーコードの種類を指定して検出器を作成する
        val options = BarcodeDetector.Builder(requireContext())
        options.setBarcodeFormats(barcodeFormat)
        val barcodeDetector = options.build()

        // The host activity is captured once here and used later from the detection callback.
        val hostActivity = activity!!

        val processor = object: Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                // Only the first detected item is considered; others in the same frame are
                // ignored.
                if (barcodes.size() > 0) {
                    val barcode = barcodes.valueAt(0)
                    // Example: with barcodeFormats 0x20, 0x220 and 0x20 is 32, so a UPC-A hit
                    // gains a leading "0". With 0x220 the test fails and the UPC-A value passes
                    // unchanged. A format that was not requested yields an empty string.
                    val codeValue = if (barcode.format == 512 && (barcodeFormats and 0x220) == 32) {
                        // EAN-13のみを選択している時にUPC-Aとして認識された場合は、
                        // 先頭に0を付加してEAN-13の値にする
                        "0" + barcode.displayValue
                    } else if ((barcodeFormats and barcode.format) <= 0) {
                        ""
                    } else {
                        barcode.displayValue
                    }
                    // An empty value is dropped, so scanning goes on; the cast needs the host to
                    // be a YLBarcodeReaderActivity.
                    if (codeValue.isNotEmpty()) {
                        (hostActivity as YLBarcodeReaderActivity).finishActivity(codeValue)
                    }
                }
            }
        }

        // 読み取り結果を受け取るプロセッサを検出器に設定する
        synchronized(barcodeDetector) {
            // setProcessor releases the processor set before.
            barcodeDetector.setProcessor(processor)
        }
        barcodeDetector.isOperational()

        // 背面カメラを 1600x1024、15fps、オートフォーカスありで使う
        val source = CameraSource.Builder(requireContext(), barcodeDetector)
        source.setFacing(0)
        source.setRequestedPreviewSize(1600, 1024)
        source.setAutoFocusEnabled(true)
        source.setRequestedFps(15f)
        // This is the only place cameraSource gets a value, and onResume acts only when it is
        // non-null.
        cameraSource = source.build()
    }

    override fun onPause() {
        super.onPause()
        cameraSourcePreview?.stop()
    }

    override fun onResume() {
        super.onResume()

        // Google Play Serviceがインストールされているのかの確認
        val apiAvailability = GoogleApiAvailability.getInstance()
        val code = apiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Zero means Play Services is available; for any other code the dialog may be null, hence
        // the safe call.
        if (code != 0) {
            val dialog = apiAvailability.getErrorDialog(requireActivity(), code, 9001, null)
            dialog?.show()
        }


        if (cameraSource != null) {
            try {
                // The preview is set in onCreateView, so it exists by the time onResume runs.
                cameraSourcePreview!!.start(cameraSource)
            } catch (e: IOException) {
                // カメラを停止し、検出器を解放する
                val source = cameraSource!!
                // After a failed start the source is released and cleared, so later resumes start
                // no preview until createCameraSource runs again.
                synchronized(source) {
                    source.release()
                }
                cameraSource = null
            }

        }
        AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
    }

    override fun onDestroy() {
        super.onDestroy()

        cameraSourcePreview?.let {
            it.release()
        }
        // After this the view model can no longer call navigateToBarcodeReaderHistory or finish on
        // this fragment.
        viewModelDelegate.callBack = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes go to the base class unchanged.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        if (YLPermissionHelper.isGranted(grantResults)) {
            // we have permission, so create the camerasource
            createCameraSource()
            return
        }
        val code = if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"

        // 権限を許可していない場合にはActivityを終了し、元の画面に戻す
        activity?.let { activity ->
            PermissionDialogManager.showMessageDialog(activity, childFragmentManager, null, getString(R.string.not_found_storage_permission_codereader)) {
                activity.finish()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.background =  IconUtil.createZabuton(requireContext(),0f)
        // The callback is set before the view model is bound, so events raised through the binding
        // reach this fragment.
        viewModelDelegate.callBack = this@YLBarcodeReaderFragment
        binding.viewModel = viewModelDelegate
    }
}
