/*
 * Gson matches these by constant name; NONE is what a Link holds when the JSON names no style.
 */
package li.yapp.sdk.features.point2.domain.value

/**
 * How a point card cell's link opens after a tap.
 */
enum class LinkStyle {
    NONE,
    FULL_SCREEN,
    BOTTOM_SHEET,
}
