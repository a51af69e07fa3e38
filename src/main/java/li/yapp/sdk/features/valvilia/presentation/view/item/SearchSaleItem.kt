/*
 * Carries only the tap callback, exposed to Java as a plain field.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

/** The "sale items only" row of the product search; a tap runs [onClick]. */
class SearchSaleItem(@JvmField val onClick: () -> Unit) {
    companion object
}
