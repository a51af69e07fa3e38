/*
 * A Hilt module that, within each fragment's component, supplies the fragment's own lifecycle and
 * its view lifecycle. Each is offered both as a LifecycleOwner and as a coroutine scope, and
 * qualifier annotations tell the four bindings apart.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal object FragmentComponentModule {
    @Provides
    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        // Reading viewLifecycleOwner throws while the fragment has no view, so the view-scoped
        // bindings must be requested only after the view is created. Coroutines on this scope are
        // cancelled when the view is destroyed, not when the fragment is.
        return fragment.viewLifecycleOwner.lifecycleScope
    }

    @Provides
    @FragmentLifecycleScope
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.lifecycleScope
    }

    @Provides
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }

    @Provides
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment
    }
}
