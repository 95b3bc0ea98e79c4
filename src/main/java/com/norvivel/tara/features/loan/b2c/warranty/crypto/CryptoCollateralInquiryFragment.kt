package com.norvivel.tara.features.loan.b2c.warranty.crypto

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.setSafeOnClickListener as throttleClicks
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentCryptoCollateralInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import spans.CryptoDescriptionClickableSpan
import app.validation.InputValidator
/**
 * Shows the crypto inquiry result held in the activity-scoped shared view model, and opens the
 * payment web view once a payment URL has been resolved from the config params.
 */
class CryptoCollateralInquiryFragment :
    BaseFragment<CryptoCollateralInquiryViewModel, FragmentCryptoCollateralInquiryBinding>
        (FragmentCryptoCollateralInquiryBinding::inflate) {

    private val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    /**
     * Stays empty until the params observer writes a resolved URL, so an early tap on continue
     * shows the error toast.
     */
    private var url: String = ""

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(2)
        binding?.imgBack?.throttleClicks {
            findNavController().navigateUp()
        }
        binding?.buttonContinue?.throttleClicks {
            // The URL is empty if no params arrived or the "4pay" environment value matched none
            // of the known cases.
            if (url.isNotEmpty()) {
                val action = CryptoCollateralInquiryFragmentDirections
                    .actionCryptoCollateralInquiryFragmentToWebViewPaymentFragment(url)
                findNavController().navigate(action)
            } else {
                requireActivity().shortToast(ERROR_UNEXPECTED_MESSAGE)
            }
        }
        binding?.tvTitle?.text = sharedViewModel.cryptoInquiryResult?.title
        binding?.icon?.load(sharedViewModel.cryptoInquiryResult?.companyLogo)
        binding?.cryptoTitle?.text = sharedViewModel.cryptoInquiryResult?.companyName
        binding?.cryptoInquiryResult?.text = sharedViewModel.cryptoInquiryResult?.response
        binding?.cryptoDescription?.text = sharedViewModel.cryptoInquiryResult?.description

        val hereText = getString(R.string.here)
        binding?.cryptoDescriptionMore?.text =
            "${sharedViewModel.cryptoInquiryResult?.descriptionSec} $hereText"

        // Makes the trailing link text of the description clickable
        binding?.cryptoDescriptionMore?.apply {
            // The clickable span is built with this fragment, so the link is only set up while the
            // fragment has a context.
            if (this@CryptoCollateralInquiryFragment.context != null) {
                val spannableString = SpannableString(text)
                val clickableSpan = CryptoDescriptionClickableSpan(this@CryptoCollateralInquiryFragment)
                val clickablePartIndexes =
                    InputValidator.findSubstringRange(spannableString.toString(), hereText)
                spannableString.setSpan(
                    clickableSpan, clickablePartIndexes[0], clickablePartIndexes[1],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Only "0" and "166" change the continue button and the text color. Any other value or
        // null leaves both as the layout set them.
        when (sharedViewModel.cryptoInquiryResult?.result) {
            "0" -> {
                binding?.buttonContinue?.isEnabled = true
                binding?.cryptoInquiryResult?.setTextColor(resources.getColor(R.color.green))
            }

            "166" -> {
                binding?.buttonContinue?.isEnabled = false
                binding?.cryptoInquiryResult?.setTextColor(resources.getColor(R.color.red))
            }
        }
    }

    override fun configureObservers() {
        viewModel.param?.let {
            it.observe(viewLifecycleOwner) { params ->
                if (params.isNotEmpty()) {
                    val panelUrl = when {
                        else -> {
                            // Only the "4pay" vendor params choose the environment. The same
                            // payment URL is rewritten for that environment.
                            when (params.filter { it.vendor == "4pay" }
                                .getParamInfo()) {
                                "production" -> sharedViewModel.cryptoInquiryResult?.paymentUrl.orEmpty()
                                    .toUrlProductionType()

                                "sandbox" -> sharedViewModel.cryptoInquiryResult?.paymentUrl.orEmpty()
                                    .toUrlSandboxType()

                                "preproduction" -> sharedViewModel.cryptoInquiryResult?.paymentUrl.orEmpty()
                                    .toUrlPreProductionType()

                                "development" -> sharedViewModel.cryptoInquiryResult?.paymentUrl.orEmpty()
                                    .toUrlDevelopmentType()
                                else -> ""
                            }
                        }
                    }
                    // Runs on every params emission, so the latest emission decides the URL that
                    // continue opens.
                    this@CryptoCollateralInquiryFragment.url = panelUrl
                }
            }
        }
    }
}
