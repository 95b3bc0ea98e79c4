/*
 * Turns each HomeNavigation event from a flow into an action on the home fragment. Most events map
 * to a NavDirections object that is followed through the fragment's NavController. Others show a
 * bottom sheet, start a browser intent, ask about notification permission or touch a dialog, and
 * produce no direction. Several branches first write values into shared view models or
 * service-item data held by the fragment, so that data is handed over outside the action's
 * arguments. The collector keeps no state of its own and reads the fragment's binding, args and
 * view models afresh on every emit. Any side effect inside a branch runs before the final check,
 * which navigates only when a direction was built and home is still the current destination.
 */
package com.norvivel.tara.features.home.newDesign

import app.analytics.reportEventWithAttributes
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.home.callbacks.HomeToBnplProgressDirections
import com.norvivel.tara.R
import com.norvivel.tara.features.appUpdate.AppUpdateBottomSheet
import com.norvivel.tara.features.rating.RatingBottomSheet
import app.callbacks4.ActionHomeToInstallmentAssetBanking
import app.callbacks4.ActionHomeToInstallmentB2C
import app.callbacks4.ActionNavigationHomeToAccountBarcodeBottomSheet
import app.callbacks4.ActionNavigationHomeToBnplProgress
import app.callbacks4.ActionNavigationHomeToBrowserBottomSheet
import app.callbacks4.ActionNavigationHomeToCardInfoBottomSheet
import app.callbacks4.ActionNavigationHomeToCashIn
import app.callbacks4.ActionNavigationHomeToCashOutBottomSheet
import app.callbacks4.ActionNavigationHomeToCashReward
import app.callbacks4.ActionNavigationHomeToCreditSharing
import app.callbacks4.ActionNavigationHomeToCreditTransfer
import app.callbacks4.ActionNavigationHomeToDebt
import app.callbacks4.ActionNavigationHomeToGiftSheet
import app.callbacks4.BrandProfileAction
import app.callbacks4.GoldWalletListDirections
import app.callbacks4.HomeToAcceptorListingAction
import app.callbacks4.HomeToAuthorizationHubAction
import app.callbacks4.HomeToBrandDetailsAction
import app.callbacks4.IpgDirections
import app.callbacks4.LoanProgressDirections
import app.callbacks4.MerchantDetailsDirections
import app.callbacks4.NewhomeToProfileAction
import app.callbacks4.SurveyRatingDirections
import app.callbacks4.TopUpLandingDirections
import app.callbacks4.TransactionDetailsDirections
import app.callbacks4.TurnoverDirections
import app.callbacks4.VoucherMerchantsDirections
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the fragment reference, so every property it touches is read at emit time and
 * reflects the fragment's state at that moment.
 */
