/*
 * Gson model of the point card layout response. Every parameter has a default, so Kotlin gives
 * these classes a no-argument constructor; Gson starts from those defaults, and keys missing from
 * the JSON keep them. Each group's components go through ComponentsDeserializer, which picks
 * PointComponent or Component per cell.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The point card screen: its form ("portrait", "hybrid" or "landscape"), the member's codes and
 * up to three groups of cells, each cell with the link a tap opens.
 */
data class PointCardLayout(
    val logoutUrl: String = "",
    val layout: String = "portrait",
    val barcode: String = "",
    val qrCode: String = "",
    val groups: List<Group> = emptyList(),
) {
    /**
     * Nullable: a group with no components key keeps null, not an empty list.
     */
    data class Group(
        @JsonAdapter(ComponentsDeserializer::class)
        val components: List<Component>? = null,
    )

    /**
     * Open so PointComponent can extend it; Gson fills the inherited fields of a PointComponent by
     * reflection.
     */
    open class Component(
        val link: Link = Link(),
        val eventTracking: YLAnalyticsEvent? = null,
        val title: String = "",
        val componentAppearance: ComponentAppearance = ComponentAppearance(),
    ) {
        /**
         * Only the title decides, so a cell with an image but an empty title has no text.
         */
        val hasText: Boolean get() = title.isNotEmpty()
    }

    /**
     * A cell showing the member's points ([text], then [unit]), counted up when shown if
     * [hasAnimation].
     */
    class PointComponent(
        val text: String = "",
        val unit: String = "",
        val unitFontSize: Float = 12f,
        val hasAnimation: Boolean = false,
        val textAppearance: TextAppearance = TextAppearance(),
    ) : Component()

    /**
     * An empty imageUrl when the JSON gives none.
     */
    data class ComponentAppearance(val imageUrl: String = "")

    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.NONE,
    )

    /** A cell with a "text" value is a [PointComponent]. */
    class ComponentsDeserializer : JsonDeserializer<List<Component>> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Component> =
            json.asJsonArray.map {
                // A fresh Gson parses each element with plain reflection. For example
                // {"text":"120","unit":"pt"} becomes a PointComponent, while {"title":"Menu"}
                // becomes a Component. A non-array value or a non-object element throws
                // IllegalStateException.
                Gson().fromJson(it, if (it.asJsonObject.has("text")) PointComponent::class.java else Component::class.java)
            }
    }
}

/**
 * Text look of a PointComponent: color is an Android color int and align a Gravity value,
 * defaulting to black, START and 14.
 */
data class TextAppearance(
    val color: Int = Color.BLACK,
    val style: String = "normal",
    val align: Int = Gravity.START,
    val size: Float = 14f,
)
