/*
 * Returns the owner's ViewModelStore and forces the Lazy owner only when this producer is invoked.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
