/*
 * Initial and Loading are classes, so each keeps its type parameter. An Error may carry no
 * throwable.
 */
package li.yapp.sdk.core.presentation.util

/**
 * The state of data that is loaded asynchronously.
 */
sealed class DataLoadingState<T> {
    class Initial<T> : DataLoadingState<T>()

    class Loading<T> : DataLoadingState<T>()

    data class Loaded<T>(val data: T) : DataLoadingState<T>()

    data class Error<T>(val throwable: Throwable? = null) : DataLoadingState<T>()
}
