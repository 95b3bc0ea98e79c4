package com.norvivel.tara.features.installmentAssetBanking

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInstallmentAssetBankingBinding
import app.date.CacheUtil
import app.format.AppUtils
import app.fragment.callbacks.FragmentCallback
import app.ui.actions.ClickActionDispatcher
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class InstallmentAssetBankingFragment :
    BaseFragment<InstallmentAssetBankingViewModel, FragmentInstallmentAssetBankingBinding>(
        FragmentInstallmentAssetBankingBinding::inflate
    ) {

    val navArgs by navArgs<InstallmentAssetBankingFragmentArgs>()


    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.img_back,
                    clickListener = { findNavController().navigateUp() }),
                title = navArgs.title,
                showDivider = false
            )
        )

        showMainToolbar()

        navArgs.accountInfo.let {
            it.accountTypeTitle?.let { title ->
                binding?.accountCardView?.setTypeTitle(title)
            }
            it.accountType?.let { type ->
                binding?.accountCardView?.setAccountType(type)
            }
            it.accountTitle?.let { accountTitle ->
                binding?.accountCardView?.setTitle(accountTitle)
            }
            it.availableBalance?.let { balance ->
                val balanceAmount = balance.toLong()
                // A zero balance is shown as "-" only when showAmount is "2"; otherwise it is
                // grouped. For example, balance "0" with showAmount "2" gives "-", while "0" with
                // showAmount null gives the grouped zero. toLong throws if availableBalance is not
                // a plain integer.
                if (balanceAmount != 0L || it.serviceOptionsV3?.showAmount != "2") {
                    val balanceText = AppUtils.groupThousands(balance)
                    binding?.accountCardView?.setBalance(balanceText)
                } else {
                    binding?.accountCardView?.setBalance("-")
                }
            }

            // The expiry field is set only when expirationDate is present.
            it.expirationDate?.let { date ->
                CacheUtil.formatTimestamp(
                    date,
                    false
                )
            }?.let { formattedDate ->
                binding?.accountCardView?.setExpDate(formattedDate)
            }

            binding?.accountCardView?.setCardType(it.groupCode)

            binding?.accountCardView?.setUiInfo(it.uiInfo)
        }

        val contractId = navArgs.contractId.toInt()
        viewModel.getAllInstallmentAssetBanking(contractId)
    }

    override fun configureObservers() {
        // The list fills the amounts and the schedule; an installment's tap asks for its payment.
        viewModel.installmentAssetBankingResult.observe(viewLifecycleOwner, FragmentCallback(this, 18)::invoke)
        // The payment opens the bank's page.
        viewModel.loanPaymentResult.observe(viewLifecycleOwner, ClickActionDispatcher(this, 20)::invoke)
    }
}
