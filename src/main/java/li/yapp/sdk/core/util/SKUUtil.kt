/*
 * Reads the stored SKU from YLDefaultManager on every access; nothing is cached here.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/**
 * The app's SKU (which variant of the app this installation runs), as stored on the device.
 */
class SKUUtil(private val defaultManager: YLDefaultManager) {
    val sku: String
        get() = defaultManager.getSku()
}
