package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A block of a type this app does not know.
 */
object UnknownBlock : Block
