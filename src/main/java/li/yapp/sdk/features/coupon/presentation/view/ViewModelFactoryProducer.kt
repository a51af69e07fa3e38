/*
 * Chooses the ViewModelProvider.Factory for lazy ViewModel creation and resolves the Lazy owner
 * only when a factory is requested.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment's own default factory is used whenever the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
	// Uses the owner's default factory, falling back to the fragment's
	override fun invoke(): ViewModelProvider.Factory =
		owner.value
			.let { it as? HasDefaultViewModelProviderFactory }
			?.defaultViewModelProviderFactory ?:
		fragment.defaultViewModelProviderFactory
}
