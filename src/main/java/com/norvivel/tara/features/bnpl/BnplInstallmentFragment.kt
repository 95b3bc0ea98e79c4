package com.norvivel.tara.features.bnpl

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import app.format.groupThousands
import app.date.CacheUtil
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentBnplInstallmentBinding

/**
 * Shows the selected account card and its installments.
 */
class BnplInstallmentFragment :
    BaseFragment<BnplInstallmentViewModel, FragmentBnplInstallmentBinding>(
        FragmentBnplInstallmentBinding::inflate, R.string.title_bnpl_installment
    ) {
    /**
     * The args are read from the fragment arguments on first access. A missing or null accountInfo
     * throws at that point.
     */
    private val navArgs: BnplInstallmentFragmentArgs by navArgs()

    override fun configureUI() {
        arguments?.getParcelable<AccountDto>("accountInfo")

        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    icon = R.drawable.arrow_back,
                    onIconClicked = { findNavController().navigateUp() }
                ),
                title = getString(R.string.title_bnpl_installment)
            )
        )

        showMainToolbar()

        // Each nullable field is applied only when present, so absent fields leave the card view
        // as it was.
        navArgs.accountInfo.let {
            it.accountTypeTitle?.let { it1 -> binding?.accountCardView?.setTypeTitle(it1) }
            it.accountType?.let { it1 -> binding?.accountCardView?.setAccountType(it1) }
            it.accountTitle?.let { it1 -> binding?.accountCardView?.setTitle(it1) }
            it.availableBalance?.let { it1 ->
                binding?.accountCardView?.setBalance(
                    groupThousands(it1)
                )
            }
            // A null expirationDate skips formatting and leaves the expiry unset.
            it.expirationDate?.let { CacheUtil.formatTimestamp(it, false) }
                ?.let { binding?.accountCardView?.setExpDate(it) }
            // groupCode and uiInfo are passed without a null check, unlike the fields above.
            binding?.accountCardView?.setCardType(it.groupCode)
            binding?.accountCardView?.setUiInfo(it.uiInfo)
        }

        // Results arrive through bnplInstallmentResult, which is observed in configureObservers.
        viewModel.getAllBnplInstallment(0)

        binding?.btnRequest?.setOnClickListener {
            val action =
                BnplInstallmentFragmentDirections.actionBnplInstallmentFragmentToBnplInstallmentCopFragment()
            findNavController().navigate(action)
        }

    }

    override fun configureObservers() {
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.bnplInstallmentResult.observe(viewLifecycleOwner, ::processResult)
        viewModel.statusResult.observe(viewLifecycleOwner, ::processStatus)
        viewModel.bnplRequestResult.observe(viewLifecycleOwner, ::processRequestResult)
        viewModel.bnplPaymentResult.observe(viewLifecycleOwner, ::paymentResult)
    }
}
