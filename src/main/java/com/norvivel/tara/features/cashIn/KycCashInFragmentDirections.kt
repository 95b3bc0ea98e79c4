package com.norvivel.tara.features.cashIn

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto

/** The in-app merchant's payment page opens in the app's browser screen at the IPG's redirect address. */
object KycCashInFragmentDirections {
    fun actionKycCashInFragmentToInAppMerchantFragment(ipgChargeInfo: IpgPurchaseResponseDto, cardNumber: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_kycCashInFragment_to_inAppMerchantFragment
            override val arguments = bundleOf("url" to ipgChargeInfo.ipgRedirectUrl, "ipgChargeInfo" to ipgChargeInfo, "cardNumber" to cardNumber)
        }
}
