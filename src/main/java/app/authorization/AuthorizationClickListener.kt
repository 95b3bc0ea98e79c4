/*
 * Runs one of two click actions, and casts target and payload only when the click happens. A
 * listener built with the wrong pairing for its kind therefore fails with a ClassCastException on
 * click, not when it is constructed.
 */
package app.authorization

import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidItemDto
import com.norvivel.tara.features.authorization.AuthorizationFragment
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentViewHolder

// kind 0: login click on the authorization screen; any other kind: click on a BNPL installment item
class AuthorizationClickListener(private val kind: Int, private val target: Any, private val payload: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val f = target as AuthorizationFragment
                val code = payload as String

                // When justBiometric is set, the payload is used as the pin code: it is stored,
                // the user is sent home, and a PIN_CODE submit event is recorded.
                if (f.justBiometric) {
                    app.analytics.reportBooleanEvent("login_via_pincode")
                    f.viewModel.setPinCode(code)
                    f.goToHomePage()
                    f.viewModel.submitPinCodeEvent(true, "PIN_CODE")

                } else if (f.viewModel.isPinSet) {
                    app.analytics.reportBooleanEvent("login_via_biometric")

                    // The prompt opens only if the device reports that biometrics can be used.
                    // Otherwise the click only records the analytics event.
                    if (f.biometricManager.canAuthenticate() == BIOMETRIC_SUCCESS)
                        f.biometricPrompt.authenticate(f.promptInfo)

                }
            }

            else -> {
                val f = target as BnplCurrentInstallmentViewHolder
                val code = payload as BnplInstallmentUnpaidItemDto

                // Hands the clicked unpaid installment to the listener held by the view holder.
                f.currentInstallmentListener.invoke(code)
            }
        }
    }
}
