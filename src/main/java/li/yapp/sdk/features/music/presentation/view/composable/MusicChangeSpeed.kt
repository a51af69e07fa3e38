/*
 * Draws the speed selector as two animated panes over shared state: expanded chooses which pane is
 * visible, and speedState holds the speed both panes show. The pane content objects receive these
 * states, and getSpeed, setSpeed and setExpanded read and write them. StateFulCurrentMusicSpeed
 * draws the label, MusicSpeedsSelectList draws the row, and speedLabel formats every value.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Speed selector of the music player: shows the current [speed]; a tap opens the list of
 * [speeds], and picking one passes it to [onSpeedChanged] and closes the list again.
 */
@Composable
fun MusicChangeSpeed(
    speeds: List<Float>,
    speed: Float,
    onSpeedChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so the list stays open or closed when the speed changes.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on speed: a new speed from the caller replaces any locally set value, and until then a
    // choice stored here stands.
    val speedState = remember(speed) { mutableStateOf(speed) }
    Column(modifier = modifier) {
        // The two visibility conditions are opposite, so one pane animates out while the other
        // animates in.
        AnimatedVisibility(visible = !expanded.value) {
            CurrentMusicSpeedContent(expanded, speedState).invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(visible = expanded.value) {
            MusicSpeedSelectContent(0, speedState, expanded, speeds, onSpeedChanged)
                .invoke(this, currentComposer, 0)
        }
    }
}

/** The speed the selector shows now. */
internal fun getSpeed(speedState: MutableState<Float>): Float = speedState.value

/** Stores [speed] as the speed the selector shows. */
internal fun setSpeed(speedState: MutableState<Float>, speed: Float) {
    speedState.value = speed
}

/** Opens ([value] true) or closes the list of speeds. */
internal fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

/** The current [speed] as a label (e.g. "1.5x"); a tap calls [onClick]. */
@Composable
internal fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    onClick: () -> Unit,
) {
    Text(
        text = speedLabel(speed),
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
    )
}

/** A row of the [speeds]; the current [speed] is bold, and a tap on one calls [onSpeedSelected]. */
@Composable
internal fun MusicSpeedsSelectList(
    speeds: List<Float>,
    speed: Float,
    modifier: Modifier = Modifier,
    onSpeedSelected: (Float) -> Unit,
) {
    Row(modifier = modifier) {
        speeds.forEach { item ->
            Text(
                text = speedLabel(item),
                fontWeight = if (item == speed) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .clickable { onSpeedSelected(item) }
                    .padding(8.dp),
            )
        }
    }
}

/**
 * Uses Float's toString, so 1.5f gives "1.5x" and 1f gives "1.0x".
 */
private fun speedLabel(speed: Float): String = "${speed}x"
