package li.yapp.sdk.features.atom.presentation.entity

/**
 * A message in place of content that cannot be shown.
 */
data class EmptyItemViewBlueprint(
    val message: String,
) : ViewBlueprint
