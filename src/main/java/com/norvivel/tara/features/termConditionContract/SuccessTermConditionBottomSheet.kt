/*
 * Bottom sheet confirming that an account was activated: it reads the selected account from the
 * activity-scoped authorization view model, shows its logo and its title inside fixed messages,
 * and closes on the cancel button.
 */
package com.norvivel.tara.features.termConditionContract

import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetSuccessTermConditionBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import app.ui.util.setSafeOnClickListener as click

class SuccessTermConditionBottomSheet : BaseBottomSheetDialogFragment<TermConditionNationalCodeViewModel, SheetSuccessTermConditionBinding>(
    SheetSuccessTermConditionBinding::inflate
) {

    private val authViewModel: AuthorizationSharedViewModel by activityViewModels()
    override fun configureUI() {
        with(binding!!) {

            imgIcon.load(authViewModel.selectedAccount?.uiInfo?.orgLogoUrl)
            // With no selected account or title, Kotlin's nullable plus writes the text null
            // before the message.
            tvTitle.text = authViewModel.selectedAccount?.accountTitle + " با موفقیت فعال شد "
            tvSubTitle.text = authViewModel.selectedAccount?.accountTitle + " با موفقیت برای شما فعال شد "

            btnCancel.click(1000) {
                dismiss()
            }

            setBottomSheet()
        }
    }
}
