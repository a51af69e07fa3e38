/*
 * Four anchor choices for a warning snackbar, including none.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Where a warning snackbar (e.g. offline) is anchored.
 */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT,
}
