package li.yapp.sdk.features.form2.domain.entity.components

/** A choice from a bottom sheet of items. */
data class InputSelectComponentInfo(
    override val key: String,
    override val required: Boolean,
    override val label: String,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val selectionIds: MutableList<String>,
    override val multipleSelection: Boolean,
    override val maxSelection: Int = 0,
) : SelectComponentInfo
