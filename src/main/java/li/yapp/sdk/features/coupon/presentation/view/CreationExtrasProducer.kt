/*
 * Supplies CreationExtras for lazy ViewModel creation and reads the Lazy owner only when no
 * explicit extras come from the producer.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null extrasProducer, or one that returns null, falls through to the owner; a non-null result
 * that is not CreationExtras makes the cast throw ClassCastException.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: Function0<*>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	// Explicit extras first, then the owner's defaults, else empty extras
	override fun invoke(): CreationExtras = extrasProducer?.invoke() as CreationExtras? ?:
		owner.value
			.let { it as? HasDefaultViewModelProviderFactory }
			?.defaultViewModelCreationExtras ?:
		CreationExtras.Empty
}
