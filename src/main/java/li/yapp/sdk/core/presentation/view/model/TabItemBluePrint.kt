/*
 * Value type for one drawn tab; data-class equality compares every field, and the two colour
 * getters only read back the icon colours.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * One tab of the tab bar as drawn: title, icon, colours and state.
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedIconColor: Color,
    val iconColor: Color,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false,
    val isSelected: Boolean = false,
) {
    /**
     * Reads through to selectedIconColor and holds no state of its own.
     */
    val selectedColor: Color
        get() = selectedIconColor

    val unselectedColor: Color
        get() = iconColor
}
