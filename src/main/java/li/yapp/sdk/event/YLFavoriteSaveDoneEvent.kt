package li.yapp.sdk.event

/**
 * A favourite was added or removed.
 */
class YLFavoriteSaveDoneEvent