internal class NavigationEventCollector(private val fragment: NewHomeFragment) :
    FlowCollector<HomeNavigation> {

    /**
     * Called once per collected event; the event is mapped to a direction, or to null, and the
     * navigate call happens at most once at the end.
     */
    override suspend fun emit(navigation: HomeNavigation) {
        val binding = fragment.binding

        // The activity intent's data is cleared on every event, before the null-binding return
        // below, so it is cleared even when no navigation follows.
        fragment.activity?.intent?.data = null
        // Returns early when the binding or its root view is null, so no branch and none of its
        // side effects run for that event.
        val navController = binding?.root?.findNavController() ?: return
        // Directions are only followed while the home screen is the current destination
        val isCurrentDestination = navController.currentDestination?.id == R.id.newHomeFragment

        // A null result means either that the event was handled inline (sheet, intent, dialog,
        // permission call) or that required data was missing.
        val direction = when (navigation) {
            is HomeNavigation.BottomSheetNavigation -> {
                when (navigation) {
                    HomeNavigation.BottomSheetNavigation.ConfirmBottomSheet -> {
                        // The flag is set before the sheet is shown and is never reset here.
                        fragment.ratingSheetDisplayed = true
                        RatingBottomSheet().show(fragment.childFragmentManager, "RatingBottomSheet")
                        null
                    }

                    HomeNavigation.BottomSheetNavigation.DismissBottomSheet -> {
                        // Both sheets are shown on the child fragment manager under fixed tags and
                        // bypass the destination check entirely.
                        AppUpdateBottomSheet().show(
                            fragment.childFragmentManager,
                            "AppUpdateBottomSheet"
                        )
                        null
                    }

                    else -> null
                }
            }

            is HomeNavigation.NavigateToPurchase -> {
                ActionNavigationHomeToAccountBarcodeBottomSheet(navigation.accountInfo)
            }

            HomeNavigation.NavigateToContactUs -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_contactUs)
            }

            HomeNavigation.NavigateToCards -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_CardPreview)
            }

            is HomeNavigation.NavigateToTopUp -> {
                TopUpLandingDirections(accountNumber = navigation.accountNumber)
            }

            is HomeNavigation.NavigateToAcceptorListing -> {
                // Filter settings go through the shared view model, while only shouldHideFilter
                // travels as an action argument; the title is resolved from a string resource id
                // at this point.
                fragment.filteringAcceptorsSharedViewModel.groupCode =
                    navigation.groupCode
                fragment.filteringAcceptorsSharedViewModel.merchantFilterRootType =
                    navigation.merchantFilterRootType
                fragment.filteringAcceptorsSharedViewModel.title =
                    fragment.getString(navigation.title)
                HomeToAcceptorListingAction(navigation.shouldHideFilter)
            }

            is HomeNavigation.NavigateToIpg -> {
                IpgDirections(accountInfo = navigation.accountInfo)
            }

            is HomeNavigation.NavigateToCashIn -> {
                ActionNavigationHomeToCashIn(accountInfo = navigation.accountInfo)
            }

            is HomeNavigation.NavigateToCashReward -> {
                ActionNavigationHomeToCashReward(accountInfo = navigation.accountInfo)
            }

            is HomeNavigation.NavigateToCreditSharing -> {
                ActionNavigationHomeToCreditSharing(accountInfo = navigation.accountInfo)
            }

            is HomeNavigation.NavigateToCreditTransfer -> {
                ActionNavigationHomeToCreditTransfer(accountNumber = navigation.accountNumber)
            }

            is HomeNavigation.NavigateToInstallment -> {
                ActionNavigationHomeToDebt(accountInfo = navigation.accountInfo)
            }

            is HomeNavigation.NavigateToSettings -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_settings)
            }

            is HomeNavigation.NavigateToCashOut -> {
                ActionNavigationHomeToCashOutBottomSheet(accountNumber = navigation.accountNumber)
            }

            HomeNavigation.NavigateToHistory -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_history)
            }

            is HomeNavigation.NavigateToAssetBankingInstallment -> {
                ActionHomeToInstallmentAssetBanking(
                    accountInfo = navigation.accountInfo,
                    contractId = navigation.contractId,
                    title = navigation.uiTitle
                )
            }

            is HomeNavigation.NavigateToB2CInstallment -> {
                ActionHomeToInstallmentB2C(
                    accountInfo = navigation.accountInfo,
                    contractId = navigation.contractId,
                    title = navigation.uiTitle
                )
            }

            HomeNavigation.NavigateToProfileEdit -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_profileEdit)
            }

            HomeNavigation.NavigateToInbox -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_inbox)
            }

            is HomeNavigation.NavigateToBNPLProcess -> {
                // No page info is passed for the plain BNPL process, unlike the campaign branch
                // below.
                HomeToBnplProgressDirections(
                    contractId = navigation.contractId,
                    bnplType = navigation.bnplType,
                    step = navigation.stepKey,
                    pageInfo = null
                )
            }

            is HomeNavigation.OpenModalSheetBrowser -> {
                ActionNavigationHomeToBrowserBottomSheet(navigation.url)
            }

            is HomeNavigation.NavigateToTermConditionContractFullName -> {
                // The three term-condition branches store the same single-contract flag and differ
                // only in which destination id they use.
                fragment.authorizationSharedViewModel.termConditionIsSingle =
                    navigation.isTermConditionSingle
                ActionOnlyNavDirections(R.id.action_navigation_home_to_termConditionFullNameFragment)
            }

            is HomeNavigation.NavigateToTermConditionContractNationalCode -> {
                fragment.authorizationSharedViewModel.termConditionIsSingle =
                    navigation.isTermConditionSingle
                ActionOnlyNavDirections(
                    R.id.action_navigation_home_to_termConditionNationalCodeFragment
                )
            }

            is HomeNavigation.NavigateToTermConditionContract -> {
                fragment.authorizationSharedViewModel.termConditionIsSingle =
                    navigation.isTermConditionSingle
                ActionOnlyNavDirections(R.id.action_navigation_home_to_termConditionFragment)
            }

            is HomeNavigation.NavigateToCampaignActivationProcess -> {
                // The campaign and spec activation branches both use the BNPL progress action with
                // a fixed bnplType string. Only the campaign branch passes page info
                // (campaignInfo); the spec branch passes null.
                ActionNavigationHomeToBnplProgress(
                    contractId = navigation.contractId,
                    bnplType = "2",
                    step = navigation.stepInfo.key,
                    pageInfo = navigation.campaignInfo
                )
            }

            is HomeNavigation.NavigateToActivationSpecBnplProcess -> {
                ActionNavigationHomeToBnplProgress(
                    contractId = navigation.contractId,
                    bnplType = "1",
                    step = navigation.step.key,
                    pageInfo = null
                )
            }

            is HomeNavigation.NavigateToBnplGiftCard -> {
                // The invitation counts are passed as strings, so for example 5 total and 2
                // remaining arrive as "5" and "2".
                ActionNavigationHomeToGiftSheet(
                    bnplInvitationTotalCount = navigation.totalBnplInvitationCount.toString(),
                    bnplRemainedInvitationCount = navigation.remainingBnplInvitationCount.toString(),
                    isFirstCreditRequest = navigation.isFirst
                )
            }

            is HomeNavigation.NavigateToTurnover -> {
                // Launch args take priority. With no account number in args, the event's account
                // is used; a null account yields null and no navigation, and a null accountTitle
                // or availableBalance makes the !! throw.
                if (fragment.args.accountNumber.isNullOrEmpty()) {
                    val accountInfo =
                        navigation.account?.let { accountInfo ->
                            TurnoverDirections(
                                accountNumber = accountInfo.accountNumber,
                                account = accountInfo.accountTitle!!,
                                balance = accountInfo.availableBalance!!
                            )
                        }
                    accountInfo
                } else {
                    // This branch is reached only when the args number is non-empty, so let always
                    // runs. The title and balance are sent as empty strings, so args "123" gives
                    // TurnoverDirections("123", balance "", account "").
                    fragment.args.accountNumber?.let {
                        TurnoverDirections(
                            accountNumber = it,
                            balance = "",
                            account = ""
                        )
                    }
                }
            }

            is HomeNavigation.NavigateToAppProfile -> {
                NewhomeToProfileAction(
                    navigation.userType,
                    navigation.showUnauthorizedTextBadge
                )
            }


            HomeNavigation.NavigateBack -> {
                // Both of these events call permission helpers on the fragment and return no
                // direction.
                fragment.askNotificationPermissionsNormally()
                null
            }

            HomeNavigation.NavigateToSearch -> {
                fragment.redirectUserToAppSettingsForNotificationPermissions()
                null
            }

            is HomeNavigation.NavigateToLoanHub -> {
                // Account number and contract id are passed positionally in this order.
                LoanProgressDirections(navigation.accountNumber, navigation.contractId)
            }

            HomeNavigation.NavigateToBudget -> {
                // An empty string is always passed as the only argument.
                VoucherMerchantsDirections("")
            }

            is HomeNavigation.NavigateToCharity -> {
                // When metaData or charityResponse is null, the let yields null, so the shared
                // item is not set and nothing happens. Otherwise isNewContract picks the intro or
                // the result screen. The kindness, pension fund and dynamic branches follow the
                // same pattern.
                navigation.serviceItem.metaData?.charityResponse?.let {
                    fragment.setSharedServiceItemData(navigation.serviceItem)
                    if (it.isNewContract) ActionOnlyNavDirections(R.id.action_newHomeFragment_to_charityIntroFragment)
                    else ActionOnlyNavDirections(R.id.action_newHomeFragment_to_charityResultFragment)
                }
            }

            is HomeNavigation.NavigateToAssets -> {
                // Asset-backed exchanges are handed over through the shared view model before the
                // action to the exchange graph.
                fragment.cryptoExchangeSharedViewModel.cryptoExchanges =
                    navigation.assetBacked
                ActionOnlyNavDirections(R.id.action_navigation_home_to_exchangeNavigationFragment)
            }

            HomeNavigation.NavigateToRewards -> {
                // The flag is written before navigating, including when the destination check
                // later skips the navigation.
                fragment.mainLoanHubSharedViewModel.showCondition =
                    true
                ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_LoanHub)
            }

            HomeNavigation.NavigateToSupport -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_Support)
            }

            HomeNavigation.NavigateToStatements -> {
                // Uses the same action id as NavigateToCards.
                ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_CardPreview)
            }

            is HomeNavigation.NavigateToKindness -> {
                navigation.serviceItem.metaData?.kindnessResponse?.let {
                    fragment.setSharedServiceItemData(navigation.serviceItem)
                    if (it.isNewContract) ActionOnlyNavDirections(R.id.action_newHomeFragment_to_givingIntroFragment)
                    else ActionOnlyNavDirections(R.id.action_newHomeFragment_to_givingResultFragment)
                }
            }

            is HomeNavigation.NavigateToPensionFund -> {
                navigation.serviceItem.metaData?.pensionFundResponse?.let {
                    fragment.setSharedServiceItemData(navigation.serviceItem)
                    if (it.isNewContract) ActionOnlyNavDirections(R.id.action_navigation_home_to_savingsPlanIntroFragment)
                    else ActionOnlyNavDirections(R.id.action_navigation_home_to_savingsPlanResultFragment)
                }
            }

            HomeNavigation.NavigateToSecurity -> {
                // The analytics event is reported on every such event with fixed attribute values,
                // even if navigation is then skipped.
                reportEventWithAttributes(
                    "investment_entry_clicked",
                    "app_version" to "1.60.0",
                    "platform" to "android"
                )
                // On the first event the flag is stored and the guide screen is chosen; on later
                // events the investment screen is chosen directly. The flag is saved before the
                // destination check, so it is stored even when the guide is not opened.
                if (fragment.viewModel.isOnBoardingShownBefore())
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_investmentFragment)
                else {
                    fragment.viewModel.setOnBoardingShownBefore()
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_investmentGuideFragment)
                }
            }

            is HomeNavigation.NavigateToDynamicFlow -> {
                navigation.serviceItem.metaData?.dynamicResponse?.let {
                    fragment.setSharedServiceItemData(navigation.serviceItem)
                    if (it.isNewContract)
                        ActionOnlyNavDirections(R.id.action_navigation_home_to_dynamicIntroFragment)
                    else
                        ActionOnlyNavDirections(R.id.action_navigation_home_to_dynamicResultFragment)
                }
            }

            HomeNavigation.NavigateToTopUpType -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_topUpTypeFragment)
            }

            HomeNavigation.NavigateToQrScanner -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_merchantQRCodeScanner)
            }

            is HomeNavigation.ShowCardInfoSheet -> {
                ActionNavigationHomeToCardInfoBottomSheet(navigation.contractId,navigation.cardLogo)
            }

            is HomeNavigation.NavigateToMerchantProfile -> {
                BrandProfileAction(navigation.id)
            }

            is HomeNavigation.OpenBrowser -> {
                // An implicit ACTION_VIEW intent lets the system pick the app that handles the
                // URL.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(navigation.url)
                // When no activity can handle the URI, the exception is caught and the screen
                // stays as it is; either way no direction is produced.
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                null
            }

            is HomeNavigation.NavigateToTransactionDetails -> {
                // The five receipt values are passed positionally in this order.
                TransactionDetailsDirections(
                    navigation.receipt,
                    navigation.type,
                    navigation.accessibleTypeCode,
                    navigation.receiptType,
                    navigation.paymentStatus
                )
            }

            HomeNavigation.NavigateToNotifications -> {
                // The constant 0 is always passed as the only argument.
                HomeToAuthorizationHubAction(0)
            }

            is HomeNavigation.NavigateToGold -> {
                GoldWalletListDirections(navigation.orderId, navigation.providerId)
            }

            HomeNavigation.NavigateToLanguage -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_investmentFragment)
            }
            is HomeNavigation.NavigateToMerchantDetailBottomSheet -> {
                MerchantDetailsDirections(navigation.id)
            }

            is HomeNavigation.NavigateToOfflineBrandDetail -> {
                HomeToBrandDetailsAction(
                    longArrayOf(),
                    navigation.contractId
                )
            }

            HomeNavigation.NavigateToFaq -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_faq)
            }

            HomeNavigation.NavigateToAbout -> {
                // Both of these events act on the fragment directly, showing an error dialog or
                // dismissing the current dialog (if any), and never navigate.
                fragment.showErrorDialogOnEmptyCardList()
                null
            }

            HomeNavigation.NavigateToHelp -> {
                fragment.dialog?.dismiss()
                null
            }

            is HomeNavigation.NavigateToSurveyRating -> {
                // Transaction, last rate and dismiss flag are forwarded positionally.
                SurveyRatingDirections(
                    navigation.transactionDto,
                    navigation.lastRate,
                    navigation.dismiss
                )
            }

            HomeNavigation.NavigateToWallet -> {
                ActionOnlyNavDirections(R.id.action_navigation_home_to_wallet)
            }

            is HomeNavigation.NavigateToCharityResult -> {
                // The account number is stored in the shared services view model rather than
                // passed as an argument.
                fragment.servicesSharedViewModel.accountNumber = navigation.accountNumber
                ActionOnlyNavDirections(R.id.action_newHomeFragment_to_charityResultFragment)
            }

            HomeNavigation.NavigateToNotificationSettings -> {
                ActionOnlyNavDirections(R.id.action_profileTabFragment_to_notificationSettings)
            }

            HomeNavigation.NavigateToLogout -> {
                ActionOnlyNavDirections(R.id.action_profileTabFragment_to_profileLogoutSheet)
            }

            else -> null
        }
        // Both conditions are needed. Without the destination check, an event arriving after home
        // has been left would call navigate with a home-scoped action from another destination.
        if (direction != null && isCurrentDestination) {
            navController.navigate(direction)
        }
    }
}
