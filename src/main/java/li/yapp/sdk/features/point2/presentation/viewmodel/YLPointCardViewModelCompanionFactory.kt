/*
 * Adapts YLPointCardViewModel.Factory to ViewModelProvider.Factory: each create call passes the
 * fixed key and fetchRequired through, ignoring modelClass and casting to T.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class YLPointCardViewModelCompanionFactory(
    private val factory: YLPointCardViewModel.Factory,
    private val key: String,
    private val fetchRequired: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(key, fetchRequired) as T
}
