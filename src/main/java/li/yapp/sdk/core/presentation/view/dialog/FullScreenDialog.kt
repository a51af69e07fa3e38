/*
 * Gives a dialog fragment a full-screen, title-less theme and stretches its window to the screen
 * once shown.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * A dialog that fills the whole screen; subclasses supply the content. The design settings give
 * the close button its colours.
 */
@AndroidEntryPoint
open class FullScreenDialog : Hilt_FullScreenDialog() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, and onStart runs after that.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
