package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * A point card: values is null while loading, then the card's values (or an empty map on error).
 */
data class PointCardViewBlueprint(
    val values: Flow<Map<String, String>?>,
    val text: Text,
    val action: Action,
    val actionEventTracking: EventTracking,
) : ViewBlueprint
