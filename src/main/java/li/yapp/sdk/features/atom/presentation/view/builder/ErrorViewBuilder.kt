/*
 * Builds a plain View error screen for an ErrorViewBlueprint, without Compose. The view comes from
 * createFragmentErrorView, which is given the design settings use case, the error type, the reload
 * icon and the reload label. The trailing lambda sends ReloadContent to the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import java.security.InvalidParameterException

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.createFragmentErrorView
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 × エラーのアイテムのビルダー
 */
internal class ErrorViewBuilder(
    private val context                          : Context,
    private val applicationDesignSettingsUseCase : GetApplicationDesignSettingsUseCase
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Blueprints of any other type throw InvalidParameterException. The container, index,
        // layout hint and coroutine scope are not used by this builder.
        val errorViewBlueprint = blueprint as? ErrorViewBlueprint ?: throw InvalidParameterException(
            "ErrorViewBuilder only supports ErrorViewBlueprint."
        )
        return context.createFragmentErrorView(
            applicationDesignSettingsUseCase,
            errorViewBlueprint.type,
            R.drawable.ic_reload,
            R.string.common_text_reload,
        ) {
            // Reloading goes through the atom interface as an event, so this builder never
            // refetches content itself.
            atomInterface.event(AtomInterface.Event.ReloadContent)
        }
    }
}
