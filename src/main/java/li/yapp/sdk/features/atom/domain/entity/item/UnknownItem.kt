package li.yapp.sdk.features.atom.domain.entity.item

/**
 * An item of a type this app does not know.
 */
object UnknownItem : Item
