package li.yapp.sdk.config

/**
 * The app's stored settings. Only the type is needed by the feature data sources so far.
 */
class YLDefaultManager
