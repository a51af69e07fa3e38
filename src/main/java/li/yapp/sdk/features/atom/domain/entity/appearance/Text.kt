/*
 * Text style: font, line count and alignment.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class Text(
    val font: Font,
    val rowLength: Int,
    val alignment: Align,
) {
    enum class Align { START, CENTER, END }

    /**
     * lineCount and align only rename rowLength and alignment.
     */
    val lineCount: Int
        get() = rowLength

    val align: Align
        get() = alignment
}
