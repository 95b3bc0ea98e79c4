/*
 * Shows the details of one buy-now-pay-later purchase from its navigation arguments and requests
 * its installments. configureObservers connects the view model's result streams to dispatcher
 * objects. configureUI sets up the toolbar and header and then asks the view model for the
 * installments of args.purchaseId. Those installments come back through bnplInstallmentResult.
 */
package com.norvivel.tara.features.bnpl

import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBnplInstallmentDetailsBinding
import activesession.ui.CallbackDispatcher as ActiveSessionCallbackDispatcher
import app.actions.ActionHandler
import app.callback.FragmentClickListener
import app.date.CacheUtil
import app.fragment.callbacks.FragmentCallback
import app.ui.actions.ClickActionDispatcher
import app.format.isValidUrl
import app.ui.util.hide as gone
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.show as visible

class BnplInstallmentDetailsFragment :
    BaseFragment<BnplInstallmentViewModel, FragmentBnplInstallmentDetailsBinding>(
        FragmentBnplInstallmentDetailsBinding::inflate,
        R.string.installment_payment_details
    ) {

    /**
     * Read lazily from the fragment's arguments by the navArgs delegate, so it is only available
     * once the fragment has its arguments.
     */
    private val args: BnplInstallmentDetailsFragmentArgs by navArgs()

    override fun configureObservers() {
        with(viewModel) {
            // The purchase fills the amounts and the installment rows, whose pay buttons request
            // the payment; true on statusResult hides the amount panels.
            bnplInstallmentResult.observe(viewLifecycleOwner, FragmentCallback(this@BnplInstallmentDetailsFragment, 16)::invoke)
            statusResult.observe(viewLifecycleOwner, ClickActionDispatcher(this@BnplInstallmentDetailsFragment, 17)::invoke)
            // A request result other than "ASSIGN" opens the BNPL progress; a payment opens the
            // bank's page.
            bnplRequestResult.observe(viewLifecycleOwner, ActiveSessionCallbackDispatcher(this@BnplInstallmentDetailsFragment, 17)::invoke)
            bnplPaymentResult.observe(viewLifecycleOwner, ActionHandler(this@BnplInstallmentDetailsFragment, 18)::invoke)
        }
    }

    override fun configureUI() {
        // The start icon's clicks go to a FragmentClickListener built with this fragment and code
        // 20.
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(R.drawable.tara_ic_arrow_right, clickListener = FragmentClickListener(this, 20)),
            title = getString(R.string.installment_payment)
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        // The buyer's number is hidden when it matches the stored mobile or is empty. Otherwise it
        // is shown with a prefix: a number equal to prefMobile stays hidden, and any other
        // non-empty number is displayed.
        if (args.mobileNumber == viewModel.prefMobile) {
            binding?.tvMobileNumber.gone()
        } else if (args.mobileNumber.isEmpty()) {
            binding?.tvMobileNumber.gone()
        } else {
            binding?.tvMobileNumber.visible()
            binding?.tvMobileNumber?.text = " خرید توسط ${args.mobileNumber}"
        }
        binding?.tvStoreName?.text = args.merchantName
        binding?.tvDateTime?.text =
            CacheUtil.formatTimestamp(args.dateTime, true)

        // The logo is loaded only for a valid URL, with a placeholder while it loads; otherwise
        // the image keeps whatever its layout sets.
        if (args.iconUrl.isValidUrl()) {
            binding?.imgLogo?.apply {
                load(args.iconUrl) {
                    placeholder(R.drawable.placeholder)
                }
            }
        }
        // The installment rows depend on this request, made with the purchase id from the
        // arguments and answered through bnplInstallmentResult.
        viewModel.getAllBnplInstallment(args.purchaseId)
    }

}
