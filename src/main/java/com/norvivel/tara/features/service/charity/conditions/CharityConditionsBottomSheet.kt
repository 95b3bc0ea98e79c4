/*
 * Bottom sheet that shows the conditions of a charity service and lets the user cancel or confirm.
 * Title, subtitle, icon and condition list come from the activity-scoped ServicesSharedViewModel,
 * so another screen in the same activity must fill its metaData first. The sheet's own view model
 * supplies activateResult, which is observed for the confirm outcome.
 */
package com.norvivel.tara.features.service.charity.conditions

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import app.ui.callbacks4.AcceptorScreenContent
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher4
import app.ui.callbacks4.ClickActionHandler
import com.norvivel.tara.databinding.SheetCharityConditionsBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener as safeClickListener

class CharityConditionsBottomSheet :
    BaseBottomSheetDialogFragment<
            CharityConditionsViewModel, SheetCharityConditionsBinding>(SheetCharityConditionsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet style before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    lateinit var conditionAdapter: CharityConditionAdapter

    override fun configureObservers() {
        // The activation stops the button's loading, keeps the account number and moves on.
        viewModel.activateResult.observe(viewLifecycleOwner, AcceptorScreenContent(this, 19)::invoke)
    }

    override fun configureUI() {
        conditionAdapter = CharityConditionAdapter(
            totalListSize = sharedViewModel.metaData?.metaDataItems!!.size
        )

        binding.rvConditions.adapter = conditionAdapter
        // The same metaDataItems list is submitted, so its size matches the one given above.
        conditionAdapter.submitList(sharedViewModel.metaData?.metaDataItems)
        setBottomSheet()

        binding.btnCancel.safeClickListener(1000, ClickActionHandler(this, 20))
        // Confirm activates the selected service.
        binding.btnConfirm.safeClickListener(1000, UiCallbackDispatcher4(this, 23))

        binding.tvTitle.setText(sharedViewModel.metaData?.title)
        binding.tvSubTitle.setText(sharedViewModel.metaData?.subTitle)
        binding.imgIcon.load(sharedViewModel.icon)
    }
}
