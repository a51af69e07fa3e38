package li.yapp.sdk.features.shop.domain.entity

/** The shops of a shop tab, as the shop use case hands them on. */
class YLShopData
