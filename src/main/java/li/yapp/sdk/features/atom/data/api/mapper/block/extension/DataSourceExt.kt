/*
 * Helpers for block mappers. One reads which runtime parameters a data source needs. The other
 * exposes stateIn as a plain function, using an import alias so the two same-named functions stay
 * apart.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn as flowStateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * The runtime parameters a data source asks for: "currentLocation" is the one known; other names
 * are dropped.
 */
fun AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.getOptionalParameters(): List<KClass<out RuntimeParameter>> =
    optionalParameters.mapNotNull {
        // Names must match exactly; for example, ["currentLocation", "locale"] gives
        // [CurrentLocation::class], and a repeated name stays repeated.
        when (it) {
            "currentLocation" -> RuntimeParameter.CurrentLocation::class
            else -> null
        }
    }

/**
 * Flow.stateIn called as a plain function.
 */
fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    flow.flowStateIn(scope, started, initialValue)
