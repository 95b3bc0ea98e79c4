/*
 * Bottom sheet that shows the loan hub's conditions. It reads everything from the activity-scoped
 * MainLoanHubSharedViewModel rather than its own view model, so the hub response must already be
 * stored there before the sheet opens. configureUI builds the adapter with the conditions count,
 * submits the same list, and fills the header title, description and icon.
 */
package com.norvivel.tara.features.loan.b2c.condition

import com.norvivel.tara.R
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLoanConditionsBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as click

class LoanConditionsBottomSheet : BaseBottomSheetDialogFragment<LoanConditionViewModel, SheetLoanConditionsBinding>(
    SheetLoanConditionsBinding::inflate
) {
    private val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    lateinit var loanConditionAdapter: LoanConditionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun configureUI() {

        // The !! throws if the hub response or its conditions list is null, so this path requires
        // both to be loaded.
        loanConditionAdapter = LoanConditionAdapter(sharedViewModel.hubResponseDto?.conditions!!.size)
        binding.rvConditions.adapter = loanConditionAdapter
        // This is the same list whose size was passed to the adapter, so the last row's position
        // matches totalListSize - 1.
        loanConditionAdapter.submitList(sharedViewModel.hubResponseDto?.conditions)
        setBottomSheet()
        binding.btnClose.click(1000) { dismiss() }
        binding.tvTitle.text = sharedViewModel.hubResponseDto?.conditionTitle
        binding.tvDescription.text = sharedViewModel.hubResponseDto?.conditionDescription
        // The hub icon is loaded without a theme choice, unlike the per-row icons.
        binding.imgIcon.load(sharedViewModel.hubResponseDto?.hubIcon)

    }
}
