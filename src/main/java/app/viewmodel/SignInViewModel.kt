/*
 * Drives the sign-in screen. Email and password are held in state flows, signIn() sends them to
 * AccountController.login, and success is signalled through succeeded until clearSucceeded()
 * resets it. requestPasswordReset() asks for a reset for the current email: a returned message
 * opens a dialog, while an empty one goes straight to signIn(). Both requests prefer a server
 * message from ApiException over the throwable's own text.
 */
package app.viewmodel

import base.BaseViewModel
import com.valsania.englishradio.EnglishRadioApp
import com.valsania.englishradio.R
import api.ApiException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import qc.AccountController

class SignInViewModel(private val sessionMgr: AccountController) : BaseViewModel() {
    private val email = MutableStateFlow("")
    /**
     * The password has no getter; it is only read when signIn() runs.
     */
    private val password = MutableStateFlow("")
    private val message = MutableStateFlow("")
    private val dialogVisible = MutableStateFlow(false)
    private val succeeded = MutableStateFlow(false)

    fun getEmail(): StateFlow<String> = email
    fun getDialogVisible(): StateFlow<Boolean> = dialogVisible
    fun getSucceeded(): StateFlow<Boolean> = succeeded
    fun getMessage(): StateFlow<String> = message

    fun clearSucceeded() { succeeded.value = false }

    fun setEmail(value: String) {
        email.value = value
    }

    fun setPassword(value: String) {
        password.value = value
    }

    /**
     * Closes the reset dialog without signing in, and also clears the loading flag.
     */
    fun dismissDialog() {
        dialogVisible.value = false
        setLoading(false)
    }

    /**
     * Closes the reset dialog and continues into sign-in with the current email and password.
     */
    fun dismissAndSignIn() {
        dialogVisible.value = false
        signIn()
    }

    fun signIn() {
        setLoading(true)
        val dis = sessionMgr.login(email.value, password.value)
            .p(Nd.b_2.d())
            .subscribe({
                setLoading(false)
                succeeded.value=true
            }, { throwable ->
                setLoading(false)
                // A non-blank serverMessage from ApiException is shown first. Otherwise the
                // localized message is used, then a generic string.
                if (throwable is ApiException) {
                    if (!throwable.serverMessage.isNullOrBlank()) {
                        showError(throwable.serverMessage)
                        return@subscribe
                    }
                }
                val errorMessage = throwable.localizedMessage ?: EnglishRadioApp.getInstance().getString(R.string.error_general)
                showError(errorMessage)
            })
        disposables.e(dis)
    }

    fun requestPasswordReset() {
        val emailValue = email.value
        // Only an empty string is rejected; a whitespace-only email is still sent.
        if (emailValue.isEmpty()) {
            val message = EnglishRadioApp.getInstance().getString(R.string.email_is_required)
            showError(message)
            return
        }

        setLoading(true)
        val dis = sessionMgr.resetPassword(emailValue)
            .p(Nd.b_2.d())
            .subscribe({s->
                setLoading(false)
                // A non-empty reply is shown in the dialog, and signing in waits for the user's
                // choice there.
                if(!s.isEmpty()) {
                    message.value = s
                    dialogVisible.value = true
                }else{
                    // No message to show: sign in right away
                    this.signIn()
                }
            }, {throwable->
                setLoading(false)
                if (throwable is ApiException) {
                    if (!throwable.serverMessage.isNullOrBlank()) {
                        showError(throwable.serverMessage)
                        return@subscribe
                    }
                }
                val errorMessage = throwable.localizedMessage ?: EnglishRadioApp.getInstance().getString(R.string.error_general)
                showError(errorMessage)
            })
        disposables.e(dis)
    }
}
