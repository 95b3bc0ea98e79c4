package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.microInvestment.Address
import com.norvivel.tara.data.microInvestment.AddUserRequest
import com.norvivel.tara.databinding.SheetKycUserInfoBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel

class KycUserInfoSheet :
    BaseBottomSheetDialogFragment<KycUserInfoViewModel, SheetKycUserInfoBinding>(SheetKycUserInfoBinding::inflate) {

    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Flow: a successful add stores the contract user and then fetches terms. Either the terms
     * result or an add failure closes the sheet.
     */
    override fun configureObservers() = with(viewModel) {
        addUserResult.observe(viewLifecycleOwner) {
            val address = "${it.data?.address?.state} ${it.data?.address?.city} ${it.data?.address?.details}"
            sharedViewModel.setContractUser(it.data?.fullName, it.data?.nationalCode, address)

            viewModel.getTermAndConditions()
        }
        errorResult.observe(viewLifecycleOwner) {
            dismiss()
        }
        termsResult.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun configureUI() {
        setBottomSheet()
        // kycInfo must be set on the shared view model before this sheet is shown, or every !!
        // here throws.
        binding.tvName.text =
            "${sharedViewModel.kycInfo!!.firstName} ${sharedViewModel.kycInfo!!.lastName}"
        binding.tvMobileNumber.text = viewModel.mobile
        binding.tvBirthDay.text = sharedViewModel.kycInfo!!.birthDate
        binding.tvNationalCode.text = sharedViewModel.kycInfo!!.nationalCode

        // repeated taps within 1000 ms are ignored
        binding.btnConfirm.setDebouncedClickListener(1000) {
            // The request is built from kycInfo at tap time, not when the sheet opened.
            viewModel.addMicroInvestmentUser(
                AddUserRequest(
                    nationalCode = sharedViewModel.kycInfo!!.nationalCode,
                    birthDate = sharedViewModel.kycInfo!!.birthDate,
                    address = Address(
                        state = sharedViewModel.kycInfo!!.addressState,
                        city = sharedViewModel.kycInfo!!.addressCity,
                        details = sharedViewModel.kycInfo!!.addressDetails,
                    )
                )
            )
        }
    }
}
