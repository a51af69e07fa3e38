/*
 * Declares only an empty companion object on a ViewModel subclass with no state.
 */
package li.yapp.sdk.features.freelayout

import androidx.lifecycle.ViewModel

/** The bio (free layout) page's view model; its rx steps run through MultiConsumerFunction(2). */
class YLBioViewModel : ViewModel() {
    companion object
}
