/*
 * Turns callback values into home-screen actions: a toolbar loading reset, service clicks that
 * open feature screens, and a string-driven jump to the invite-friends screen. A single class
 * carries a fixed selector that picks one of three behaviours each time it is invoked, all acting
 * on the HomeFragment it holds. Service clicks first clear deep-link and services state, then
 * match the service name, check that the selected account is enabled, and either navigate through
 * the nav graph or fall back to the deactivated-account screen. Most navigations run only while
 * MainActivity reports "fragment_home" as its current destination.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever such a lambda
 * is expected. The selector is fixed at construction: 0 handles a Boolean, 1 a UserInfoService,
 * and any other number a String.
 */
class HomeFragmentCallback(
    val fragment: HomeFragment,
    val selector: Int
) : (Any?) -> Unit {
    
    /**
     * The expected type of value depends on the selector. A value of a different type makes the
     * cast in that branch throw ClassCastException before any work is done.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // Only checks the type: the Boolean is neither stored nor compared, so true and
                // false both lead to hiding the loader.
                value as Boolean
                // Safe calls make this a no-op once the view binding is gone, for example after
                // the fragment's view is destroyed.
                fragment.binding?.toolbarAlarm?.hideLoading()
            }
            1 -> {
                val serviceItem = value as UserInfoService
                // Services click callback
                fragment.apply {
                    // Runs for every service click before the name is matched, so an unknown
                    // service name still clears this flag and the intent data.
                    servicesViewModel.fromServices = false
                    // Clears the activity intent's data URI so the same deep link is not handled
                    // again later.
                    activity?.intent?.data = null
                    // Names are matched exactly and are case-sensitive. A name with no branch
                    // falls through without navigating and without an analytics event.
                    when (serviceItem.name) {
                    "p2p" -> {
                        // Credit transfer
                        if (viewModel.selectedAccount?.enable!!) {
                            // p2p, purchase, cashOut, legacyCashIn, inviteFriends and kycCashIn
                            // save refresh state this way. Most other branches call
                            // resetScreenState instead.
                            statusRefresh = false
                            // Saves the carousel's active card index so the fragment can restore
                            // it. The !! requires a layout manager to exist.
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            reportBooleanEvent("home_account_p2p_fund_transfer")
                            // NavController resolves action-based directions from the current
                            // destination, so navigation is only attempted while home is current.
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                // The card is taken at currentPosition, not at positionRefresh. A
                                // card that is not an AccountDto becomes null, and the click is
                                // then ignored.
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    // Only the account number is passed to the transfer screen;
                                    // share, cashReward, installment and kycCashIn pass the whole
                                    // AccountDto.
                                    val direction = HomeToCreditTransferDirections(accountNumber)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "share" -> {
                        // Share
                        if (viewModel.selectedAccount?.enable!!) {
                            reportBooleanEvent("home_account_share")
                            // Unlike p2p, this branch resets screen state rather than saving the
                            // active card position.
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction = HomeToCreditSharingDirections(this)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "purchase" -> {
                        // Purchase
                        if (viewModel.selectedAccount?.enable!!) {
                            statusRefresh = false
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            reportBooleanEvent("home_purchase")
                            // The helper is called directly, with no destination check in this
                            // branch.
                            navigateToCardInfo()
                        } else navigateToDeactivatedAccount()
                    }

                    "bill" -> {
                        // Wallets
                        if (viewModel.selectedAccount?.enable!!) {
                            reportBooleanEvent("wallets_Bill")
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                // The account is only tested for null and never passed on. The
                                // wallets action is global and takes no arguments.
                                cardsAdapter.getAccountByPosition(currentPosition)?.let {
                                    val directions = ActionOnlyNavDirections(R.id.action_global_wallets)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(directions)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "merchants" -> {
                        // Merchants
                        if (viewModel.selectedAccount?.enable!!) {
                            reportBooleanEvent("home_merchants")
                            resetScreenState()
                            // The filter view model is filled in before the destination check, so
                            // these values are set even when navigation is skipped.
                            filteringAcceptorsViewModel.groupCode =
                                viewModel.selectedAccount?.groupCode!!
                            // Fixes the filter root to the all-merchants sorting key with the
                            // merchants title, so the list screen opens unfiltered.
                            filteringAcceptorsViewModel.merchantFilterRootType =
                                "MERCHANT_SORTING_ALL"
                            filteringAcceptorsViewModel.title =
                                getString(R.string.merchants)
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                binding?.let {
                                    val direction =
                                        HomeToAcceptorListingDirections(true)
                                    Navigation.findNavController(it.root)
                                        .navigate(direction)
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "cashReward" -> {
                        // Cash reward
                        if (viewModel.selectedAccount?.enable!!) {
                            // No analytics event is reported for cash reward, cashOut, kycCashIn,
                            // bnpl or the two installment-loan branches.
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction =
                                        HomeToCashRewardDirections(this)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "cashOut" -> {
                        // Cash out
                        if (viewModel.selectedAccount?.enable!!) {
                            statusRefresh = false
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction =
                                        HomeToCashOutDirections(accountNumber)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "installment" -> {
                        // Installment
                        if (viewModel.selectedAccount?.enable!!) {
                            reportBooleanEvent("home_account_installment_view_status")
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction =
                                        HomeToDebtDirections(this)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "legacyCashIn" -> {
                        // Legacy Cash in
                        if (viewModel.selectedAccount?.enable!!) {
                            // Despite its service name, this branch reports the cash-out event key
                            // and then opens the account detail screen.
                            statusRefresh = false
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            reportBooleanEvent("home_account_cash_out")
                            navigateToAccountDetail()
                        } else navigateToDeactivatedAccount()
                    }

                    "inviteFriends" -> {
                        // Invite friends
                        if (viewModel.selectedAccount?.enable!!) {
                            statusRefresh = false
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            // A null or empty options list ends here silently. The analytics event
                            // below is reported whether or not navigation happened.
                            extraOptions?.let { options ->
                                if (options.isNotEmpty() && options.any { extraOptionDto -> extraOptionDto.key == "isFirstCreditRequest" }) {
                                    // The first option keyed "isFirstCreditRequest" wins if
                                    // several share the key. A null value on that option skips
                                    // navigation.
                                    options.firstOrNull { extraOptionDto -> extraOptionDto.key == "isFirstCreditRequest" }?.apply {
                                        this.value?.let {
                                            navigateToCreditRequest(it)
                                        }
                                    }
                                }
                            }
                            // Reported after the navigation attempt and with no destination check,
                            // unlike most branches.
                            reportBooleanEvent("home_accounts_bnpl_inviteFriends_button")
                        } else navigateToDeactivatedAccount()
                    }

                    "turnover" -> {
                        // Turnover
                        if (viewModel.selectedAccount?.enable!!) {
                            reportBooleanEvent("home_account_turnover")
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                // The account is not looked up here; the turnover helper is called
                                // without arguments.
                                navigateToTurnover()
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "bnpl" -> {
                        // BNPL
                        if (viewModel.selectedAccount?.enable!!) {
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                // As in the wallets branch, a card must exist at currentPosition,
                                // but it is not forwarded to the BNPL screen.
                                cardsAdapter.getAccountByPosition(currentPosition)?.let {
                                    val direction =
                                        ActionOnlyNavDirections(R.id.action_home_to_bnpl)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "installmentLoan" -> {
                        // Installment loan
                        if (viewModel.selectedAccount?.enable!!) {
                            resetScreenState()
                            // The card title falls back to an empty string, so a service with ui =
                            // null passes "" to the next screen.
                            val itemTitle = serviceItem.ui?.title.orEmpty()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                // Navigates only when the card is an AccountDto with a non-null
                                // contractId. The same account, its contract id and the title are
                                // passed on.
                                item?.contractId?.let { id ->
                                    val direction =
                                        HomeToInstallmentB2CDirections(
                                            item,
                                            id,
                                            itemTitle
                                        )
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "installmentGandomBnpl" -> {
                        // Gandom BNPL
                        if (viewModel.selectedAccount?.enable!!) {
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                cardsAdapter.getAccountByPosition(currentPosition)?.let {
                                    val direction =
                                        ActionOnlyNavDirections(R.id.action_global_gandomBnplFragment)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "installmentAssetBanking" -> {
                        // Installment Asset Banking
                        if (viewModel.selectedAccount?.enable!!) {
                            resetScreenState()
                            // Mirrors the installment-loan branch, with a different directions
                            // class for the asset-banking screen.
                            val itemTitle = serviceItem.ui?.title.orEmpty()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                // A card without a contractId makes this click do nothing, with no
                                // fallback screen.
                                item?.contractId?.let { id ->
                                    val direction =
                                        ActionHomeToInstallmentAssetBankingDirections(item, id, itemTitle)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "kycCashIn" -> {
                        // KYC cash in
                        if (viewModel.selectedAccount?.enable!!) {
                            statusRefresh = false
                            positionRefresh = layoutManager?.getActiveCardPosition()!!
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction =
                                        HomeToCashInDirections(this)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }

                    "topupSimcardAndInternet" -> {
                        // Topup And Internet
                        reportBooleanEvent("home_account_topupSimcardAndInternet_button")
                        // The topup event is reported before the enable check, so it is recorded
                        // even when the deactivated-account screen opens.
                        if (viewModel.selectedAccount?.enable!!) {
                            resetScreenState()
                            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                                val item = cardsAdapter.getAccountByPosition(currentPosition) as? AccountDto
                                item?.apply {
                                    val direction =
                                        HomeToTopUpLandingDirections(this.accountNumber)
                                    binding?.let {
                                        Navigation.findNavController(it.root).navigate(direction)
                                    }
                                }
                            }
                        } else navigateToDeactivatedAccount()
                    }
                }
                }
            }
            else -> {
                // Reached for every selector other than 0 and 1. The String is passed through
                // unchanged as the invitation flag.
                val isFirstCreditRequest = value as String
                // Opens the invite friends screen
                if ((fragment.activity as MainActivity).currentDestination!! == "fragment_home") {
                    // The bundle keys must match the argument names the invite-friends destination
                    // reads. Both counts are turned into strings before they are stored.
                    val bundle = Bundle()
                    bundle.putString("bnplInvitationTotalCount", fragment.bnplInvitationTotalCount.toString())
                    bundle.putString("bnplRemainedInvitationCount", fragment.bnplRemainedInvitationCount.toString())
                    bundle.putString("isFirstCreditRequest", isFirstCreditRequest)
                    // Navigates by action id with a plain Bundle instead of generated directions,
                    // using the fragment's own NavController.
                    fragment.findNavController().navigate(R.id.action_home_to_credit_invite_friends, bundle)
                }
            }
        }
    }
}
