package li.yapp.sdk.features.form2.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** Pages through the input pages of a form. */
@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment() {
    companion object
}
