/*
 * Produces time-based one-time codes from a secret key and publishes each new one through a
 * StateFlow. generateBarcode builds the authenticator and starts a CountDownTimer that ticks once
 * a second and restarts itself when the step runs out. Each tick computes the current code, pads
 * it to six digits and pushes it only when it differs from the last one. clear must be called to
 * stop the timer, and only one timer runs per instance.
 */
package com.norvivel.tara.features.accountBarcode

import android.os.CountDownTimer
import android.util.Log
import com.warrenstrange.googleauth.GoogleAuthenticator
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TotpAuthHelper(val totpTimeLimitInMilliSeconds: Long) {

    private var qrCodeCountDownTimer: CountDownTimer? = null
    private var recentAuthCode = ""

    /**
     * Holds "0" until the first timer tick publishes a real code.
     */
    private val _totpCodeStateFlow = MutableStateFlow("0")
    val totpCodeStateFlow: StateFlow<String> = _totpCodeStateFlow

    fun clear() {
        // Resetting the remembered code means a later timer treats its first code as new.
        recentAuthCode = ""
        qrCodeCountDownTimer?.cancel()
        qrCodeCountDownTimer = null
    }

    fun generateBarcode(secretKey: String) {
        val gAuthConfig = GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
        if (totpTimeLimitInMilliSeconds <= 0L)
            throw IllegalArgumentException("Time step size must be positive.")
        // TOTP time step in milliseconds
        gAuthConfig.setTimeStepSizeInMillis(totpTimeLimitInMilliSeconds)

        val gAuth = GoogleAuthenticator(gAuthConfig.build())

        // An existing timer means codes are already running, so repeated calls start no second
        // timer.
        if (qrCodeCountDownTimer != null)
            return

        qrCodeCountDownTimer = object : CountDownTimer(totpTimeLimitInMilliSeconds, 1000) {
            // Restarting on finish makes the countdown repeat every step until clear cancels it.
            override fun onFinish() {
                qrCodeCountDownTimer?.cancel()
                qrCodeCountDownTimer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {
                Log.e("barcode", "TotpAuthHelper : $totpTimeLimitInMilliSeconds")
                // Comparing against the last published code avoids pushing the same code every
                // second.
                if ((recentAuthCode) != gAuth.getTotpPassword(secretKey).toString().validateAuthCode()) {
                    gAuth.getTotpPassword(secretKey).toString().validateAuthCode().also {
                        _totpCodeStateFlow.value = it
                        recentAuthCode = it
                    }
                }
            }

        }.also { it.start() }
    }

    /**
     * Left-pads with zeros to six characters, e.g. "4213" becomes "004213"; longer strings are
     * returned unchanged.
     */
    fun String.validateAuthCode(): String {
        val constructedAuthCode = StringBuilder(this)
        while (constructedAuthCode.length < 6) {
            constructedAuthCode.insert(0, "0")
        }
        return constructedAuthCode.toString()
    }

}
