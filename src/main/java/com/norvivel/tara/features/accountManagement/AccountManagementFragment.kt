/*
 * Shows the user's bank accounts with a switch per account for hiding or showing it. configureUI
 * sets up the toolbar and attaches the adapter, whose callback routes to updateStatus.
 * configureObservers feeds the view model's account list into the adapter and rebinds all rows
 * after a successful status change. The mobile number from the navigation arguments goes with
 * every status request.
 */
package com.norvivel.tara.features.accountManagement

import app.callback.FragmentClickHandler
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentAccountManagementBinding
import app.ui.util.setToolbarConfig2

class AccountManagementFragment :
    BaseFragment<AccountManagementViewModel, FragmentAccountManagementBinding>(
        FragmentAccountManagementBinding::inflate,
        R.string.bank_accounts
    ) {

    lateinit var adapter: AccountManagementAdapter
    val args: AccountManagementFragmentArgs by navArgs()

    override fun configureUI() {
        val mToolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(
                R.drawable.ic_arrow_back_ios_24,
                null,
                FragmentClickHandler(this, 5)
            ),
            title = getString(R.string.bank_accounts)
        )
        setToolbarConfig2(mToolbarConfig)
        // This must be assigned before any observer callback runs, because processAccountsInfo and
        // processCardStatus both read this lateinit field.
        adapter = AccountManagementAdapter(::updateStatus)
        binding?.accountServices?.adapter = adapter
    }

    override fun configureObservers() {
        viewModel.accountsInfoResult.observe(viewLifecycleOwner, ::processAccountsInfo)
        viewModel.changedAccountResult.observe(viewLifecycleOwner, ::processCardStatus)
    }

    private fun processAccountsInfo(response: List<AccountDto>) {
        adapter.submitList(response)
    }

    private fun processCardStatus(account: AccountDto) {
        // The view model edits the changed account in place, so a diff would see no difference. A
        // full rebind makes every row re-read its hidden option.
        adapter.notifyDataSetChanged()
    }

    private fun updateStatus(
        account: AccountDto,
        status: String
    ) {
        viewModel.changeCardStatus(
            mobile = args.mobile,
            accountNumber = account.accountNumber,
            value = status,
            account = account
        )
    }
}
