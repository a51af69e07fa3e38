/*
 * Checks that GraphemeClusterLengthFilter counts user-perceived characters. insert calls filter
 * directly with the text as it is and the range being replaced.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphemeClusterLengthFilterTest {
    private val accented = "e\u0301" // one user-perceived character in two chars

    private fun insert(max: Int, dest: String, source: String, dstart: Int = dest.length, dend: Int = dstart): CharSequence? =
        GraphemeClusterLengthFilter(max).filter(source, 0, source.length, SpannableStringBuilder(dest), dstart, dend)

    @Test
    fun countsClustersNotChars() {
        // Limit 3: one cluster is present and two are inserted, so all fits and null means accept
        // as typed.
        assertNull(insert(3, accented, accented + accented))
        // Two clusters are present, so only one of the two inserted clusters (two chars) is kept.
        assertEquals(accented, insert(3, "ab", accented + accented).toString())
    }

    @Test
    fun fullFieldRejectsAndReplacedTextIsFreed() {
        // The field is already full, so "" rejects the insertion.
        assertEquals("", insert(2, "ab", "c"))
        // Replacing both present characters frees two places, so "cd" fits.
        assertNull(insert(2, "ab", "cd", 0, 2))
    }
}
