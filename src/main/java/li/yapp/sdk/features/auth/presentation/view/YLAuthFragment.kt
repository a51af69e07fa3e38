package li.yapp.sdk.features.auth.presentation.view

import androidx.fragment.app.viewModels
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The member login screen. Gets no members from the fragment component.
 */
class YLAuthFragment : Hilt_YLAuthFragment() {
    val viewModel: YLAuthViewModel by viewModels()

    @JvmField
    var binding: FragmentAuthBinding? = null

    companion object
}
