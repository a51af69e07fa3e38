/*
 * Converts the whole received form layout into a FormLayoutInfo. mapToEntity derives every
 * screen's colours from one appearance map, then walks pages, rows and components, and
 * mapComponent sends each component to the mapper for its type string. A component is left out of
 * its row, with no error, when its type is unknown or its mapper returns null, as happens for an
 * address or name missing required parts. Page and list-page tracking become category and label
 * pairs, with empty strings where absent.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/** Maps a form as sent into its pages of components; a component of unknown type is dropped. */
class FromLayoutInfoMapper(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    fun mapToEntity(json: Form2LayoutJSON): FormLayoutInfo {
        val appearance = json.appearance.orEmpty()
        // Looks a colour up by key in the appearance map. For example, a "button_color" of
        // "#FF0000" yields red, while a missing or malformed value yields the default passed here.
        fun color(name: String, default: Int) = appearance[name].toColorOrDefault(default)
        val backgroundColor = color("background_color", Color.WHITE)
        // The button colour also serves as the bottom sheet's check colour and as the progress
        // bar's default, so one setting tints all three.
        val buttonColor = color("button_color", Color.BLACK)
        val buttonTextColor = color("button_text_color", Color.WHITE)
        // The input, list and complete screens share the same three colours, and the font colour
        // is read only for the bottom sheet. An empty background_image_url counts as no image and
        // gives a null Uri.
        return FormLayoutInfo(
            title = json.title.orEmpty(),
            trackingScreenName = json.trackingScreenName.orEmpty(),
            appearance = FormLayoutInfo.Appearance(
                input = InputScreenAppearance(backgroundColor, buttonColor, buttonTextColor),
                list = ListScreenAppearance(backgroundColor, buttonColor, buttonTextColor),
                complete = CompleteScreenAppearance(backgroundColor, buttonColor, buttonTextColor),
                bottomSheet = BottomSheetAppearance(
                    backgroundColor = backgroundColor,
                    fontColor = color("font_color", Color.BLACK),
                    checkColor = buttonColor,
                ),
                showList = json.showList ?: false,
                progressBarColor = color("progress_bar_color", buttonColor),
                backgroundImageUrl = appearance["background_image_url"]?.takeIf { it.isNotEmpty() }?.let(Uri::parse),
            ),
            pages = json.pages.orEmpty().map { page ->
                FormLayoutInfo.Page(
                    rows = page.rows.orEmpty().map { row ->
                        FormLayoutInfo.Row(row.components.orEmpty().mapNotNull { mapComponent(it) })
                    },
                    eventTrackingSettings = mapTracking(page.tracking),
                )
            },
            listPageEventTrackingSettings = mapTracking(json.listPage),
        )
    }

    /**
     * The type string must match exactly, case included, so "Text" falls to else and is dropped.
     */
    private fun mapComponent(component: Form2LayoutJSON.Component): ComponentInfo? = when (component.type) {
        "text" -> textParamsMapper.mapToEntity(component)
        "image" -> imageParamsMapper.mapToEntity(component)
        "input_text" -> inputTextParamsMapper.mapToEntity(component)
        "select" -> bottomSheetParamsMapper.mapToEntity(component)
        "shop_select" -> bottomSheetShopParamsMapper.mapToEntity(component)
        "date" -> dateParamsMapper.mapToEntity(component)
        "address" -> addressParamsMapper.mapToEntity(component)
        "name" -> nameParamsMapper.mapToEntity(component)
        else -> null
    }

    /**
     * A missing tracking object gives an empty category and label rather than null, so callers
     * never need to check for null.
     */
    private fun mapTracking(tracking: Form2LayoutJSON.Tracking?) = FormLayoutInfo.EventTrackingSettings(
        category = tracking?.category.orEmpty(),
        label = tracking?.label.orEmpty(),
    )
}
