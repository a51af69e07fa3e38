/*
 * Kotlin wrappers that keep pager indices and reading-order page indices apart as types;
 * constructor_impl, box_impl and unbox_impl let Java code handle them as plain ints and wrap them
 * again.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

/** An index of the reader's pager (one screen of pages), as opposed to a [PagePosition]; the Java callers use the boxed forms. */
data class PagerPosition(val value: Int) {
    companion object {
        @JvmStatic
        fun constructor_impl(value: Int): Int = value

        @JvmStatic
        fun box_impl(value: Int): PagerPosition = PagerPosition(value)
    }
}

/** A 0-based index of a page of the book, in reading order. */
data class PagePosition(val value: Int) {
    fun unbox_impl(): Int = value
}
