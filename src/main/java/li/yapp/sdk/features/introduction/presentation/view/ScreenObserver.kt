/*
 * Adapts the navigator to a LiveData Observer by casting each value to Screen; equality and hash
 * follow the wrapped navigator, so wrappers of one navigator compare equal.
 */
package li.yapp.sdk.features.introduction.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel

internal class ScreenObserver(private val function: ScreenNavigator) :
    Observer<Any?> {

    override fun onChanged(value: Any?) = function.invoke(value as WelcomeActivityViewModel.Screen)

    override fun equals(other: Any?): Boolean = if (other is ScreenObserver) {
        function == other.function
    } else false

    override fun hashCode(): Int = function.hashCode()
}
