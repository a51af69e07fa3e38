/*
 * Holds the error type chosen for a failed load; not a data class, so two instances compare by
 * identity.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType

/**
 * Shown when the page could not be loaded; reload is offered.
 */
class ErrorViewBlueprint(errorType: FragmentErrorViewErrorType) : ViewBlueprint {
    val type: FragmentErrorViewErrorType = errorType
}
