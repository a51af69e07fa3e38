/*
 * Left, center or right placement.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left, Center, Right;

    /** Left and right swapped. */
    fun reverse(): HorizontalAlignment = when (this) {
        // Center maps to itself, so reversing twice gives back the first value.
        Left -> Right
        Center -> Center
        Right -> Left
    }
}
