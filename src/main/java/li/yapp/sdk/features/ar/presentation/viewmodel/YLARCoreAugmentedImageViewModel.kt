/*
 * Holds the marker images for one marker URL, which is fixed when Dagger's assisted factory
 * creates the view model. markers starts as null, meaning not loaded, and reloadData replaces it
 * with the Result the use case returns. provideFactory adapts the assisted factory to
 * ViewModelProvider so that the fragment can pass the URL.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImage
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase

class YLARCoreAugmentedImageViewModel @AssistedInject constructor(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    @Assisted private val markerUrl: String,
) : AndroidViewModel(application) {

    private val _markers = MutableStateFlow<Result<List<YLARCoreAugmentedImage>>?>(null)
    val markers: StateFlow<Result<List<YLARCoreAugmentedImage>>?> = _markers.asStateFlow()

    fun reloadData() {
        // Each call launches a new coroutine in viewModelScope; whichever finishes last sets the
        // value, and all of them are cancelled when the view model is cleared.
        viewModelScope.launch { _markers.value = useCase.requestMarkers(markerUrl) }
    }

    @AssistedFactory
    interface Factory {
        fun create(markerUrl: String): YLARCoreAugmentedImageViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: Factory, markerUrl: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is ignored and this view model is always built, so the factory only
                // suits requests for YLARCoreAugmentedImageViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(markerUrl) as T
            }
    }
}
