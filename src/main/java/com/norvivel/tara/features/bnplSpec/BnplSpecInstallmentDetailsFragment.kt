package com.norvivel.tara.features.bnplSpec

import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import app.date.CacheUtil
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

class BnplSpecInstallmentDetailsFragment :
    BaseFragment<BnplSpecInstallmentDetailsViewModel, FragmentBnplInstallmentDetailsBinding>(
        FragmentBnplInstallmentDetailsBinding::inflate, R.style.SpecBnplStyle
    ) {

    val args: BnplSpecInstallmentDetailsFragmentArgs by navArgs()

    override fun configureObservers() {
        // Every emitted installment result is passed straight to navigate.
        viewModel.bnplInstallmentResult.observe(viewLifecycleOwner) {
            navigate(it)
        }
        viewModel.statusResult.observe(viewLifecycleOwner) {
            it != null && it.succeeded
        }
        // Every request result is handed to onNextClick.
        viewModel.bnplRequestResult.observe(viewLifecycleOwner) {
            onNextClick(it)
        }
        viewModel.bnplPaymentResult.observe(viewLifecycleOwner) {
            it != null && it.succeeded
        }

    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_back_to,
                    onClickListener = { navigateBack() }),
                getString(R.string.bnpl),
            )
        )
        showMainToolbar()

        //show the buyer's mobile number when it is not the user's own
        if (args.mobileNumber == viewModel.prefMobile) {
            binding?.tvMobileNumber?.hide()
        } else {
            // An empty number is hidden as well, so the prefixed label never shows without a
            // number.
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
        // An invalid URL loads nothing; the placeholder only appears while a valid URL is loading.
        if (logoUrl.isValidUrl()) {
            binding?.imgLogo?.apply {
                val request =
                    ImageRequest.Builder(context).data(logoUrl).placeholder(R.drawable.ic_package_pale)
                        .target(this)
                        .build()
                // The request runs asynchronously and fills imgLogo when it completes.
                Coil.imageLoader(context).enqueue(request)
            }
        }
        // The response arrives through bnplInstallmentResult, whose observer above navigates with
        // it.
        viewModel.getAllBnplInstallment(args.purchaseId)
    }

}
