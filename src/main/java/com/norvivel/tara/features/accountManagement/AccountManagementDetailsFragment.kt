/*
 * Shows one account's details from the navigation argument's account info: a card view, a
 * show-card switch tied to the "isHidden" user option, and a list of status-3 services.
 * configureUI sets up the toolbar, card, switch, service adapter and observers, and
 * configureObservers replaces the card balance whenever the view model's balance emits. Tapping a
 * service routes by its serviceType to the lock sheet, the lost-account report or the transfer
 * password intro. A service with any other status opens the lock sheet directly. A balance refresh
 * sets loading, then calls refreshBalance on the IO dispatcher.
 */
package com.norvivel.tara.features.accountManagement

import accountdetails.AccountManagementDetailsViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseFragment
import app.format.AppUtils
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentAccountManagementDetailsBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.production.R
import dates.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toolbar.ToolbarConfig
import views.EmptyViewUtils
import views.ToolbarUtils

class AccountManagementDetailsFragment :
    BaseFragment<AccountManagementDetailsViewModel, FragmentAccountManagementDetailsBinding>(
        FragmentAccountManagementDetailsBinding::inflate,
        R.string.fragment_account_management
    ) {

    /**
     * Every card, switch and navigation decision below reads accountInfo from these arguments.
     */
    private val navArgs by navArgs<AccountManagementDetailsFragmentArgs>()
    /**
     * Assigned in configureUI before the services observer that calls submitList on it is
     * registered.
     */
    private lateinit var accountServiceAdapter : AccountManagementDetailsAdapter
    private var account: AccountDto? = null
    private var defaultValue = ""

    companion object{
        const val DEFAULT_STATE = 0
    }
    override fun configureObservers() {
        // This fires for the initial value and again after a refresh, overwriting whatever balance
        // configureUI set, including the "-" placeholder.
        viewModel.balance.observe(viewLifecycleOwner) {
            val amountFormatted = AppUtils.formatRial(it)
            binding?.accountCardView?.setBalance(amountFormatted)
        }
    }

    override fun configureUI() {
        ToolbarUtils.setup(this, ToolbarConfig(
            leftIcon = IconDefinition(
                iconId = R.drawable.ic_navigation_back,
                onClick = { handleBackNavigation() }
            ),
            title = getString(R.string.fragment_account_management),
            showDivider = false
        ))
        ToolbarUtils.setupBack(this)

        with(navArgs.accountInfo) {
            accountTypeTitle?.let { binding?.accountCardView?.setTypeTitle(it) }
            binding?.accountCardView?.setAccountType(accountType.toString())
            accountTitle?.let { binding?.accountCardView?.setTitle(it) }
            // With a balance of 0 and showAmount "2" the card shows "-". With a balance of 0 and
            // showAmount "1" it shows the formatted zero. A null balance makes the comparison
            // false, and the else branch then sets nothing.
            if ((availableBalance?.toLong() == 0L) && (serviceOptionsV3?.showAmount == "2")) {
                binding?.accountCardView?.setBalance("-")
            } else {
                availableBalance?.let { binding?.accountCardView?.setBalance(AppUtils.formatRial(it)) }
            }
            // The expiry is set only when the date is non-null and DateUtils returns a non-null
            // formatted string.
            expirationDate?.let { DateUtils.formatDate(it, false)?.let { exp -> binding?.accountCardView?.setExpDate(exp) } }
            binding?.accountCardView?.setCardType(groupCode)
            binding?.accountCardView?.setUiInfo(uiInfo)
            binding?.accountCardView?.setEnable(navArgs.accountInfo.enable)
        }

        // userOptions must contain an "isHidden" entry; first throws NoSuchElementException
        // otherwise.
        val hiddenOption = navArgs.accountInfo.userOptions.first { it.key == "isHidden" }

        // A non-shared card in group "0" or "00" starts with its switch off and disabled.
        if ((navArgs.accountInfo.groupCode == "0" || navArgs.accountInfo.groupCode == "00") && !navArgs.accountInfo.isShare) {
            binding?.switchShowCard?.isChecked = false
            binding?.switchShowCard?.isEnabled = false
        }

        with(hiddenOption) {
            // For example, group "5" with value "true" ends up enabled and unchecked. Group "00",
            // not shared, with value "true" takes the else branch and stays disabled.
            if (value == "false" || !(navArgs.accountInfo.groupCode == "0" || navArgs.accountInfo.groupCode == "00") || navArgs.accountInfo.isShare) {
                // The switch is on when the card is not hidden
                binding?.switchShowCard?.isChecked = value != "true"
            } else {
                binding?.switchShowCard?.isEnabled = false
                binding?.switchShowCard?.isChecked = false
            }
        }

        // The listener is attached after the initial isChecked writes, so those writes post
        // nothing. It posts only for cards outside groups "0"/"00" that are not shared. Unchecking
        // sends "true", meaning hidden.
        binding?.switchShowCard?.setOnCheckedChangeListener { _, isChecked ->
            if (!(navArgs.accountInfo.groupCode == "0" || navArgs.accountInfo.groupCode == "00" || navArgs.accountInfo.isShare)) {
                viewModel.postUserAccountOptions(
                    accountInfo = navArgs.accountInfo,
                    newOption = if (!isChecked) "true" else "false"
                )
            }
            // After a change, the switch stays enabled unless the card is a locked "0"/"00" one.
            binding?.switchShowCard?.isEnabled = !((navArgs.accountInfo.groupCode == "0" || navArgs.accountInfo.groupCode == "00") && !navArgs.accountInfo.isShare)
        }

        binding?.llCall?.setOnClickListener {
            callToTara()
        }

        // Only status 3 dispatches on serviceType. A status-3 service with an unlisted type does
        // nothing.
        accountServiceAdapter = AccountManagementDetailsAdapter { accountDetails ->
            when (accountDetails.status) {
                3 -> {
                    // Lock and unlock both go through navigateToLockSheet, which can ignore the
                    // tap depending on the current screen.
                    when (accountDetails.serviceType) {
                        "lockAccount" -> {
                            navigateToLockSheet()
                        }

                        "unlockAccount" -> {
                            navigateToLockSheet()
                        }

                        "reportLostAccount" -> {
                            val accountManagementDetailsFragmentDirections =
                                AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToReportLostAccount(
                                    accountInfo = navArgs.accountInfo
                                )
                            findNavController().navigate(accountManagementDetailsFragmentDirections)
                        }

                        "freezeAccount" -> {
                            // Freeze and freeze-all open the same intro with isChanged false. Only
                            // unfreeze passes true.
                            val accountManagementDetailsFragmentDirections =
                                AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToTransferPasswordIntroFragment(
                                    isChanged = false,
                                    accountInfo = navArgs.accountInfo)
                            findNavController().navigate(accountManagementDetailsFragmentDirections)
                        }

                        "freezeAllAccount" -> {
                            val accountManagementDetailsFragmentDirections =
                                AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToTransferPasswordIntroFragment(
                                    isChanged = false,
                                    accountInfo = navArgs.accountInfo)
                            findNavController().navigate(accountManagementDetailsFragmentDirections)
                        }

                        "unfreezeAccount" -> {
                            val accountManagementDetailsFragmentDirections =
                                AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToTransferPasswordIntroFragment(
                                    isChanged = true,
                                    accountInfo = navArgs.accountInfo)
                            findNavController().navigate(accountManagementDetailsFragmentDirections)
                        }
                    }
                }
                else -> {
                    // Unlike the lock and unlock services, this path opens the lock sheet without
                    // checking the current screen.
                    blockedAccountAlertDialog()
                }
            }
        }

        binding?.rvAccountServices?.adapter = accountServiceAdapter

        viewModel.showCardState.observe(viewLifecycleOwner) {
            // Nothing to update here
        }

        // The observer is registered only when services is non-null. The filtered list can be null
        // when serviceOptionsV3 is null.
        viewModel.services?.observe(viewLifecycleOwner){data->
            val accountServices = data.serviceOptionsV3?.service?.filter { (it.status == 3) }
            // With no status-3 services (or null options), the list is empty and the empty view is
            // shown once the submitted list is committed.
            accountServiceAdapter.submitList(accountServices) {
                // This runs after the list is committed, so itemCount reflects the new list.
                if(accountServiceAdapter.itemCount == 0) EmptyViewUtils.show(binding?.view)
            }
        }

        // Keeps the latest account for this account number in the account field.
        viewModel.repository.getAccount(navArgs.accountInfo.accountNumber).observe(viewLifecycleOwner) {
            account = it
        }

        binding?.accountCardView?.setRefreshBalanceOnClick {
            // Loading is set on the calling thread before the launch. refreshBalance then runs on
            // IO in viewModelScope, so it is not cancelled with the view.
            viewModel.setLoading(true)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshBalance(navArgs.accountInfo.accountNumber)
            }
        }

    }

    private fun navigateToLockSheet() {
        // The host must be MainActivity with a non-null currentScreen, or the cast or !! throws.
        // The tap navigates only when currentScreen equals "fragment_account_management".
        if ((activity as MainActivity).currentScreen!! == "fragment_account_management") {
            val navDirection = AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToLockSheet()
            findNavController().navigate(navDirection)
        }
    }

    // The members the screen calls, on this graph: back, the support call sheet and the lock sheet.
    fun handleBackNavigation() = findNavController().popBackStack()

    /**
     * Navigates by destination id, with no generated directions or arguments.
     */
    fun callToTara() = findNavController().navigate(R.id.callSheet)

    fun blockedAccountAlertDialog() =
        findNavController().navigate(AccountManagementDetailsFragmentDirections.actionAccountManagementDetailsFragmentToLockSheet())
}
