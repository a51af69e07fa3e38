/*
 * Lookup helpers shared by every appearance mapper. They find a node's resource and a named child,
 * and read named properties as a colour, a float or a font style with a fallback.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/** The colour property [name] of this resource, or [default] when absent or unparsable. */
fun AppearanceInfo.Resource?.findColorProperty(name: String, default: Int): Int =
    this?.properties.findColorProperty(name, default)

fun List<AppearanceInfo.Property>?.findColorProperty(name: String, default: Int): Int {
    // The first property with that name wins, and an empty value returns the default without
    // parsing.
    val value = this?.firstOrNull { it.name == name }?.value?.takeIf { it.isNotEmpty() } ?: return default
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#GG0000", so such a value also yields the default.
        default
    }
}

/**
 * Parsed with toFloatOrNull, so "12" gives 12.0 while "12px" gives the default.
 */
fun List<AppearanceInfo.Property>?.findFloatProperty(name: String, default: Float): Float =
    this?.firstOrNull { it.name == name }?.value?.toFloatOrNull() ?: default

/** "bold", "italic" or "bold_italic" as a Typeface style. */
fun List<AppearanceInfo.Property>?.findFontStyleProperty(name: String, default: Int): Int =
    when (this?.firstOrNull { it.name == name }?.value?.lowercase()) {
        // Only a missing property keeps the default. Matching ignores case, so "BOLD" gives
        // Typeface.BOLD, and any other present value, even an empty one, becomes Typeface.NORMAL.
        null -> default
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        "bold_italic" -> Typeface.BOLD_ITALIC
        else -> Typeface.NORMAL
    }

/** The resource that styles this node. */
fun AppearanceInfo.Node.findResource(resourceMap: Map<Int, AppearanceInfo.Resource>): AppearanceInfo.Resource? =
    resourceMap[id]

/** The first child whose resource is named [componentName]. */
fun AppearanceInfo.Node?.findChild(
    componentName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>,
): AppearanceInfo.Node? = this?.children?.firstOrNull { it.findResource(resourceMap)?.componentName == componentName }
