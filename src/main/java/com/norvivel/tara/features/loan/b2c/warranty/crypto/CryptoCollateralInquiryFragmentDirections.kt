/*
 * Builds the action from the crypto collateral inquiry screen to the payment web view, putting the
 * required url under the key url. The bundle is filled once, when the directions object is
 * created.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class CryptoCollateralInquiryFragmentDirections private constructor() {
    companion object {
        fun actionCryptoCollateralInquiryFragmentToWebViewPaymentFragment(url: String): NavDirections = object : NavDirections {
            override val actionId = R.id.action_cryptoCollateralInquiryFragment_to_webViewPaymentFragment
            override val arguments = bundleOf("url" to url)
        }
    }
}
