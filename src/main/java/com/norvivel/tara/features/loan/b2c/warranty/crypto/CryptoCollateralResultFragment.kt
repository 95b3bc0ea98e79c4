/*
 * Shows the final outcome of the crypto collateral step, read from the shared view model's
 * cryptoResponse, with the main toolbar hidden and step 3 marked in the stepper. Close goes to the
 * main menu through the generated navigation direction, back pops one screen, and the image and
 * description are chosen from the response code.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as throttleClicks
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentCryptoCollateralResultBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class CryptoCollateralResultFragment :
    BaseFragment<CryptoCollateralResultViewModel, FragmentCryptoCollateralResultBinding>
        (FragmentCryptoCollateralResultBinding::inflate) {

    private val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureUI() {
        hideMainToolbar()
        binding?.authStepperView?.activeInactiveStep(3)
        binding?.btClose?.throttleClicks {
            val action =
                CryptoCollateralResultFragmentDirections
                    .actionSensitiveCollateralResultFragmentToMainMenuFragment()
            findNavController().navigate(action)
        }
        binding?.imgBack?.throttleClicks {
            findNavController().navigateUp()
        }
        // A response other than "0" or "166", including null, leaves the image and description as
        // the layout sets them.
        if (sharedViewModel.cryptoResponse == "0") {
            binding?.img?.setImageResource(R.drawable.img_success)
            binding?.tvDescription?.text = getString(R.string.success_crypto_title)
        } else if (sharedViewModel.cryptoResponse == "166") {
            binding?.img?.setImageResource(R.drawable.ic_close)
            binding?.tvDescription?.text = getString(R.string.unsuccessful_crypto_title)
        }
    }

}
