/*
 * A marker interface with no members; EMPTY is one shared anonymous object, so checks against it
 * compare identity.
 */
package li.yapp.sdk.features.atom.presentation.entity

/**
 * What a view builder builds one view from; builders are looked up by the blueprint's class.
 */
interface ViewBlueprint {

    companion object {
        /** A blank cell: no builder is registered for it, so nothing is drawn. */
        val EMPTY: ViewBlueprint = object : ViewBlueprint {}
    }
}
