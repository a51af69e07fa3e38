/*
 * Builds, in code, a vertical centred layout holding a message chosen by error type and a reload
 * button. The caller supplies the button's icon, text and click action.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * Why a screen could not show its content.
 */
enum class FragmentErrorViewErrorType {
    NetworkError,
    ServerError,
}

/**
 * A centred error message for errorType with a reload button (icon and text given) that calls
 * onReload. The text takes the list title colour of the design settings once they are known.
 */
fun Context.createFragmentErrorView(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    errorType: FragmentErrorViewErrorType,
    @DrawableRes reloadIconRes: Int,
    @StringRes reloadTextRes: Int,
    onReload: () -> Unit,
): View {
    // Read once when the view is made. If the settings are not available the text keeps its
    // default colour, and later changes never reach this view.
    val titleColor = applicationDesignSettingsUseCase.getOrNull()?.list?.titleColor
    return LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(
                when (errorType) {
                    // Each error type maps to its own string, so a new type needs a branch here.
                    FragmentErrorViewErrorType.NetworkError -> R.string.network_warning_message
                    FragmentErrorViewErrorType.ServerError -> R.string.no_data_found
                }
            )
            titleColor?.let { setTextColor(it) }
        })
        addView(Button(context).apply {
            setText(reloadTextRes)
            // The icon is placed relatively, at the start: on the left in left-to-right layouts
            // and on the right in right-to-left ones.
            setCompoundDrawablesRelativeWithIntrinsicBounds(reloadIconRes, 0, 0, 0)
            setOnClickListener { onReload() }
        })
    }
}
