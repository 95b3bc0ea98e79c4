/*
 * Shows one bnpl purchase and its installments. In configureUI, the toolbar, buyer mobile,
 * merchant name, date and logo are filled from navigation arguments, and then the view model is
 * asked for the installment data by purchase id. Four view model streams are each routed to a
 * dispatcher object built from this fragment and a number: installment, status, request result and
 * payment result. Those dispatchers carry out the screen updates and navigation described at the
 * observers.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import app.callback.FragmentClickListener
import app.callback.UiCallbackDispatcher
import app.date.CacheUtil
import app.pension.navigation.UiCallback
import app.ui.callbacks3.ActionDispatcher
import app.ui.callbacks3.CallbackDispatcher
import app.ui.util.hide
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar
import app.format.isValidUrl
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBnplInstallmentDetailsBinding

/**
 * The theme SpecBnplStyle is passed to the base class for this fragment.
 */
class BnplSpecInstallmentDetailsFragment :
    BaseFragment<BnplSpecInstallmentDetailsViewModel, FragmentBnplInstallmentDetailsBinding>(
        FragmentBnplInstallmentDetailsBinding::inflate, themeId = R.style.SpecBnplStyle
    ) {

    /**
     * Provides the purchase id, merchant name, icon URL, timestamp and buyer mobile number read in
     * configureUI.
     */
    val args: BnplSpecInstallmentDetailsFragmentArgs by navArgs()

    override fun configureObservers() {
        // The installment fills the amounts and the schedule; a status of true shows the panels.
        viewModel.bnplInstallmentResult.observe(viewLifecycleOwner, UiCallback(this, 1)::invoke)
        viewModel.statusResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 2)::invoke)
        // A request result other than "ASSIGN" opens its receipt; a payment opens the bank's page.
        viewModel.bnplRequestResult.observe(viewLifecycleOwner, UiCallbackDispatcher(this, 0)::invoke)
        viewModel.bnplPaymentResult.observe(viewLifecycleOwner, ActionDispatcher(this, 2)::invoke)

    }

    override fun configureUI() {
        // The back icon's click goes to a FragmentClickListener built with this fragment and 0.
        // The title is the bnpl string.
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_back_to,
                    clickListener = FragmentClickListener(this, 0)),
                getString(R.string.bnpl),
            )
        )
        showMainToolbar()

        //show the buyer's mobile number when it is not the user's own
        if (args.mobileNumber == viewModel.prefMobile) {
            binding?.tvMobileNumber?.hide()
        } else {
            if (args.mobileNumber.isEmpty()) {
                binding?.tvMobileNumber?.hide()
            } else {
                binding?.tvMobileNumber?.show()
                val mobNum = " خرید توسط ${args.mobileNumber}"
                binding?.tvMobileNumber?.text = mobNum
            }
        }
        binding?.tvStoreName?.text = args.merchantName
        binding?.tvDateTime?.text = CacheUtil.formatTimestamp(args.dateTime, true)

        //set merchant logo
        val logoUrl = args.iconUrl
        // When isValidUrl rejects the URL, no request is made and imgLogo keeps whatever image its
        // layout gives it.
        if (logoUrl.isValidUrl()) {
            binding?.imgLogo?.apply {
                // Coil loads the image asynchronously into this ImageView and shows
                // ic_package_pale until it arrives.
                val request =
                    ImageRequest.Builder(context).data(logoUrl).placeholder(R.drawable.ic_package_pale)
                        .target(this)
                        .build()
                Coil.imageLoader(context).enqueue(request)
            }
        }
        // The response arrives through bnplInstallmentResult, whose observer above shows it.
        viewModel.getAllBnplInstallment(args.purchaseId)
    }

}
