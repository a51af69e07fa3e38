package li.yapp.sdk.features.atom.presentation.entity

/**
 * Children stacked in one frame.
 */
data class FrameLayoutBlueprint(
    val children: List<ViewBlueprint>,
) : ViewBlueprint
