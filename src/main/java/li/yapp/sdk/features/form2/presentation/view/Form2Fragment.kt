package li.yapp.sdk.features.form2.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The form screen: hosts the list, input pages and completion of a form. */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment() {
    companion object
}
