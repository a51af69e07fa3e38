/*
 * Gson model of a form layout: a form has pages, a page has rows, a row has components, and choice
 * components hold item groups. Every field is nullable, so a key missing from the JSON reads as
 * null.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/** A form as sent: its pages of rows of components, and the look of its screens. */
data class Form2LayoutJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("tracking_screen_name") val trackingScreenName: String?,
    @SerializedName("show_list") val showList: Boolean?,
    @SerializedName("appearance") val appearance: Map<String, String>?,
    @SerializedName("pages") val pages: List<Page>?,
    @SerializedName("list_page") val listPage: Tracking?,
) {
    /**
     * A page's rows in display order, with the page's own tracking category and label.
     */
    data class Page(
        @SerializedName("rows") val rows: List<Row>?,
        @SerializedName("tracking") val tracking: Tracking?,
    )

    /**
     * The components of one row, in order.
     */
    data class Row(@SerializedName("components") val components: List<Component>?)

    /**
     * A category and label pair, used per page and for listPage.
     */
    data class Tracking(
        @SerializedName("category") val category: String?,
        @SerializedName("label") val label: String?,
    )

    /**
     * One component. [type] names its kind (text, image, input_text, select, shop_select, date,
     * address, name); the other fields are read by the kinds that use them. [fields] holds the
     * parts of a composite input (address, name) under their role names.
     */
    data class Component(
        @SerializedName("type") val type: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("font_color") val fontColor: String?,
        @SerializedName("font_size") val fontSize: Float?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("aspect_ratio") val aspectRatio: Float?,
        @SerializedName("input_type") val inputType: String?,
        @SerializedName("max_length") val maxLength: Int?,
        @SerializedName("barcode_types") val barcodeTypes: Int?,
        @SerializedName("multiple") val multiple: Boolean?,
        @SerializedName("max_selection") val maxSelection: Int?,
        @SerializedName("item_groups") val itemGroups: List<ItemGroup>?,
        @SerializedName("fields") val fields: Map<String, Component>?,
    )

    /**
     * Choices under one label; a component's itemGroups lists them in order.
     */
    data class ItemGroup(
        @SerializedName("label") val label: String?,
        @SerializedName("items") val items: List<Item>?,
    )

    /**
     * One choice: its id, visible label and description, plus an optional latitude and longitude.
     */
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    )
}
