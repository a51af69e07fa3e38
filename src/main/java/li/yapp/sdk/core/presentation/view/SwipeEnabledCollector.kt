/*
 * Forwards each Boolean given to the suspending invoke operator into the fragment's _swipeEnabled
 * flow by calling emit.
 */
package li.yapp.sdk.core.presentation.view

/**
 * 受け取った値を [YLRootFragment] のスワイプ有効状態として流す
 */
class SwipeEnabledCollector internal constructor(
    private val fragment: YLRootFragment
) {

    suspend operator fun invoke(enabled: Boolean) {
        fragment._swipeEnabled.emit(enabled)
    }

}
