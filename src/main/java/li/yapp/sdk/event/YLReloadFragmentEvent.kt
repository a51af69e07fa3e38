package li.yapp.sdk.event

/**
 * Screens should reload; [force] also discards what they have cached.
 */
class YLReloadFragmentEvent(val force: Boolean)
