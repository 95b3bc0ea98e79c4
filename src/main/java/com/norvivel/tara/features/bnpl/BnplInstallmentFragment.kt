/*
 * Shows one account's card together with its buy-now-pay-later installments, and offers a button
 * that opens a request flow. configureUI fills the account card from the accountInfo navigation
 * argument, sets up the toolbar, asks the view model for installments with argument 0 and wires
 * the request button. configureObservers subscribes to four view-model LiveData streams, tied to
 * viewLifecycleOwner so that updates stop once the view is destroyed. The installment result flows
 * into processResult, which fills the amounts, the period and the list.
 */
package com.norvivel.tara.features.bnpl

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import androidx.compose.runtime.FragmentActionLambda
import androidx.core.view.isVisible
import app.callbacks3.UiEventHandler
import app.format.formatRial
import app.format.groupThousands
import app.ui.callbacks2.ClickDispatcher3
import app.ui.callbacks7.FragmentActionHandler
import app.ui.callbacks8.FragmentResultHandler
import com.norvivel.tara.data.bnpl.BnplInstallmentDto
import app.date.CacheUtil
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentBnplInstallmentBinding

/**
 * The binding's inflate function and the title string resource are handed to BaseFragment.
 */
class BnplInstallmentFragment :
    BaseFragment<BnplInstallmentViewModel, FragmentBnplInstallmentBinding>(
        FragmentBnplInstallmentBinding::inflate, R.string.title_bnpl_installment
    ) {
    /**
     * On first access this parses the fragment arguments through
     * BnplInstallmentFragmentArgs.fromBundle, so a missing or null accountInfo throws
     * IllegalArgumentException when configureUI first reads it.
     */
    private val navArgs: BnplInstallmentFragmentArgs by navArgs()

    override fun configureUI() {
        arguments?.getParcelable<AccountDto>("accountInfo")

        // The toolbar title repeats the same string resource that is passed to BaseFragment.
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.arrow_back,
                    clickListener = ClickDispatcher3(this, 17)
                ),
                title = getString(R.string.title_bnpl_installment)
            )
        )

        showMainToolbar()

        // Each nullable account field is applied only when it is non-null, so the card keeps
        // whatever it showed before for any missing field. groupCode and uiInfo are passed on
        // without a null check.
        navArgs.accountInfo.let {
            it.accountTypeTitle?.let { it1 -> binding?.accountCardView?.setTypeTitle(it1) }
            it.accountType?.let { it1 -> binding?.accountCardView?.setAccountType(it1) }
            it.accountTitle?.let { it1 -> binding?.accountCardView?.setTitle(it1) }
            it.availableBalance?.let { it1 ->
                binding?.accountCardView?.setBalance(
                    it1.groupThousands()
                )
            }
            // The expiry timestamp is formatted first; if the formatter returns null, setExpDate
            // is skipped.
            it.expirationDate?.let { CacheUtil.formatTimestamp(it, false) }
                ?.let { binding?.accountCardView?.setExpDate(it) }
            binding?.accountCardView?.setCardType(it.groupCode)
            binding?.accountCardView?.setUiInfo(it.uiInfo)
        }

        // The request starts at once, and its result arrives later through bnplInstallmentResult,
        // which is observed in configureObservers.
        viewModel.getAllBnplInstallment(0)

        // The request button navigates with an action that carries no arguments.
        binding?.btnRequest?.setOnClickListener {
            val action =
                BnplInstallmentFragmentDirections.actionBnplInstallmentFragmentToBnplInstallmentCopFragment()
            findNavController().navigate(action)
        }

    }

    override fun configureObservers() {
        // A method reference lets processResult stay private while it receives every emitted
        // BnplInstallmentDto.
        viewModel.bnplInstallmentResult.observe(viewLifecycleOwner, ::processResult)
        viewModel.statusResult.observe(viewLifecycleOwner, FragmentActionLambda(this, 16)::invoke)
        viewModel.bnplRequestResult.observe(viewLifecycleOwner, FragmentActionHandler(this, 11)::invoke)
        viewModel.bnplPaymentResult.observe(viewLifecycleOwner, UiEventHandler(this, 21)::invoke)
    }

    /** Fills the amounts and the installment list; tapping an installment pays it. */
    private fun processResult(result: BnplInstallmentDto) {
        // Each amount is converted to its string form before formatRial is applied.
        binding?.tvPriceAmountLL1?.text = result.purchaseAmount.toString().formatRial()
        binding?.tvPriceAmountLL2?.text = result.paybackAmount.toString().formatRial()
        // The payment period shown is the number of installments, and it reads 0 when the list is
        // null.
        binding?.tvPaymentPeriodValue?.text = (result.installments?.size ?: 0).toString()
        binding?.constraintEmptyView?.isVisible = result.installments.isNullOrEmpty()
        // The adapter is replaced only when the list is non-null. A null list leaves any earlier
        // adapter in place, while an empty list installs an adapter with no rows, beside the empty
        // view that is shown in both cases.
        result.installments?.let { binding?.rvInstallmentBnpl?.adapter = BnplInstallmentAdapter(it) { item -> FragmentResultHandler(this, 13).invoke(item) } }
    }
}
