package li.yapp.sdk.features.atom.presentation.entity

/**
 * Shown while the page loads.
 */
object ProgressViewBlueprint : ViewBlueprint
