/*
 * A Hilt fragment whose only field, apiService, is filled on attach, so reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import javax.inject.Inject
import li.yapp.sdk.model.api.YLService

/**
 * The stamp card laid out as a scrolling page.
 */
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {

    @Inject
    lateinit var apiService: YLService
}
