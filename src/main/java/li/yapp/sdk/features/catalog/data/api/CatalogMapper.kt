package li.yapp.sdk.features.catalog.data.api

/** Maps catalogue responses into the screens' entities. */
class CatalogMapper
