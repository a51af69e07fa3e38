/*
 * Loads the photo info for one id through the use case and exposes the latest outcome as a state
 * flow that screens can observe. Dagger assisted injection supplies the id, and provideFactory
 * wraps the assisted factory so ViewModelProvider can build this class. Each reloadData call runs
 * the request off the main thread and replaces the flow's value with either a success or a
 * failure.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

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
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * 写真情報を取得して画面へ流すViewModelクラス
 */
class YLPhotoViewModel @AssistedInject constructor(
        private val useCase: YLPhotoUseCase,
        @Assisted private val id: String
) : ViewModel() {
    companion object {

        /**
         * ViewModelProvider.Factoryの生成
         */
        fun provideFactory(
                assistedFactory: Factory,
                id: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested modelClass is not checked; the instance built for this id is
                // returned through an unchecked cast.
                return assistedFactory.create(id) as T
            }
        }

        // TAG
        private val TAG = javaClass.simpleName
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): YLPhotoViewModel
    }

    // 画面から参照するための写真情報のデータフロー
    private val _photoData = MutableStateFlow<Result<YLPhotoInfo>?>(null)
    /**
     * Holds null until the first reload finishes, then the success or failure from the most recent
     * request.
     */
    val photoData: StateFlow<Result<YLPhotoInfo>?> = _photoData.asStateFlow()

    /** ViewModelのコルーチンスコープ */
    private var scope: CoroutineScope? = null

    /**
     * コルーチンスコープの取得(未生成の場合は生成する)
     */
    private fun getScope(): CoroutineScope {
        var sc = scope
        if (sc == null) {
            // A SupervisorJob keeps one failed child from cancelling the scope, and launches start
            // on the main thread immediately.
            sc = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = sc
        }
        return sc
    }

    /**
     * ViewModel破棄時の処理
     */
    override fun onCleared() {
        super.onCleared()

        // スコープ破棄
        getScope().cancel()
        // Clearing the field makes a later getScope call build a fresh scope instead of returning
        // the cancelled one.
        scope = null
    }

    /**
     * 写真情報の取得
     */
    fun reloadData() {
        getScope().launch {
            withContext(Dispatchers.Default) {
                // Exceptions from the request become a failure value in the flow rather than
                // propagating into the scope.
                try {
                    // 写真情報のフローへ流す
                    val photoInfo = useCase.requestPhotoInfo(id)
                    _photoData.emit(Result.success(photoInfo))
                } catch (e: Exception) {
                    // エラー時の処理
                    _photoData.emit(Result.failure(e))
                }
            }
        }
    }
}
