package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle

/**
 * The scroll menu's own arguments, handed on to each page.
 */
internal val YLScrollMenuFragment.args: Bundle
    get() = arguments ?: Bundle()
