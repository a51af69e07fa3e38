package li.yapp.sdk.features.shop.data.api.mapper

/** Maps check-in responses into the shops the check-in screen lists. */
class CheckinMapper
