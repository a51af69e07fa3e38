package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

// Matches the modifier element produced by fillMaxSize().
internal object ContentAlignmentPredicate : (Modifier.Element) -> Boolean {
    /**
     * Equality relies on fillMaxSize() yielding an element equal to any other fillMaxSize() call,
     * so fillMaxSize with a fraction other than 1 does not match.
     */
    override fun invoke(element: Modifier.Element): Boolean = element == Modifier.fillMaxSize()
}
