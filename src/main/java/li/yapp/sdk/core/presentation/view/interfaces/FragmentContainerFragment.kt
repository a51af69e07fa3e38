package li.yapp.sdk.core.presentation.view.interfaces

/**
 * A fragment that keeps its own back stack of child screens.
 */
interface FragmentContainerFragment {
    /**
     * Pops the inner back stack once; false when it is empty.
     */
    fun popFirstBackStack(): Boolean
}
