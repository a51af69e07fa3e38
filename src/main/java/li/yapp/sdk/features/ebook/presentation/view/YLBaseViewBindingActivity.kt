package li.yapp.sdk.features.ebook.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the reader activities, which lay out their content through view binding.
 */
abstract class YLBaseViewBindingActivity : AppCompatActivity()
