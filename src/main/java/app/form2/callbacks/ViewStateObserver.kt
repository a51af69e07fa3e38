/*
 * LiveData observer factories for the form screens. ViewStateObserver animates layout changes and
 * shows the plain progress bar only while the layout loads. It shows the blurred bar only while
 * input is sent, and shows a snackbar on load or send errors. InputDateErrorObserver writes
 * decorated error text to a date field and switches its background between the error shape and the
 * normal shapes.
 */
package app.form2.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * The observer runs on every state change, including null. A null state hides both bars and does
 * nothing else.
 */
fun FragmentForm2Binding.ViewStateObserver(fragment: Form2Fragment, view: View) = Observer<State?> { state ->
    TransitionManager.beginDelayedTransition(root as ViewGroup, AutoTransition())

    // These lines run before the when, so every state, error states included, resets both bars.
    progressBar.visibility = if (state == State.LayoutLoading) View.VISIBLE else View.GONE
    progressBarBlur.visibility = if (state == State.InputValueSending) View.VISIBLE else View.GONE

    when (state) {
        State.LayoutLoadError -> {
            // The snackbar's action retries the layout load. If the fragment has no activity,
            // nothing is shown.
            fragment.activity?.makeRequestErrorSnackbar(view) { fragment.viewModel.retryLoadingLayout() }?.show()
        }

        is State.InputValueSendError -> {
            // An empty error message shows no snackbar.
            if (state.errorMessage.isNotEmpty()) {
                fragment.activity?.makeSnackbar(view, state.errorMessage, 0)?.show()
            }
        }

        else -> {
            // 何もしない
        }
    }
}

// エラーメッセージを表示し、エラーの有無に応じて背景を切り替える
fun ItemForm2InputDateComponentBinding.InputDateErrorObserver(
    appearance: InputDateComponentInfo.Appearance,
    context: Context,
) = Observer<List<String>> { errorMessages ->
    errorMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
    // An empty list means the field is valid, so the normal background and tint shapes are
    // restored.
    if (errorMessages.isNotEmpty()) {
        floatingLabelLayout.setBackgroundShape(appearance.error.background)
    } else {
        floatingLabelLayout.setBackgroundShape(appearance.backgroundShape, appearance.backgroundTintShape)
    }
}
