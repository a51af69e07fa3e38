/*
 * The legal feed as the screen uses it: the feed id, its entries, the logo URL and the rights
 * text.
 */
package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.features.legal.data.api.YLLegalJSON

data class LegalData(
    val feedId: String,
    val feedItems: List<YLLegalJSON.Entry>,
    val logoUrl: String,
    val rights: String,
)
