/*
 * produceEvent feeds one flow that collectors read through the read-only events view.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * An app-wide stream of one kind of event: produced anywhere, collected by the screens that care.
 * Events produced while nobody collects are dropped.
 */
class EventChannel<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

    val events: SharedFlow<T> = flow.asSharedFlow()

    fun produceEvent(event: T) {
        // Never suspends; once 16 events wait for a slow collector, later events are lost.
        flow.tryEmit(event)
    }
}
