/*
 * Defines the closed set of navigation events the home screen can emit, each also a
 * NavigationEvent. Destinations that need no input are singleton objects, while those needing
 * input are data classes whose properties carry the arguments; data classes compare by value, so
 * two events built from equal arguments are equal. Because HomeNavigation is sealed, a when over
 * it can be exhaustive, and adding a subtype breaks every such exhaustive when until it handles
 * the new case.
 */
package com.norvivel.tara.features.home.newDesign

import androidx.annotation.StringRes
import app.repository.NavigationEvent
import com.norvivel.tara.data.config.AssetBackedFinancing
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.data.userScoring.StepDto

sealed interface HomeNavigation : NavigationEvent{
    data class NavigateToTurnover(val account: AccountDto?):HomeNavigation
    object NavigateToBudget:HomeNavigation
    object NavigateToNotificationSettings:HomeNavigation
    object NavigateToSearch:HomeNavigation
    object NavigateToLogout:HomeNavigation

    object NavigateToHistory:HomeNavigation
    data class NavigateToTransactionDetails(val receipt: Receipt,
                                            val type: AccountTypeCode,
                                            val accessibleTypeCode: AccessibleTypeCode,
                                            val receiptType: ReceiptType,
                                            val paymentStatus: PaymentStatusCode):HomeNavigation
    /**
     * Takes the merchant id as a String, while NavigateToMerchantProfile takes a Long, so a sender
     * moving between the two must convert the id.
     */
    data class NavigateToMerchantDetailBottomSheet(val id:String):HomeNavigation

    data class OpenBrowser(val url:String):HomeNavigation

    /**
     * contractId is an Int here and in NavigateToOfflineBrandDetail but a String in the loan
     * events, so ids cannot pass between them without conversion.
     */
    data class ShowCardInfoSheet(val contractId:Int,val cardLogo:String):HomeNavigation
    /**
     * BottomSheetNavigation is not sealed, so an exhaustive when over HomeNavigation matches it
     * with one is-branch and must tell its two objects apart in a nested check.
     */
    interface BottomSheetNavigation:HomeNavigation{
        object DismissBottomSheet:BottomSheetNavigation
        object ConfirmBottomSheet:BottomSheetNavigation
    }

    object NavigateToInbox:HomeNavigation
    object NavigateToAssists:HomeNavigation
    object NavigateToCards:HomeNavigation
    /**
     * userType defaults to true but comes before the required showUnauthorizedTextBadge, so a
     * caller omitting it must name the badge argument;
     * NavigateToAppProfile(showUnauthorizedTextBadge = false) yields userType true.
     */
    data class NavigateToAppProfile( val userType: Boolean = true,
                                     val showUnauthorizedTextBadge:Boolean):HomeNavigation
    object NavigateToNotifications:HomeNavigation
    data class NavigateToMerchantProfile(
        val id: Long,
    ):HomeNavigation

    data class NavigateToPurchase( val accountInfo: AccountDto, ):HomeNavigation
    data class NavigateToTopUp( val accountNumber: String):HomeNavigation
    data class NavigateToPensionFund(
        val serviceItem:ServiceItem
    ):HomeNavigation
    data class NavigateToDynamicFlow(
        val serviceItem:ServiceItem
    ):HomeNavigation

    data class NavigateToIpg(
        val accountInfo: AccountDto,
    ):HomeNavigation
    data class NavigateToCashIn(
        val accountInfo: AccountDto
    ):HomeNavigation
    data class NavigateToCashReward(
        val accountInfo: AccountDto
    ):HomeNavigation

    data class NavigateToSurveyRating(
        val transactionDto: LastUnScoredPurchaseResponse?,
        val lastRate: Int,
        val dismiss: Boolean,
    ):HomeNavigation





