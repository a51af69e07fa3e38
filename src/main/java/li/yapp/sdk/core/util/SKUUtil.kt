package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/** SKU-dependent settings of the app, read through the default manager. */
class SKUUtil(
    private val defaultManager: YLDefaultManager
)
