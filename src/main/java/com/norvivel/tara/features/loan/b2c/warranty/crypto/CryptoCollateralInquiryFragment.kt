/*
 * Shows the crypto collateral inquiry result held in the activity-scoped shared view model: title,
 * company logo and name, response text and a two-part description. configureUI fills every view
 * from that result, turns the appended link word into a CryptoDescriptionClickableSpan, and sets
 * the Continue button and response colour from the result code. configureObservers passes the view
 * model's params to a dispatcher bound to this fragment.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import app.dispatch.CallbackDispatcher
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.setSafeOnClickListener as throttleClicks
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentCryptoCollateralInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import spans.CryptoDescriptionClickableSpan
import app.validation.InputValidator
import androidx.navigation.fragment.findNavController
class CryptoCollateralInquiryFragment :
    BaseFragment<CryptoCollateralInquiryViewModel, FragmentCryptoCollateralInquiryBinding>
        (FragmentCryptoCollateralInquiryBinding::inflate) {

    /**
     * Scoped to the host activity, so this fragment reads the same inquiry result that the
     * activity's other fragments see.
     */
    private val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    /**
     * Stays empty until the params observer writes the crypto terms URL that the description's
     * link opens.
     */
    var url: String = ""

    override fun configureUI() {
        // Marks step 2 in the stepper; the result screen marks step 3.
        binding?.authStepperView?.activeInactiveStep(2)
        binding?.imgBack?.throttleClicks {
            findNavController().navigateUp()
        }
        // Continue opens the collateral confirmation while this screen is still shown.
        binding?.buttonContinue?.throttleClicks(1000, LambdaDispatcher(this, 17))
        // Each field is read through a nullable result, so with no stored result these views
        // receive null.
        binding?.tvTitle?.text = sharedViewModel.cryptoInquiryResult?.title
        binding?.icon?.load(sharedViewModel.cryptoInquiryResult?.companyLogo)
        binding?.cryptoTitle?.text = sharedViewModel.cryptoInquiryResult?.companyName
        binding?.cryptoInquiryResult?.text = sharedViewModel.cryptoInquiryResult?.response
        binding?.cryptoDescription?.text = sharedViewModel.cryptoInquiryResult?.description

        // Kept in a variable because the same string is appended to the text and then searched for
        // to place the span.
        val hereText = getString(R.string.here)
        binding?.cryptoDescriptionMore?.text =
            "${sharedViewModel.cryptoInquiryResult?.descriptionSec} $hereText"

        // Makes the trailing link text of the description clickable
        binding?.cryptoDescriptionMore?.apply {
            // Skips building the span when the fragment has no context.
            if (this@CryptoCollateralInquiryFragment.context != null) {
                val spannableString = SpannableString(text)
                val clickableSpan = CryptoDescriptionClickableSpan(this@CryptoCollateralInquiryFragment)
                // Entries 0 and 1 of the returned array become the span's start and end, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
                val clickablePartIndexes =
                    InputValidator.findSubstringRange(spannableString.toString(), hereText)
                spannableString.setSpan(
                    clickableSpan, clickablePartIndexes[0], clickablePartIndexes[1],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannableString
                // Without LinkMovementMethod the TextView does not deliver taps to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Only "0" enables Continue with green text and only "166" disables it with red; any other
        // code, or a null result, leaves the button and colour as the layout defines them.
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

    /**
     * Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
     */
    override fun configureObservers() {
        // The crypto terms link comes from the CONFIG params.
        viewModel.param?.observe(viewLifecycleOwner, CallbackDispatcher(this, 15)::invoke)
    }
}
