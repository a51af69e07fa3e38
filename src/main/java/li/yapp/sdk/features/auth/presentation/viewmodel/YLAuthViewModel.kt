/*
 * Holds the login and forget-password state as LiveData that the fragment observes, and calls
 * YLAuthRepository for the screen data, the login and the reminder mail. reloadData must succeed
 * first, because onLoginClick and onSendClick take their URLs from the loaded AuthData and return
 * silently while it is null. A login's Result lands in loginResult for the fragment to act on. If
 * the Result carries a token, that token is first passed to AuthenticationManager.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * Login screen state: the input, the button states and the screen's design.
 */
class YLAuthViewModel(
    application: Application,
    private val authRepository: YLAuthRepository,
) : AndroidViewModel(application) {

    /** The loaded screen data (title and design), for the screen to draw. */
    val loaded = MutableLiveData<AuthData>()

    /**
     * Shortcut to the last loaded AuthData; it stays null until reloadData has succeeded once.
     */
    val data: AuthData?
        get() = loaded.value

    val inputId = MutableLiveData<CharSequence>("")
    val inputPassword = MutableLiveData<CharSequence>("")
    val inputEmail = MutableLiveData<CharSequence>("")

    val loginEnabled = MutableLiveData(false)
    val loginButtonColor = MutableLiveData<Int>()
    val loginButtonTextColor = MutableLiveData<Int>()

    val sendEnabled = MutableLiveData(false)
    val sendButtonColor = MutableLiveData<Int>()
    val sendButtonTextColor = MutableLiveData<Int>()

    val idDeleteVisibility = MutableLiveData<Int>()
    val emailDeleteVisibility = MutableLiveData<Int>()
    val passwordShowIconVisibility = MutableLiveData<Int>()

    val isPasswordVisible = MutableLiveData(false)
    val isForgetMode = MutableLiveData(false)
    val loginResult = MutableLiveData<Result<String?>>()

    fun reloadData(url: String) {
        viewModelScope.launch {
            // A failed fetch leaves loaded untouched, so the screen keeps its previous data or
            // none.
            authRepository.fetchAuthData(url).onSuccess { loaded.value = it }
        }
    }

    fun onLoginClick() {
        val authData = data ?: return
        // Login stays off until the id and password handlers have seen both fields filled.
        if (loginEnabled.value != true) {
            // This failure is raised before any request is made. The fragment recognises it by its
            // IllegalArgumentException type and shows auth_login_error.
            loginResult.value = Result.failure(IllegalArgumentException("empty id or password"))
            return
        }
        viewModelScope.launch {
            val result = authRepository.login(authData.loginUrl, inputId.value.toString(), inputPassword.value.toString())
            // Only a non-null token leads to signIn; a success carrying null still reaches
            // loginResult as a success.
            result.getOrNull()?.let { token ->
                AuthenticationManager(getApplication()).signIn(token, inputId.value?.toString())
            }
            // Set only after the signIn call has returned, so the fragment reacts after the token
            // has been passed on.
            loginResult.value = result
        }
    }

    fun onForgetClick() {
        // Only enters forget mode; a successful send in onSendClick is what leaves it.
        isForgetMode.value = true
    }

    /** Sends the entered e-mail address to the forget URL; back to the login form once sent. */
    fun onSendClick() {
        val authData = data ?: return
        viewModelScope.launch {
            authRepository.sendForgetMail(authData.forgetUrl, inputEmail.value.toString())
                .onSuccess { isForgetMode.value = false }
        }
    }

    companion object
}
