package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.fragment.app.Fragment

/** The home layouts' fragment; only its companion is read so far (by a shared rx consumer). */
open class YLHomeFragment : Fragment() {
    companion object
}
