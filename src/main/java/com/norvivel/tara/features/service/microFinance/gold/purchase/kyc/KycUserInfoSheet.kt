/*
 * Bottom sheet that shows the KYC details held in the shared view model, plus the stored mobile
 * number, and on confirm sends them to create a micro-investment user. configureUI fills the
 * fields and wires the confirm button. configureObservers routes the view model's add-user, error
 * and terms events to dispatcher objects. Every read of kycInfo uses !!, so it must be set before
 * this sheet's view is built, or the sheet crashes.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import app.callbacks4.UnaryActionDispatcher
import app.callbacks5.DispatchingCallback
import app.ui.handlers.FragmentActionHandler
import com.norvivel.tara.data.microInvestment.AddUserRequest
import com.norvivel.tara.databinding.SheetKycUserInfoBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel

class KycUserInfoSheet :
    BaseBottomSheetDialogFragment<KycUserInfoViewModel, SheetKycUserInfoBinding>(SheetKycUserInfoBinding::inflate) {

    /**
     * Activity-scoped, so it shares the KYC data set by earlier screens in the same activity.
     */
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a dialog's style must be set before its dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Flow: a successful add stores the user id and then fetches terms. Approved terms open the
     * sell sheet, others the terms screen; an add failure shows its error.
     */
    override fun configureObservers() = with(viewModel) {
        // Observing with viewLifecycleOwner removes these observers when the sheet's view is
        // destroyed, so no event reaches a dead binding.
        addUserResult.observe(viewLifecycleOwner, UnaryActionDispatcher(this@KycUserInfoSheet, 9)::invoke)
        errorResult.observe(viewLifecycleOwner, DispatchingCallback(this@KycUserInfoSheet, 9)::invoke)
        termsResult.observe(viewLifecycleOwner, FragmentActionHandler(this@KycUserInfoSheet, 13)::invoke)
    }

    override fun configureUI() {
        setBottomSheet()
        binding.tvName.text =
            "${sharedViewModel.kycInfo!!.firstName} ${sharedViewModel.kycInfo!!.lastName}"
        binding.tvMobileNumber.text = viewModel.mobile
        binding.tvBirthDay.text = sharedViewModel.kycInfo!!.birthDate
        binding.tvNationalCode.text = sharedViewModel.kycInfo!!.nationalCode

        // repeated taps within 1000 ms are ignored
        binding.btnConfirm.setDebouncedClickListener(1000) {
            // The request is rebuilt from the current kycInfo on each accepted tap, with the
            // profile id read from preferences by the view model.
            viewModel.addMicroInvestmentUser(
                AddUserRequest(
                    profileId = viewModel.profileId,
                    nationalCode = sharedViewModel.kycInfo!!.nationalCode,
                    firstName = sharedViewModel.kycInfo!!.firstName,
                    lastName = sharedViewModel.kycInfo!!.lastName,
                    birthday = sharedViewModel.kycInfo!!.birthDate
                )
            )
        }
    }
}
