/*
 * Holds the change-password form as Compose state and validates it before asking AccountController
 * to update the password. Setters feed the three text fields, and changePassword() checks them in
 * order and stops at the first error. A successful request sets saving, which the UI reads through
 * getSaving() and resets with clearSaving().
 */
package app.viewmodel

import base.BaseViewModel
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.valsania.englishradio.R
import qc.AccountController

class ChangePasswordViewModel(private val sessionMgr: AccountController) :
    BaseViewModel() {
    private val currentPassword = mutableStateOf("")
    private val newPassword = mutableStateOf("")
    private val confirmPassword = mutableStateOf("")
    private val saving = mutableStateOf(false)
    /**
     * Example: a new password of 5 characters is rejected, while 6 characters passes.
     */
    private val minLength = 6
    fun getCurrentPassword() = currentPassword.value
    fun getNewPassword() = newPassword.value
    fun getConfirmPassword() = confirmPassword.value
    fun getSaving() = saving.value

    fun setCurrentPassword(value: String) {
        currentPassword.value = value
    }

    fun setNewPassword(value: String) {
        newPassword.value = value
    }

    fun setConfirmPassword(value: String) {
        confirmPassword.value = value
    }
    fun clearSaving() {
        setSaving(false)
    }

    private fun setSaving(value: Boolean) {
        this.saving.value = value
    }

    /**
     * The context is only used to resolve error strings.
     */
    fun changePassword(context: Context) {
        if (getCurrentPassword().isEmpty()) {
            val message = context.getString(R.string.current_password_required)
            showError(message)
            return
        }
        if (getNewPassword().length < minLength) {
            val message = context.getString(R.string.password_requirements)
            showError(message)
            return
        }
        if (getNewPassword() != getConfirmPassword()) {
            val message = context.getString(R.string.passwords_do_not_match)
            showError(message)
            return
        }

        // setLoading(true) runs on subscribe. Success only sets saving to true, and an error
        // without a localized message shows the generic error string.
        var dis = sessionMgr.updatePassword(getCurrentPassword(), getNewPassword())
            .p(Nd.b_2.d())
            .doOnSubscribe{ setLoading(true) }
            .c{ setLoading(false) }
            .subscribe({ setSaving(true) }, { throwable ->
                val errorMessage =
                    throwable.localizedMessage ?: context.getString(R.string.error_general)
                showError(errorMessage)
            });
        disposables.e(dis);
    }
}
