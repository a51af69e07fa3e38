package li.yapp.sdk.misc

/**
 * Utility of the amostyle integration. The first commit only reads its instance (in the tab bar
 * JSON chain's consumer), so it holds no members yet.
 */
object YLAmostyleUtil
