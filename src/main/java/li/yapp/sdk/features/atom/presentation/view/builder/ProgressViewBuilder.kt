/*
 * Shows a circular progress indicator centred in a box that fills the space the modifier allows.
 * The blueprint and atomInterface play no part, so any blueprint type is accepted and there is
 * nothing to tap.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A spinner in the middle of the page while it loads.
 */
internal class ProgressViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // fillMaxSize comes after the caller's modifier, so sizes set there still bound the box.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
