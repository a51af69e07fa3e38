/*
 * Contract for turning one ViewBlueprint into a classic Android View. The builders shown cast the
 * blueprint to their own type and throw InvalidParameterException for any other.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the view of one blueprint; work it starts runs in coroutineScope, and taps go to
 * atomInterface.
 */
interface ViewBuilder {

    /**
     * The shown implementations set layoutParamsHint on the view they return.
     */
    fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View
}
