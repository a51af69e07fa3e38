package li.yapp.sdk.features.form2.presentation.view

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.core.presentation.PermissionManager

/** One input page of a form; asks for the camera and location permissions its inputs need. */
@AndroidEntryPoint
class Form2InputPageFragment : Hilt_Form2InputPageFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager

    /** The list of the page's inputs while its view exists. */
    @JvmField
    var recyclerView: RecyclerView? = null

    /** The key of the text input waiting for a scanned barcode; empty when none. */
    @JvmField
    var pendingBarcodeKey: String = ""

    /** The page's input items. */
    @JvmField
    val componentItems = ArrayList<Any>()

    /** Results of the location-settings resolution screen. */
    val locationSettingResolutionResult = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)

    val locationSettingResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            locationSettingResolutionResult.tryEmit(it)
        }

    companion object
}
