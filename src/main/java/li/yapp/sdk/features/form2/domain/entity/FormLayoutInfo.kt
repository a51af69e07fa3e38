/*
 * Holds the mapped form that the screens draw from: an appearance for each screen, pages made of
 * rows of components, and the tracking settings sent per page and for the list page. Pages and
 * rows keep the order of the received layout. A row can be empty when all of its components were
 * dropped.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/** A form: its pages of components, how its screens look and what analytics it sends. */
data class FormLayoutInfo(
    val title: String,
    val trackingScreenName: String,
    val appearance: Appearance,
    val pages: List<Page>,
    val listPageEventTrackingSettings: EventTrackingSettings,
) {
    /**
     * [showList] puts a list of all inputs after the last page; otherwise a confirmation screen.
     * [progressBarColor] tints the loading animations; [backgroundImageUrl] is drawn behind the form.
     */
    data class Appearance(
        val input: InputScreenAppearance,
        val list: ListScreenAppearance,
        val complete: CompleteScreenAppearance,
        val bottomSheet: BottomSheetAppearance,
        val showList: Boolean,
        val progressBarColor: Int,
        val backgroundImageUrl: Uri?,
    )

    data class Page(
        val rows: List<Row>,
        val eventTrackingSettings: EventTrackingSettings,
    )

    /**
     * Components of one row, in layout order. Only components of a known type that mapped
     * successfully reach it.
     */
    data class Row(val components: List<ComponentInfo>)

    /**
     * Empty strings stand for tracking settings that were not sent.
     */
    data class EventTrackingSettings(
        val category: String,
        val label: String,
    )
}
