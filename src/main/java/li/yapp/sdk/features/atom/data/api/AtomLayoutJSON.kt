/*
 * Response type of the layout request, which AtomPageRepository hands to LayoutMapper together
 * with the page's property map. Each node carries an id and a type string, and blocks add an item
 * and a data source.
 */
package li.yapp.sdk.features.atom.data.api

/**
 * The layout of one atom page: page → spaces → groups → blocks. Every field has a default, so
 * Gson leaves a missing key at its default.
 */
data class AtomLayoutJSON(
    val layout: Layout = Layout(),
) {
    data class Layout(
        val page: Page = Page(),
    ) {
        data class Page(
            val id: String = "",
            val type: String = "",
            val spaces: List<Space> = emptyList(),
        ) {
            /**
             * screenName and screenNameId default to empty strings like every other text field
             * here, so an absent value looks the same as an empty one.
             */
            data class Space(
                val id: String = "",
                val type: String = "",
                val screenName: String = "",
                val screenNameId: String = "",
                val groups: List<Group> = emptyList(),
            ) {
                data class Group(
                    val id: String = "",
                    val type: String = "",
                    val blocks: List<Block> = emptyList(),
                ) {
                    /**
                     * item and datasource default to instances with an empty type rather than
                     * null, so a block without them needs no null check.
                     */
                    data class Block(
                        val id: String = "",
                        val type: String = "",
                        val item: Item = Item(),
                        val datasource: DataSource = DataSource(),
                    ) {
                        data class Item(
                            val id: String = "",
                            val type: String = "",
                        )

                        /**
                         * Where a block's items come from: values embedded in the layout, or a
                         * URL returning [AtomDataJSON] (at most pageSize items are shown).
                         */
                        data class DataSource(
                            val type: String = "",
                            val url: String = "",
                            val pageSize: Int = 0,
                            val embedded: Map<String, String> = emptyMap(),
                            val optionalParameters: List<String> = emptyList(),
                        )
                    }
                }
            }
        }
    }
}
