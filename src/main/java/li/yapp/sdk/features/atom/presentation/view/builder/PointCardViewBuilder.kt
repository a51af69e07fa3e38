package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The point card's values, one line each, with a spinner until they are loaded; a tap opens the
 * card's link. A card that failed to load (no values) shows the point card error.
 */
internal class PointCardViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        val card = blueprint as? PointCardViewBlueprint ?: throw InvalidParameterException(
            "PointCardViewBuilder only supports PointCardViewBlueprint."
        )
        val values by card.values.collectAsState(initial = null)
        Column(
            modifier = modifier.clickable {
                atomInterface.event(AtomInterface.Event.LinkAction(card.action, card.actionEventTracking))
            },
        ) {
            val loaded = values
            if (loaded == null) {
                CircularProgressIndicator()
            } else if (loaded.isEmpty()) {
                PointCardError()
            } else {
                loaded.values.forEach { Text(text = it) }
            }
        }
    }
}
