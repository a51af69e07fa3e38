/*
 * Narrows an untyped producer into one that returns a ViewModelStoreOwner.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
	/**
	 * Calls the wrapped producer on every invocation; a null or non-owner result makes the cast
	 * throw.
	 */
	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
