package li.yapp.sdk.features.ebook.presentation.view

/**
 * 電子書籍 (series list) tab. Gets no members from the fragment component.
 */
class YLBookFragment : Hilt_YLBookFragment()
