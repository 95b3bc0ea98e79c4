/*
 * Holds the saved mobile number, read once at construction, with "0" when the "mobile" key is
 * absent.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.BaseViewModel

class InternetPurchaseNumberViewModel(val prefs: SharedPreferences) : BaseViewModel() {
    val mobileNumber = prefs.getString("mobile", "0")
}
