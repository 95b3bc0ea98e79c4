/*
 * Persists a one-shot flag in SharedPreferences under "snackResultGiftCard" that tells the history
 * screen to show its success snackbar, defaulting to false.
 */
package com.norvivel.tara.features.giftCard

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.BaseViewModel

class GiftCardHistoryViewModel(private val prefs: SharedPreferences) : BaseViewModel() {

    fun setSnackResult(value: Boolean) =
        prefs.edit().putBoolean("snackResultGiftCard", value).apply()

    fun getSnackResult(): Boolean = prefs.getBoolean("snackResultGiftCard", false)
}
