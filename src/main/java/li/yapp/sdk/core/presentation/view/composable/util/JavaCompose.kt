/*
 * Gives Java callers plain functions for building Compose colours and padding. It also bridges a
 * LiveData into Compose state that follows its values.
 */
@file:JvmName("JavaCompose")

package li.yapp.sdk.core.presentation.view.composable.util

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/*
 * Color and Dp are inline classes whose members have mangled JVM names, so the compiled lambdas
 * in Java reach them through these.
 */

/** The colour [argb] boxed, as a nullable Color parameter takes it. */
fun boxedColor(argb: Int): Color? = Color(argb)

/** White boxed, as a nullable Color parameter takes it. */
fun boxedWhite(): Color? = Color.White

/** [modifier] padded at the top by [top] dp (the value of Dp, which Java sees as a float). */
fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

/** The values of [data] as state, observed while the composition's lifecycle owner is started. */
@Composable
fun <T> observeAsState(data: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts from the LiveData's current value, which may be null before any is set; a different
    // LiveData gets fresh state.
    val state = remember(data) { mutableStateOf(data.value) }
    // Re-registers whenever the LiveData or the lifecycle owner changes, and removes the old
    // observer on dispose so no stale observer keeps writing.
    DisposableEffect(data, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        // LiveData resends its latest value whenever the owner becomes active again.
        data.observe(lifecycleOwner, observer)
        onDispose { data.removeObserver(observer) }
    }
    return state
}
