package li.yapp.sdk.core.presentation.view.interfaces

/**
 * A fragment that holds an inner stack of screens (the tab's root).
 */
interface FragmentContainerFragment {
    /**
     * Pops the inner stack's top screen; false when there was nothing left to pop.
     */
    fun popFirstBackStack(): Boolean
}
