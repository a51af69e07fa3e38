package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.Fragment

/**
 * Base of the AR screens: the message shown when the camera permission is denied.
 */
abstract class YLARCoreBaseFragment : Fragment() {

    abstract val permissionErrorMessageId: Int

    companion object
}
