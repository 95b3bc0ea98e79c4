package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCryptoCollateralConfirmBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as onClick

/**
 * Confirming sends a loan plan update built from the shared crypto inquiry result.
 */
class CryptoCollateralConfirmBottomSheet :
    BaseBottomSheetDialogFragment<CryptoCollateralConfirmViewModel, SheetCryptoCollateralConfirmBinding>(SheetCryptoCollateralConfirmBinding::inflate) {
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // Any non-null result closes the sheet. The shared flag is set first, so it is already in
        // place when the sheet leaves.
        viewModel.updateLoanPlanResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                sharedViewModel.setShowCurrentLoanFragment(true)
                findNavController().popBackStack()
            }
        }

        // Any error restores the button label so the user can try again.
        viewModel.errorResult.observe(viewLifecycleOwner) { _ ->
            binding.buttonConfirm.stopLoadAnimation(getString(R.string.confirm))
        }
    }

    override fun configureUI() {
        with(binding) {
            imgIcon.load(sharedViewModel.cryptoInquiryResult?.companyLogo)

            buttonCancel.onClick(1000) {
                clickActionDialog(
                    colorId = R.color.colorSecondary,
                    drawableIconId = R.drawable.ic_warning,
                    title = getString(R.string.crypto_cancel_title),
                    description = getString(R.string.crypto_cancel_desc),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no_recheck),
                    positiveClickAction = ClickAction {
                        // With inclusive = false, the loan hub itself stays on the back stack.
                        findNavController().popBackStack(R.id.fragmentLoanHub, false)
                    }
                )
            }
            buttonConfirm.onClick(1000) {
                buttonConfirm.startLoadAnimation()
                // Nothing is sent when there is no inquiry result.
                sharedViewModel.cryptoInquiryResult?.let {
                    // The date comes from the device clock, which is why isServerDate = false is
                    // passed below.
                    val date = Persian(System.currentTimeMillis()).toString()
                    viewModel.updateLoanPlan(
                        loanCategoryId = sharedViewModel.loanCategoryId,
                        isSuccessful = true,
                        priceStr = it.price.loanPriceSeparator(defaultValue = "0"),
                        date = date.replaceDateWithMonthName(isServerDate = false).formatDate(true)
                    )
                }
            }
        }
    }
}
