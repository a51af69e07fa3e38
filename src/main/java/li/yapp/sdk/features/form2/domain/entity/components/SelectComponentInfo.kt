/*
 * Types the bottom-sheet choices. The picked ids are kept in a mutable list that is edited in
 * place as items are picked.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/** An input whose value is picked from groups of items; [selectionIds] are the picked item ids. */
interface SelectComponentInfo : InputComponentInfo {
    val label: String
    val itemGroups: List<ItemGroup>
    val selectionIds: MutableList<String>
    val multipleSelection: Boolean

    /** The most items a multiple choice takes (0: no limit). */
    val maxSelection: Int get() = 0

    /**
     * Having at least one picked item is all that counts here. maxSelection is not checked.
     */
    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /** [isAdditional] marks a group the app added (the shops near the user). */
    data class ItemGroup(
        val label: String,
        val items: List<Item>,
        val isAdditional: Boolean,
    )

    /**
     * The id is what selectionIds stores, and it is also the key of a shop's locationMap.
     */
    data class Item(
        val id: String,
        val label: String,
        val description: String,
    )
}
