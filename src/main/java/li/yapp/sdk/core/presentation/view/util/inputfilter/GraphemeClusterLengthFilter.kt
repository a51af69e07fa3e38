/*
 * Input filter that caps an edit field at max characters as the user sees them, counting grapheme
 * clusters with BreakIterator instead of UTF-16 units.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

class GraphemeClusterLengthFilter(val max: Int) : InputFilter {
    companion object {
        private fun countGraphemeClusters(sequence: CharSequence): Int =
            BreakIterator.getCharacterInstance().run {
                setText(sequence.toString())
                var count = 0
                // Counts the boundaries after the first one, so an empty string gives 0 because
                // next() returns DONE at once.
                while (next() != BreakIterator.DONE) count++
                count
            }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // This is the cluster count of dest once the replaced range dstart..dend is removed.
        val currentLength = countGraphemeClusters(dest) - countGraphemeClusters(dest.subSequence(dstart, dend))
        val remainingLength = max - currentLength
        // Returning "" drops the insertion and null keeps it whole. The search below always finds
        // an index, since the empty prefix at start counts 0. E.g. max 5, dest of 4 clusters,
        // nothing replaced, 3 clusters typed: remaining is 1, so only the first cluster is kept.
        if (remainingLength <= 0) return ""
        else if (remainingLength >= countGraphemeClusters(source.subSequence(start, end))) return null
        // Longest prefix of the inserted text that still fits
        else return (end downTo start).first { remainingLength >= countGraphemeClusters(source.subSequence(start, it)) }.let { source.subSequence(start, it) }
    }
}
