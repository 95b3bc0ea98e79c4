/*
 * Holds state that several gold purchase and sell screens share within one activity: provider
 * choice, KYC, terms, order, payment and IPG results. Screens write and read the fields directly.
 * resetAllData clears the per-purchase part but keeps microInvestingConfigs, isIpgRedirected,
 * isOtpActivated, providerId and selectedProvider.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.microInvestment.MicroInvestingConfigItem
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse

class GoldProviderSharedViewModel : ViewModel() {
    var microInvestingConfigs: MicroInvestingConfigItem? = null
    var hasCashIn = false
    var userId: Long? = null
    var termsData: TermAndConditionsResponse? = null
    var purchaseError: String? = null
    var birthDate: Long = 0L
    var birthDateString: String = ""
    var isIpgRedirected = false
    var isOtpActivated = false
    var providerId: Long = 0L
    /**
     * Set by the provider list just before it navigates to the info-entry screen.
     */
    var selectedProvider: MicroFinanceProviderItem? = null
    var kycInfo: AddKycUserResponse? = null
    var userNotFoundForSell: Boolean = false
    var initOrderData: GoldInitOrderResponse? = null
    var mainWalletAccountNumber: String? = null
    var registerOrderData: GoldInitOrderResponse? = null
    var walletIpgChargeAmount: Double? = null
    var paymentDetail: PurchaseCompleteResponse? = null
    var paymentStatus: String? = null
    var ipgChargeResult: IpgPurchaseResponseDto? = null

    fun setWalletIpgChargeResult(result: IpgPurchaseResponseDto?) {
        ipgChargeResult = result
    }

    /**
     * A missing paymentDetail or commissionAmount counts as zero, so the result is false then. A
     * commissionAmount of 500 gives true.
     */
    fun hasCommission() = (paymentDetail?.commissionAmount ?: 0L) > 0
    /**
     * Puts each listed field back to the value it is declared with, so for those fields a reset
     * model matches a new one.
     */
    fun resetAllData() {
        hasCashIn = false
        userId = null
        termsData = null
        purchaseError = null
        birthDate = 0L
        birthDateString = ""
        kycInfo = null
        userNotFoundForSell = false
        initOrderData = null
        mainWalletAccountNumber = null
        registerOrderData = null
        walletIpgChargeAmount = null
        paymentDetail = null
        paymentStatus = null
        ipgChargeResult = null
    }
}
