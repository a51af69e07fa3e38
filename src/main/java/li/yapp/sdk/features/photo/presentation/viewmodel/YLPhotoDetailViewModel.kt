/*
 * Loads one photo detail, chosen by a photo id and a detail id given at creation. The result is
 * published as a Result in a state flow that stays null until the first load ends. Nothing loads
 * until reloadData is called. Each call launches a new request on the IO dispatcher, and its
 * success or failure replaces the flow's value. The Dagger assisted factory supplies the two ids,
 * and provideFactory wraps it so a ViewModelProvider can build the model.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("photoId") private val id: String,
    @Assisted("photoDetailId") private val detailId: String
) : ViewModel() {

    companion object {
        private val TAG = javaClass.simpleName
        fun provideFactory(
            assistedFactory: Factory,
            id: String,
            detailId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested modelClass is not checked; the unchecked cast relies on callers
                // asking for this view model.
                return assistedFactory.create(id, detailId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("photoId") id: String,
            @Assisted("photoDetailId") detailId: String
        ): YLPhotoDetailViewModel
    }

    // Created on first use and dropped again in onCleared
    private var coroutineScope: CoroutineScope? = null
    /**
     * Builds a main-thread scope with a SupervisorJob the first time it is read. With the
     * SupervisorJob, one failed child job does not cancel the scope.
     */
    private val scope: CoroutineScope
        get() = coroutineScope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { coroutineScope = it }
    private val _photoDetailData =
        MutableStateFlow<Result<YLPhotoDetailInfo>?>(null)
    val photoDetailData: StateFlow<Result<YLPhotoDetailInfo>?> = _photoDetailData.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still running. After the field is cleared, a later read of scope would
        // build a fresh scope.
        scope.cancel()
        coroutineScope = null
    }

    fun reloadData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    _photoDetailData.emit(
                        Result.success(
                            useCase.requestPhotoDetailInfo(id, detailId)
                        )
                    )
                } catch (e: Exception) {
                    // Errors are published rather than thrown, so collectors receive a failure
                    // Result in place of the earlier value.
                    _photoDetailData.emit(Result.failure(e))
                    Log.e(TAG, e.message ?: e.toString())
                }
            }
        }
    }
}
