/*
 * Renders an empty-state message through the EmptyItem composable and relies on
 * ComposableViewBuilder for hosting, placeholder and height tracking. It ties composition to the
 * fragment view's lifecycle.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 × 空のアイテムのビルダー
 */
internal class EmptyItemViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner
    private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(
    context,
    viewLifeCycleOwner.lifecycle
) {
    /**
     * Any blueprint other than EmptyItemViewBlueprint throws InvalidParameterException. The host's
     * modifier is passed to EmptyItem, so the size modifiers and height recording set by
     * ComposableViewBuilder still apply.
     */
    @Composable
    override fun Content(
        blueprint    : ViewBlueprint,
        modifier     : Modifier,
        atomInterface: AtomInterface
    ) {
        val errorViewBlueprint = blueprint as? EmptyItemViewBlueprint ?: throw InvalidParameterException(
            "EmptyItemViewBuilder only supports EmptyItemViewBlueprint."
        )
        EmptyItem(
            message = errorViewBlueprint.message,
            modifier = modifier
        )
    }
}
