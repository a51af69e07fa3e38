package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * What one tab of the tab bar shows: its position, title, icon, the title/icon colours when
 * selected and when not, and whether it is the selected one.
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val isSelected: Boolean = false,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false,
)