    /***************************NavigateForLoan********************************/
    data class NavigateToActivationSpecBnplProcess(
        val step: StepDto,
        val contractId:String
    ):HomeNavigation
    /**
     * stepKey defaults to null and precedes contractId, so NavigateToBNPLProcess(bnplType = x,
     * contractId = y) leaves stepKey null, while a positional call must supply stepKey.
     */
    data class NavigateToBNPLProcess(
        val bnplType:String,
        val stepKey:String?=null,
        val contractId:String
    ):HomeNavigation
    data class NavigateToCampaignActivationProcess(
        val stepInfo: StepDto,
        val campaignInfo: CampaignInfo?,
        val contractId:String
    ):HomeNavigation
    data class NavigateToBnplGiftCard(
        val totalBnplInvitationCount:Int,
        val remainingBnplInvitationCount:Int,
        val isFirst:String
    ):HomeNavigation
    data class NavigateToAssetBankingInstallment(
        val uiTitle:String,
        val contractId:String,
        val accountInfo: AccountDto
    ):HomeNavigation
    data class NavigateToB2CInstallment(
        val uiTitle:String,
        val contractId:String,
        val accountInfo: AccountDto
    ):HomeNavigation
    data class NavigateToLoanHub(
        val accountNumber: String,
        val contractId:String,
    ):HomeNavigation
    data class NavigateToAssets(
        val assetBacked: AssetBackedFinancing?,
    ):HomeNavigation

    /**
     * Carries the same field as OpenBrowser, so the receiver can only tell the two apart by their
     * class.
     */
    data class OpenModalSheetBrowser(val url:String):HomeNavigation

    object NavigateToProfileEdit:HomeNavigation


    data class NavigateToInstallment(
        val accountInfo: AccountDto,
    ):HomeNavigation

data class NavigateToOfflineBrandDetail(
    val contractId:Int,
):HomeNavigation

data class NavigateToAcceptorListing(
    val shouldHideFilter:Boolean,
    val groupCode:String,
    val merchantFilterRootType:String,
    @StringRes val title:Int,
):HomeNavigation
object NavigateToQrScanner:HomeNavigation

data class NavigateToTermConditionContract(
    val isTermConditionSingle: Boolean,
):HomeNavigation

data class NavigateToTermConditionContractFullName(
    val isTermConditionSingle: Boolean,
):HomeNavigation
data class NavigateToTermConditionContractNationalCode(
    val isTermConditionSingle: Boolean,
):HomeNavigation

data class NavigateToKindness(
    val serviceItem:ServiceItem
):HomeNavigation
data class NavigateToCreditTransfer(
    val accountNumber: String
):HomeNavigation
data class NavigateToCreditSharing(
    val accountInfo: AccountDto,
):HomeNavigation
data class NavigateToCashOut(
    val accountNumber: String
):HomeNavigation
/**
 * Both ids are nullable, so NavigateToGold(null, null) is a valid event and the receiver must cope
 * with either id missing.
 */
data class NavigateToGold(
    val orderId: String?,
    val providerId: String?
):HomeNavigation
object NavigateToRewards:HomeNavigation
data class NavigateToCharityResult(
    val accountNumber:String?
):HomeNavigation
data class NavigateToCharity(
    val serviceItem:ServiceItem
):HomeNavigation
/**
 * These objects take no arguments; each is a single shared instance, so every sender emits the
 * same object and equality is by identity.
 */
object NavigateToWallet:HomeNavigation
object NavigateToBackupDownload:HomeNavigation
object NavigateToStatements:HomeNavigation
object NavigateToSecurity:HomeNavigation
object NavigateToLanguage:HomeNavigation
object NavigateToCashReport:HomeNavigation
object NavigateToUserDelete:HomeNavigation
object NavigateToSupport:HomeNavigation
object NavigateToContactUs:HomeNavigation

object NavigateToTerms:HomeNavigation
object NavigateToAbout:HomeNavigation
object NavigateBack:HomeNavigation
object NavigateToSettings:HomeNavigation
object NavigateToTopUpType:HomeNavigation
object NavigateToFaq:HomeNavigation
object NavigateToHelp:HomeNavigation


}
