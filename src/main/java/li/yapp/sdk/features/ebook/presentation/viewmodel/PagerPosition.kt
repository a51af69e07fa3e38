package li.yapp.sdk.features.ebook.presentation.viewmodel

/** An index of the reader's pager (one screen of pages), as opposed to a [PagePosition]. */
@JvmInline
value class PagerPosition(val value: Int)

/** A 0-based index of a page of the book, in reading order. */
@JvmInline
value class PagePosition(val value: Int)
