/*
 * Shows one account's card above two lists of account shares, and shows a result banner after a
 * share is added or deleted. The account arrives through navigation arguments. configureUI fills
 * the card from that account, sets up the toolbar and list, and asks the view model for the
 * shares. configureObservers then turns the view model's result into list contents and empty-state
 * labels. Values posted under the "addAccount" and "deleteAccount" keys of the current back stack
 * entry's saved state are passed on together with this fragment. showResultSnackbar styles a
 * banner for those same two keys and hides the main toolbar until the banner's dismissal brings it
 * back.
 */
package com.norvivel.tara.features.creditSharing

import app.accounts.clicks.AddAccountDialogDirections
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.creditSharing.AddAccountShareLocalDto
import app.net.CompleterHolder
import app.accounts.clicks.ActionHandler
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.DispatchingLambda
import com.norvivel.tara.data.creditSharing.DeleteAccountShareLocalDto
import com.norvivel.tara.databinding.FragmentCreditSharingBinding
import app.date.CacheUtil
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.show as visible
import app.format.groupThousands
class CreditSharingFragment : BaseFragment<CreditSharingViewModel, FragmentCreditSharingBinding>(
    FragmentCreditSharingBinding::inflate, R.string.credit_sharing_title
) {

    /**
     * Assigned only in setupRecyclerView. Because the property is lateinit, the observer in
     * configureObservers throws if it delivers a result and calls submitList before that
     * assignment has run.
     */
    lateinit var accountAdapter: AccountAdapter
    val navArgs by navArgs<CreditSharingFragmentArgs>()
    /**
     * Holds the last non-empty list of shared accounts from the view model, and showResultSnackbar
     * reads it after a successful delete. It is not cleared when a later result brings an empty
     * list.
     */
    var accounts = arrayListOf<AccountShareResponseDto>()

    override fun configureUI() {
        setupTopUI()
        setupToolbar()
        setupRecyclerView()

        // The account from the navigation arguments keys both requests made here: the initial load
        // and the balance refresh use its accountNumber.
        val accountInfo = navArgs.accountInfo
        viewModel.getAllAccounts(accountInfo.accountNumber)

        binding?.accountCardView?.setRefreshBalanceOnClick {
            viewModel.updateBalance(accountInfo.accountNumber)
        }

        // Both keys are read from this screen's own back stack entry, so a value placed there
        // reaches the observer while this view's lifecycle is active. The key strings match the
        // type values that showResultSnackbar checks.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AddAccountShareLocalDto>("addAccount")
            ?.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 8)(it) }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DeleteAccountShareLocalDto>("deleteAccount")
            ?.observe(viewLifecycleOwner) { DispatchingLambda(this, 8)(it) }
    }

    override fun configureObservers() {
        viewModel.getAllAccountResult.observe(viewLifecycleOwner) { result ->
            handleResult(
                result = result,
                onError = {},
                onSuccess = { creditSharingData ->
                    binding?.apply {
                        // Each list has its own empty label and title: an empty list shows the
                        // label and hides the title, and a non-empty one does the reverse.
                        if (creditSharingData.creditSharingAccounts.isNotEmpty()) {
                            tvEmpty.hide()
                            tvTitle.visible()
                            // The as? cast keeps the list only if it is already an ArrayList; any
                            // other List implementation leaves accounts as a new empty list.
                            accounts =
                                (creditSharingData.creditSharingAccounts as? ArrayList<AccountShareResponseDto>)
                                    ?: arrayListOf()
                            accountAdapter.submitList(creditSharingData.creditSharingAccounts)
                        } else {
                            tvEmpty.visible()
                            tvTitle.hide()
                        }

                        if (creditSharingData.creditSharingAdded.isNotEmpty()) {
                            tvEmptyAdded.hide()
                            tvTitleAdded.visible()
                            accountAdapter.submitList(creditSharingData.creditSharingAdded)
                        } else {
                            tvEmptyAdded.visible()
                            tvTitleAdded.hide()
                        }

                        // The divider appears only when both lists have entries; for example,
                        // sizes 2 and 0 hide it.
                        if (creditSharingData.creditSharingAdded.isNotEmpty() && creditSharingData.creditSharingAccounts.isNotEmpty()) {
                            divider?.visible()
                        } else {
                            divider?.hide()
                        }
                    }
                })
        }
    }

    private fun setupTopUI() {
        val accountInfo = navArgs.accountInfo

        accountInfo.accountTypeTitle?.let {
            binding?.accountCardView?.setTypeTitle(it)
        }
        accountInfo.accountType?.let {
            binding?.accountCardView?.setAccountType(it)
        }
        accountInfo.accountTitle?.let {
            binding?.accountCardView?.setTitle(it)
        }
        // A zero balance is shown as a dash only when showAmount equals "2". Any other balance,
        // such as 1500000, goes through groupThousands before display.
        accountInfo.availableBalance?.let { balance ->
            if (balance.toLong() == 0L && accountInfo.serviceOptionsV3?.showAmount == "2") {
                binding?.accountCardView?.setBalance("-")
            } else {
                val formattedBalance = balance.groupThousands()
                binding?.accountCardView?.setBalance(formattedBalance)
            }
        }
        accountInfo.expirationDate?.let {
            val formattedDate = CacheUtil.formatTimestamp(it, false)
            // formatTimestamp can return null, and in that case the card's expiry date is left
            // unset.
            formattedDate?.let {
                binding?.accountCardView?.setExpDate(it)
            }
        }
        binding?.accountCardView?.setCardType(accountInfo.groupCode)
        binding?.accountCardView?.setUiInfo(accountInfo.uiInfo)
        binding?.btnAddAccount?.setOnClickListener {
            findNavController().navigate(
                AddAccountDialogDirections(accountInfo)
            )
        }
    }

    fun setupToolbar() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_back, null) {
                    findNavController().navigateUp()
                },
                getString(R.string.credit_sharing_title),
                showDivider = false
            )
        )
        showMainToolbar()
    }

    private fun setupRecyclerView() {
        // Tapping an account reloads both share lists for the current account. A delete tap passes
        // the row index and the account on together with this fragment.
        accountAdapter = AccountAdapter(
            deleteAccountClickListener = { index, account -> ActionHandler(this, 0)(index, account) },
            accountClickListener = {
                viewModel.getAllAccounts(navArgs.accountInfo.accountNumber)
            }
        )
        binding?.rvAccounts?.adapter = accountAdapter
    }

    /**
     * type selects the styling: "addAccount" and "deleteAccount" each have a success style and a
     * failure style, and any other value shows the banner without restyling it. The main toolbar
     * is hidden first and comes back only through onSnackBarDismissed.
     */
    fun showResultSnackbar(type: String, isSuccess: Boolean) {
        hideMainToolbar()
        binding?.snackBarResult?.visibility = View.VISIBLE
        if (type == "addAccount") {
            if (isSuccess) {
                binding?.snackBarResult?.apply {
                    applyPrimaryBackground()
                    setTextAndColor(R.color.white, resources.getString(R.string.success))
                    setImageIcon(R.drawable.ic_success_snackbar)
                }
                // A successful add swaps the empty label for the title right away, without waiting
                // for the lists to reload.
                binding?.tvEmpty.hide()
                binding?.tvTitle.visible()
            } else {
                binding?.snackBarResult?.apply {
                    applySecondaryBackground()
                    setTextAndColor(R.color.black, resources.getString(R.string.failure))
                    setImageIcon(R.drawable.ic_failure_snackbar)
                }
            }
        } else if (type == "deleteAccount") {
            if (isSuccess) {
                binding?.snackBarResult?.apply {
                    applyPrimaryBackground()
                    setTextAndColor(R.color.snackbar_delete_success, resources.getString(R.string.account_deleted))
                    setImageIcon(R.drawable.ic_success_snackbar)
                }
                // After a successful delete, the empty state is shown only if accounts is already
                // empty; with two cached accounts, for example, the title stays visible.
                if (accounts.isEmpty()) {
                    binding?.tvEmpty.visible()
                    binding?.tvTitle.hide()
                }
            } else {
                binding?.snackBarResult?.apply {
                    applySecondaryBackground()
                    setTextAndColor(R.color.snackbar_delete_failure, resources.getString(R.string.account_delete_error))
                    setImageIcon(R.drawable.ic_failure_snackbar)
                }
            }

        }
        binding?.snackBarResult.visible()
        // Two callbacks are registered: the one passed to show hides the banner view, and the
        // dismiss listener restores the toolbar.
        binding?.snackBarResult?.show(object : CompleterHolder {
            override fun onDismiss() {
                binding?.snackBarResult.hide()
            }

        })
        binding?.snackBarResult?.setDismissListener(object : CompleterHolder {
            override fun onDismiss() {
                onSnackBarDismissed()
            }
        })
    }

    /** The snackbar's hide animation can end after the user left this screen; the toolbar is then another screen's. */
    fun onSnackBarDismissed() {
        if (isAdded) showMainToolbar()
    }

    companion object : SingletonHolder<CreditSharingFragment>(::CreditSharingFragment)
}
