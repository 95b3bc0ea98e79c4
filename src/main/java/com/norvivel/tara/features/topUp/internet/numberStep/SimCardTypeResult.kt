package com.norvivel.tara.features.topUp.internet.numberStep

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

const val STICKER_SHEET = "stickerSheet"
const val PACKAGE_TYPE = "packageType"
const val LOCAL_LIVE_STICKER_TYPE = "localLiveStickerType"
const val MOBILE_NO = "mobileNo"
const val CHARGE_ACCOUNT_NUMBER = "chargeAccountNumber"
const val OPERATOR_DATA = "operatorData"
const val SIM_FLAG_KEY = "simFlagKey"

/** Hands [result] to the listener registered under [requestKey] and closes the sheet. */
fun DialogFragment.sendResultBack(requestKey: String, result: Bundle) {
    setFragmentResult(requestKey, result)
    dismiss()
}
