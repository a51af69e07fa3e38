package li.yapp.sdk.features.atom.domain.entity

/**
 * A node of an atom page tree (page, space, group, block or item). Presentation mappers are
 * looked up by the node's class.
 */
interface AtomObject
