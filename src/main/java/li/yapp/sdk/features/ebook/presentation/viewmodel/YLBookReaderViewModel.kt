package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase

class YLBookReaderViewModel(
    application: Application,
    private val useCase: YLBookReaderUseCase,
) : AndroidViewModel(application) {

    val state = MutableLiveData<State>(State.Prepared)

    fun loadData(context: Context, bookData: YLBookData) {
        viewModelScope.launch {
            state.value = State.Loading
            state.value = useCase.requestBookPages(bookData.bookId).fold(
                onSuccess = {
                    AnalyticsManager.sendScreenTrackingForBookReader(context, it.title, it.id)
                    State.Loaded(it)
                },
                onFailure = { State.Error }
            )
        }
    }

    sealed class State {
        object Prepared : State()
        object Loading : State()
        object Error : State()
        data class Loaded(val data: YLBookPagesData) : State()
    }

    companion object
}
