package li.yapp.sdk.features.shop.presentation.view

import android.view.View
import androidx.fragment.app.DialogFragment

/** Tells the user a check-in failed; its button runs [buttonClickListener] and closes it. */
class YLCheckinErrorDialog : DialogFragment() {
    @JvmField var buttonClickListener: View.OnClickListener? = null

    companion object
}
