package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * A basic page has no appearance settings of its own yet.
 */
class BasicPageAppearance
