/*
 * Gives the views of an atom page a single entry point, event, through which they ask the page to
 * reload or report a tapped link together with its tracking data.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.presentation.entity.EventTracking

/**
 * What the views of an atom page send back to the page.
 */
interface AtomInterface {

    fun event(event: Event)

    sealed class Event {
        /** Load the page again. */
        data object ReloadContent : Event()

        /** A link was tapped: open it and send the event. */
        data class LinkAction(
            val action: Action,
            val eventTracking: EventTracking,
        ) : Event()
    }
}
