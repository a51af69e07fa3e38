package li.yapp.sdk.features.valvilia.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper

/** Maps the filter screen's rows; it holds the appearance mappers the rows are styled with. */
class SearchItemMapper(
    private val resources: Resources,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
