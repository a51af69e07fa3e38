/*
 * Renders a horizontal tab bar that keeps track of its own selected tab. StateFullTabBar holds the
 * selected index in remembered state and marks the matching blueprint as selected. It then hands
 * the list to StatelessTabBar, which lays the tabs out in a row and picks an item composable by
 * animation type. A tap travels back up through onSelectTab: the local state is updated first,
 * then the caller's callback runs.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    backgroundColor: Color,
    animationType: TabBarAnimationType,
    onSelectTab: (Int) -> Unit
) {
    // Selection starts at 0 and is compared with each blueprint's index field, not its list
    // position. Because remember has no key, the chosen index is kept when the tabs list changes.
    val selectedIndex = remember { mutableStateOf(0) }
    // copy replaces any isSelected the caller set, so for example after tapping the tab with index
    // 2, only that copy has isSelected = true.
    StatelessTabBar(
        tabs = tabs.map { it.copy(isSelected = selectedIndex.value == it.index) },
        animationType = animationType,
        backgroundColor = backgroundColor,
        onSelectTab = {
            selectedIndex.value = it
            onSelectTab(it)
        }
    )
}

@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItemBluePrint>,
    animationType: TabBarAnimationType,
    backgroundColor: Color,
    onSelectTab: (Int) -> Unit
) {
    Row(
        modifier = modifier
            .background(color = backgroundColor)
            .navigationBarsPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Every item gets weight(1f), so all tabs share the row width equally.
        tabs.forEach { tab ->
            when (animationType) {
                TabBarAnimationType.NONE -> StateFulTabItem(
                    modifier = Modifier.weight(1f),
                    bluePrint = tab,
                    onClickListener = onSelectTab
                )
                TabBarAnimationType.SCALE -> StateFulScaleAnimationTabItem(
                    modifier = Modifier.weight(1f),
                    bluePrint = tab,
                    onClickListener = onSelectTab
                )
                else -> Unit
            }
        }
    }
}
