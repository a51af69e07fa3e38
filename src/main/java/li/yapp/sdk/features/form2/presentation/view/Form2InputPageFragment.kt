package li.yapp.sdk.features.form2.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager

/** One input page of a form; asks for the camera and location permissions its inputs need. */
@AndroidEntryPoint
class Form2InputPageFragment : Hilt_Form2InputPageFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager
}
