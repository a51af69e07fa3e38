package li.yapp.sdk.features.form2.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The list screen of a form. */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment()
