/*
 * Each constant's screenName becomes the record name in AnalyticsManager's screen records, so
 * renaming a value changes what history shows.
 */
package li.yapp.sdk.analytics.constants

/**
 * Screens reported to analytics, with the name they are reported under.
 */
enum class AnalyticsScreen(val screenName: String) {
    ATOM("Atom"),
    BOOK_READER("BookReader"),
    CODE_READER("CodeReader"),
    CODE_READER_HISTORY("CodeReaderHistory"),
    COUPON_DETAIL_BASIC("CouponDetailBasic"),
    EC_DETAIL("EcDetail"),
    EC_MASTER("EcMaster"),
    FORM2("Form2"),
    LEGAL_MASTER("LegalMaster"),
    MORE("More"),
    POPUP_BIO("PopupBio"),
    PR_MASTER("PrMaster"),
    SCROLL_MENU("ScrollMenu"),
    STAMP_CARD("StampCard"),
    VIDEO_PLAY("VideoPlay"),
}
