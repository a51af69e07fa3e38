package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.fragment.app.Fragment

/** The animated home screen; its rx results run through SplashCompanionConsumer(1). */
class YLHomeFragment : Fragment() {
    companion object
}
