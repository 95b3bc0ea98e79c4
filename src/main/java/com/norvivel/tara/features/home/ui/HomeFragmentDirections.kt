/*
 * Maps each home screen action to a NavDirections value. Most actions wrap the caller's values in
 * a directions class of their own, while the product details and branch actions build their bundle
 * here through the private ArgsDirections. Only the companion functions are used, because the
 * class cannot be created. The keys in the two local bundles must match what their target screens
 * read.
 */
package com.norvivel.tara.features.home.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.home.callbacks.HomeToAccountBarcodeDirections
import app.home.callbacks.HomeToAlertDirections
import app.home.callbacks.HomeToBnplProgressDirections
import app.home.callbacks.HomeToGiftDirections
import app.home.callbacks.HomeToGoldWalletListDirections
import app.home.callbacks.HomeToIpgDirections
import app.home.callbacks.HomeToLoanProgressDirections
import app.home.callbacks.HomeToOverdueInstallmentsDirections
import app.home.callbacks.HomeToProfileDirections
import app.home.callbacks.HomeToTransactionDetailsDirections
import app.home.callbacks.HomeToTurnoverDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.userScoring.CampaignInfo

/** The home screen's actions; each is the app's own NavDirections class of that action. */
class HomeFragmentDirections private constructor() {
    /**
     * Pairs an action id with a prepared bundle, so that an action needs no class of its own; as a
     * data class, it compares by the id and the bundle reference.
     */
    private data class ArgsDirections(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionHomeToIpg(accountInfo: AccountDto): NavDirections = HomeToIpgDirections(accountInfo)
        fun actionHomeToAccountBarcode(accountInfo: AccountDto): NavDirections = HomeToAccountBarcodeDirections(accountInfo)
        fun actionHomeToTurnover(accountNumber: String, account: String, balance: String): NavDirections =
            HomeToTurnoverDirections(accountNumber, account, balance)
        fun actionHomeToAlert(alertInfo: AlertItemDto): NavDirections = HomeToAlertDirections(alertInfo)
        fun actionHomeToProfile(userType: Boolean, showUnauthorizedBadge: Boolean): NavDirections =
            HomeToProfileDirections(userType, showUnauthorizedBadge)
        fun actionHomeToTransactionDetails(
            receiptData: Receipt, accountType: AccountTypeCode, accessibleTypeCode: AccessibleTypeCode,
            receiptType: ReceiptType, receiptStatusType: PaymentStatusCode
        ): NavDirections = HomeToTransactionDetailsDirections(receiptData, accountType, accessibleTypeCode, receiptType, receiptStatusType)
        /**
         * Only the contract id is made non-null: orEmpty turns a null id into empty text, while
         * the type, step and page info stay nullable.
         */
        fun actionHomeToBnplProgress(contractId: String?, bnplType: String?, step: String?, pageInfo: CampaignInfo?): NavDirections =
            HomeToBnplProgressDirections(contractId.orEmpty(), bnplType, step, pageInfo)
        fun actionHomeToLoanProgress(accountNumber: String, contractId: String): NavDirections =
            HomeToLoanProgressDirections(accountNumber, contractId)
        /**
         * Both ids may be null and are passed on unchanged.
         */
        fun actionHomeToTalaAndGoldFragment(orderId: String?, providerId: String?): NavDirections =
            HomeToGoldWalletListDirections(orderId, providerId)
        /**
         * The first-request flag arrives as a string, not a boolean, and is forwarded as it is.
         */
        fun actionHomeToGift(total: String, remained: String, isFirstCreditRequest: String): NavDirections =
            HomeToGiftDirections(total, remained, isFirstCreditRequest)
        fun actionHomeToOverdueInstallmentsInformationSheet(data: InstallmentOverdueData): NavDirections =
            HomeToOverdueInstallmentsDirections(data)
        /**
         * The product id goes under the key "id".
         */
        fun actionHomeFragmentToProductDetailsFragment(id: String): NavDirections =
            ArgsDirections(R.id.action_homeFragment_to_productDetailsFragment, Bundle().apply { putString("id", id) })
        fun actionHome2Branch(categoryIds: LongArray, id: Int, title: String): NavDirections =
            ArgsDirections(R.id.action_home2Branch, Bundle().apply {
                // The destination must read categoryIds as a long array, id as an int and title as
                // a string, under these same keys.
                putLongArray("categoryIds", categoryIds); putInt("id", id); putString("title", title)
            })
    }
}
