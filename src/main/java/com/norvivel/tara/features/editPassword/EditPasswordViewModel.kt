/*
 * Keeps the PIN in SharedPreferences under "PIN_NUMBER", with "IS_PIN_SET" marking that a PIN was
 * saved. Comparisons use the copy read by loadPinCode, so a PIN written by setPinCode is not
 * matched until loadPinCode runs again.
 */
package com.norvivel.tara.features.editPassword

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.BaseViewModel

class EditPasswordViewModel(private val prefs: SharedPreferences) : BaseViewModel() {

    private var pinCode = ""

    var isPinSet: Boolean = prefs.contains("IS_PIN_SET")

    fun loadPinCode() {
        pinCode = prefs.getString("PIN_NUMBER", "") ?: ""
    }

    fun isPinCodeCorrect(enteredPin: String): Boolean {
        return enteredPin == pinCode
    }

    fun setPinCode(pin: String) {
        prefs.edit().putString("PIN_NUMBER", pin).apply()
        prefs.edit().putBoolean("IS_PIN_SET", true).apply()
    }
}
