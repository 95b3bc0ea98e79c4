/*
 * Shows one account's card header and its installment list, and starts a payment when a row's pay
 * button is tapped. configureUI fills the account card from navigation args and asks the view
 * model for the installments of args.contractId. configureObservers sends the installment and
 * payment LiveData results to onGetContents and onPayLoan. On success a new InstallmentB2CAdapter
 * is built from the mapped list, and a pay tap opens a dialog whose action calls payLoan. Both
 * handlers fade the progress bar in while waiting and out on every other state.
 */
package com.norvivel.tara.features.installmentB2C

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentB2CDto
import com.norvivel.tara.databinding.FragmentInstallmentB2cBinding

class InstallmentB2CFragment : BaseFragment<InstallmentB2CViewModel, FragmentInstallmentB2cBinding>(
    FragmentInstallmentB2cBinding::inflate
) {
    override fun configureObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.installmentAssetBankingResult.observe(viewLifecycleOwner, ::onGetContents)
        viewModel.loanPaymentResult.observe(viewLifecycleOwner, ::onPayLoan)
    }

    val args by navArgs<InstallmentB2CFragmentArgs>()

    override fun configureUI() {
        setupToolbar()
        showMainToolbar()

        args.accountInfo.apply {
            accountTypeTitle?.let {
                binding?.accountCardView?.setTypeTitle(it)
            }

            accountType?.let {
                binding?.accountCardView?.setAccountType(it)
            }

            accountTitle?.let {
                binding?.accountCardView?.setTitle(it)
            }

            // The balance shows "-" only when it converts to zero and showAmount is "2". For
            // example, balance 0 with showAmount "1" takes the else branch and shows the grouped
            // zero. A null balance makes the comparison false, and then the let below skips, so no
            // balance is set.
            if (availableBalance?.toLong() == 0L && serviceOptionsV3?.showAmount == "2") {
                binding?.accountCardView?.setBalance("-")
            } else {
                availableBalance?.let {
                    binding?.accountCardView?.setBalance(AppUtils.groupThousands(it))
                }
            }

            expirationDate?.let {
                // The expiry date is set only when formatTimestamp returns a non-null string.
                CacheUtil.formatTimestamp(it, false)?.let { exp ->
                    binding?.accountCardView?.setExpDate(exp)
                }
            }

            binding?.accountCardView?.setCardType(groupCode)
            binding?.accountCardView?.setUiInfo(uiInfo)
        }

        // contractId is narrowed to Int. The result arrives through installmentAssetBankingResult,
        // not as a return value.
        viewModel.getAllInstallmentAssetBanking(args.contractId.toInt())
    }

    private fun onGetContents(response: RequestStatus<CardInfo?>) {
        when(response){
            is RequestStatus.Waiting ->{
                // Waiting fades the progress bar in over the NORMAL duration. All other states
                // fade it out over the same duration.
                binding?.progressBar?.animate()?.alpha(1f)?.duration =
                    AnimationConstants.NORMAL.toLong()
            }
            is RequestStatus.Error -> {
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

                // Error uses the ErrorHandler message as the warning title and gives no body.
                warn(
                    title = ErrorHandler.getErrorMessage(response.error),
                    message = null
                )
            }
            is RequestStatus.Expired -> {
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

                // Expired uses util.handleError to build the warning.
                warn(util.handleError(response.error))
            }
            is RequestStatus.Success -> {
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

                // A null list keeps whatever adapter was set before. Each non-null list replaces
                // the adapter completely.
                response.data?.list?.let {
                    // Each content is copied into an ItemInstallmentB2CDto with order turned into
                    // a String. Pay buttons appear only when uiInfo.isPayable is true, since a
                    // null value falls back to false.
                    binding?.rvInstallment?.adapter = InstallmentB2CAdapter(
                        installments = it.mapIndexed { _, content ->
                            ItemInstallmentB2CDto(
                                order = content.order.toString(),
                                totalAmount = content.totalAmount,
                                dueDate = content.dueDate,
                                status = content.status,
                                settlementCandidate = content.settlementCandidate,
                                fineAmount = content.fineAmount,
                                contractId = content.contractId
                            )
                        },
                        payable = args.accountInfo.uiInfo?.isPayable ?: false,
                        itemClickListener = {
                            val amountToPay = if (it.settlementCandidate) {
                                // A settlement candidate pays its payable value converted to Long.
                                // Any other row pays totalAmount. The same amount is shown in the
                                // dialog and sent to payLoan.
                                it.payable.toLong()
                            } else {
                                it.totalAmount
                            }

                            showMyDialogError(
                                message = "پرداخت ${args.accountInfo.uiInfo?.displayNumber} به مبلغ ${AppUtils.formatRial(
                                    amountToPay.toString()
                                )}"
                            ) { dialog ->
                                viewModel.payLoan(
                                    number = args.accountInfo.uiInfo?.displayNumber ?: "",
                                    amount = amountToPay,
                                    source = it.contractId?.toInt() ?: 0
                                )
                                // Once the dialog action has started payLoan, with displayNumber
                                // defaulting to "" and contractId to 0, the dialog is made
                                // non-cancelable.
                                dialog.setCancelable(false)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun onPayLoan(response: RequestStatus<TransactionInfo?>) {
        when(response){
            is RequestStatus.Waiting ->{
                binding?.progressBar?.animate()?.alpha(1f)?.duration =
                    AnimationConstants.NORMAL.toLong()
            }
            is RequestStatus.Error -> {
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

                warn(
                    title = ErrorHandler.getErrorMessage(response.error),
                    message = null
                )
            }
            is RequestStatus.Expired -> {
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

                warn(util.handleError(response.error))
            }
            is RequestStatus.Success -> {
                // On success only the progress bar is hidden. The installment list is not
                // reloaded.
                binding?.progressBar?.animate()?.alpha(0f)?.duration =
                    AnimationConstants.NORMAL.toLong()

            }
        }
    }

    private fun setupToolbar() {
        // The start icon navigates up, and the title comes from the navigation args.
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(
                iconResource = R.drawable.arrow_back_ios_new,
                icon = null,
                clickListener = { findNavController().navigateUp() }
            ),
            title = args.title,
            isTransparent = false
        )

        setToolbarConfig2(toolbarConfig)
    }
}
