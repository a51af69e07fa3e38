/*
 * Runs the login screen by copying each text field into the view model's LiveData and redrawing
 * itself from the view model's state. An edit travels from the field through bindInput into
 * LiveData, and from there to an observer that hands the handler a String. The login, forget and
 * send buttons are Compose content reading the same view model. Its loginResult decides whether
 * the host activity finishes with RESULT_OK or a toast appears. Nothing is loaded until an
 * argument named "url" is present, because reloadData is what fills loaded.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import `in`.EmailChangeHandler
import `in`.ForgetButtonContent
import `in`.IdChangeHandler
import `in`.LoginButtonContent
import `in`.PasswordChangeHandler
import `in`.PasswordVisibilityHandler
import `in`.SendButtonContent
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The member login screen. Gets no members from the fragment component.
 */
class YLAuthFragment : Hilt_YLAuthFragment() {
    /**
     * viewModels() scopes the instance to this fragment, so the same view model survives
     * configuration changes and a new view.
     */
    val viewModel: YLAuthViewModel by viewModels()

    @JvmField
    var binding: FragmentAuthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val b = DataBindingUtil.inflate<FragmentAuthBinding>(inflater, R.layout.fragment_auth, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Not null here, because onCreateView set it just before onViewCreated runs.
        val b = binding!!
        // After every edit, each field writes into its own LiveData. The password field comes from
        // the binding and the other two are found by id.
        bindInput(root.findViewById(R.id.id_input), viewModel.inputId)
        bindInput(b.passwordInput, viewModel.inputPassword)
        bindInput(root.findViewById(R.id.email_input), viewModel.inputEmail)
        // IdChangeHandler checks the id when the password changes, PasswordChangeHandler the password when the id changes.
        val onId = PasswordChangeHandler(this)
        val onPassword = IdChangeHandler(this)
        val onEmail = EmailChangeHandler(this)
        val onVisible = PasswordVisibilityHandler(this)
        // Each observer is tied to viewLifecycleOwner, so it stops with the view and a recreated
        // view registers fresh observers instead of stacking them on old ones.
        viewModel.inputId.observe(viewLifecycleOwner) { onId.invoke(it?.toString()) }
        viewModel.inputPassword.observe(viewLifecycleOwner) { onPassword.invoke(it?.toString()) }
        viewModel.inputEmail.observe(viewLifecycleOwner) { onEmail.invoke(it?.toString()) }
        viewModel.isPasswordVisible.observe(viewLifecycleOwner) { onVisible.invoke(it) }
        val show = root.findViewById<CheckBox>(R.id.password_show)
        // The checkbox writes isPasswordVisible, whose observer above passes the new flag to the
        // visibility handler.
        show.setOnCheckedChangeListener { _, checked -> viewModel.isPasswordVisible.value = checked }
        // passwordShowIconVisibility holds a View visibility constant, which is applied to the
        // checkbox as it is.
        viewModel.passwordShowIconVisibility.observe(viewLifecycleOwner) { show.visibility = it }
        // Exactly one group shows at a time: forget mode hides the login fields and shows the
        // e-mail group, and leaving it swaps them back.
        viewModel.isForgetMode.observe(viewLifecycleOwner) { forget ->
            root.findViewById<View>(R.id.login_group).visibility = if (forget) View.GONE else View.VISIBLE
            root.findViewById<View>(R.id.forget_group).visibility = if (forget) View.VISIBLE else View.GONE
        }
        // Each ComposeView takes its label from resources and shares the same view model, so a
        // button's state follows the view model's LiveData.
        root.findViewById<ComposeView>(R.id.login_button).setContent {
            LoginButtonContent(getString(R.string.auth_login), viewModel).invoke(currentComposer, 0)
        }
        root.findViewById<ComposeView>(R.id.forget_button).setContent {
            ForgetButtonContent(getString(R.string.auth_forget), viewModel).invoke(currentComposer, 0)
        }
        root.findViewById<ComposeView>(R.id.send_button).setContent {
            SendButtonContent(getString(R.string.auth_send), viewModel).invoke(currentComposer, 0)
        }
        // A success finishes the host with RESULT_OK, but only when the host is a YLAuthActivity.
        viewModel.loginResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                (activity as? YLAuthActivity)?.run { setResult(Activity.RESULT_OK); finish() }
            } else {
                // An IllegalArgumentException is the view model's own check that runs before any
                // request, and it picks auth_login_error. Any other failure shows
                // auth_login_failed.
                val empty = result.exceptionOrNull() is IllegalArgumentException
                Toast.makeText(requireContext(), if (empty) R.string.auth_login_error else R.string.auth_login_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // Each new AuthData repaints the background with its design colour and sets the activity
        // title.
        viewModel.loaded.observe(viewLifecycleOwner) {
            root.setBackgroundColor(it.design.backgroundColor)
            activity?.title = it.title
        }
        // Without a "url" argument nothing is fetched, loaded stays empty, and the view model's
        // login and send clicks return early.
        arguments?.getString("url")?.let { viewModel.reloadData(it) }
    }

    private fun bindInput(input: EditText, value: MutableLiveData<CharSequence>) {
        // Null editable text becomes an empty string, so this never writes null into the LiveData.
        input.doAfterTextChanged { value.value = it?.toString().orEmpty() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view, since the fragment itself
        // can outlive it.
        binding = null
    }

    companion object
}
