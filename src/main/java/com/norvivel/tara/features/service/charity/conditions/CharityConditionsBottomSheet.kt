package com.norvivel.tara.features.service.charity.conditions

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.showErrorDialog
import com.norvivel.tara.data.NetworkResult
import com.norvivel.tara.data.services.ActivateWithMetaDataBody
import com.norvivel.tara.data.services.ActivateWithMetaDataResponse
import com.norvivel.tara.databinding.SheetCharityConditionsBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener as safeClickListener

/**
 * Lists the conditions from the selected service's metadata and activates that service on confirm.
 */
class CharityConditionsBottomSheet :
    BaseBottomSheetDialogFragment<
            CharityConditionsViewModel, SheetCharityConditionsBinding>(SheetCharityConditionsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    /**
     * This is shared with the hosting activity, which supplies metaData, selectedItem and icon
     * before the sheet opens.
     */
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    lateinit var conditionAdapter: CharityConditionAdapter

    override fun configureObservers() {
        viewModel.activateResult.observe(viewLifecycleOwner, ::activateObserver)
    }

    override fun configureUI() {
        // metaData and its items must already be set; a null item list throws here.
        conditionAdapter = CharityConditionAdapter(
            totalListSize = sharedViewModel.metaData?.metaDataItems!!.size
        )

        binding.rvConditions.adapter = conditionAdapter
        conditionAdapter.submitList(sharedViewModel.metaData?.metaDataItems)
        setBottomSheet()

        binding.btnCancel.safeClickListener(1000) { dismiss() }
        binding.btnConfirm.safeClickListener(1000) {
            // Confirm needs a selected item that has both an id and a metadata id. The request
            // pairs the two.
            val data = sharedViewModel.selectedItem!!
            val body = ActivateWithMetaDataBody(
                data.id!!, data.metaData?.id!!
            )
            viewModel.activateResult(body)
        }

        binding.tvTitle.setText(sharedViewModel.metaData?.title)
        binding.tvSubTitle.setText(sharedViewModel.metaData?.subTitle)
        binding.imgIcon.load(sharedViewModel.icon)
    }

    /**
     * On success, the message is shown and the sheet closes. On error, the sheet stays open behind
     * the dialog, which is skipped if the fragment is already detached.
     */
    private fun activateObserver(result: NetworkResult<ActivateWithMetaDataResponse>) {
        result.response?.apply {
            showMessage(this.message)
            dismiss()
        }

        result.error?.apply {
            context?.showErrorDialog(errorBody?.message)
        }
    }
}
