package li.yapp.sdk.features.catalog.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink

/**
 * A catalogue product detail as the API (or a tab-bar entry re-read through Gson) gives it.
 */
class CatalogDetailJSON {
    class Entry {
        /** The product's links; the share URL is the href of the purchase link among them. */
        @SerializedName("link")
        var link: List<YLLink>? = null
    }
}
