package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.features.shop.data.api.YLShopJSON

/** The shops of a shop tab, as the shop use case hands them on. */
class YLShopData(val shops: List<YLShopJSON.Entry>)
