/*
 * Gives Java callers two node-update helpers: set writes one property of the node being composed,
 * and setLastAndSkippableUpdater writes the last property before returning the updater for the
 * modifier step. JvmName exposes both as static methods of ComposeNodeUpdates.
 */
@file:JvmName("ComposeNodeUpdates")

package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/*
 * Updater and SkippableUpdater are value classes whose members have JVM names Java cannot call,
 * so the compiled layout lambdas of the speed selector (Java) write node properties through these.
 */

/** Writes [value] into the node (of type T) being composed with [setter]. */
fun <T, V> set(composer: Composer, value: V, setter: T.(V) -> Unit) {
    // Updater.set writes only when the node is being inserted or when value differs from the one
    // remembered for this slot.
    Updater<T>(composer).set(value, setter)
}

/**
 * Writes the last node property [value] with [setter], re-enables reusing (disabled before the
 * node's properties were written) and gives the boxed SkippableUpdater the modifier materializer
 * takes.
 */
fun <T, V> setLastAndSkippableUpdater(
    composer: Composer,
    value: V,
    setter: T.(V) -> Unit,
    skippableComposer: Composer,
): Any {
    Updater<T>(composer).set(value, setter)
    composer.enableReusing()
    return SkippableUpdater<T>(skippableComposer)
}
