/*
 * Forwards lifecycle resume and pause to the two lambdas; it must be added to a lifecycle to
 * receive them.
 */
package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onResume and onPause as the observed lifecycle resumes and pauses (the video player
 * composables pause and resume their player and surface with the screen).
 */
class LifecycleCallbackObserver(
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
) : DefaultLifecycleObserver {
    /**
     * The argument-less call resolves to the lambda property, not to this override, because the
     * override needs an owner.
     */
    override fun onResume(owner: LifecycleOwner) = onResume()

    override fun onPause(owner: LifecycleOwner) = onPause()
}
