/*
 * The toolbar reports taps through this callback. Only openTel also receives a Context; the other
 * two act on the link and its label alone.
 */
package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import li.yapp.sdk.model.gson.YLLink

/**
 * The product detail's toolbar of contact links (mail, telephone, web).
 */
class YLProductDetailToolbarCell {
    /** Receives a tap on one of the toolbar's links, with the label shown for it. */
    interface Callback {
        fun openMail(link: YLLink, label: String)

        fun openTel(context: Context, link: YLLink, label: String)

        fun openWeb(link: YLLink, label: String)
    }
}
