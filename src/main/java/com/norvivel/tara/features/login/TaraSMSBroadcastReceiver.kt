/*
 * Handles SMS retriever broadcasts, extracts a numeric code from the message text and passes it to
 * the registered OtpListener. Without a listener, the message is ignored.
 */
package com.norvivel.tara.features.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver that reads the OTP from SMS messages delivered with
 * SmsRetriever.SMS_RETRIEVED_ACTION.
 */
class TaraSMSBroadcastReceiver : BroadcastReceiver() {

    var otpListener: OtpListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored. Statuses other than SUCCESS fall through
        // the when with no effect.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            (extras?.get(SmsRetriever.EXTRA_STATUS) as Status).let {
                when (it.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        if (otpListener != null) {
                            // Keeps only the digits and takes the first five. For example, "Code
                            // 12345 ref 67" becomes "1234567", then "12345".
                            val otp = message.filter { it.isDigit() }.substring(0, 5)
                            Log.d("OTP_Message", otp)
                            otpListener!!.onOTPReceived(otp)
                        }
                    }
                }
            }
        }
    }

    fun setOTPListener(receiver: OtpListener) {
        otpListener = receiver
    }

    interface OtpListener {
        fun onOTPReceived(otp: String)
    }
}
