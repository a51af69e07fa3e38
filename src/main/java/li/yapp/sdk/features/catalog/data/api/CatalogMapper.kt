package li.yapp.sdk.features.catalog.data.api

/** Maps catalogue responses into the screens' entities. */
class CatalogMapper {
    /** The feed's products; entries Gson left null are dropped. */
    fun mapToEntries(json: CatalogDetailJSON): List<CatalogDetailJSON.Entry> = json.feed.entry.filterNotNull()
}
