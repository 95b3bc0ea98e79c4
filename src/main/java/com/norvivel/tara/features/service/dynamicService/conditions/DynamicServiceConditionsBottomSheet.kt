/*
 * Full-screen bottom sheet listing a dynamic service's conditions, with the title, icon and button
 * text all taken from the activity-scoped ServicesSharedViewModel. configureUI builds the adapter
 * from metaData's item count, submits those same items and binds the header; nothing is observed.
 */
package com.norvivel.tara.features.service.dynamicService.conditions

import app.dispatch.CallbackDispatcher
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDynamicServiceConditionsBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener

class DynamicServiceConditionsBottomSheet :
    BaseBottomSheetDialogFragment<DynamicServiceConditionsViewModel, SheetDynamicServiceConditionsBinding>(
        SheetDynamicServiceConditionsBinding::inflate
    ) {

    private val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    private lateinit var conditionAdapter: DynamicServiceConditionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetTheme)
    }

    override fun configureObservers() {}
    override fun configureUI() {
        // metaData and its metaDataItems must be set before this runs, because the !! throws if
        // either is null.
        conditionAdapter = DynamicServiceConditionAdapter(sharedViewModel.metaData?.metaDataItems!!.size)
        binding.rvConditions.adapter = conditionAdapter
        conditionAdapter.submitList(sharedViewModel.metaData?.metaDataItems)
        setBottomSheet()
        // The button's click goes to a CallbackDispatcher built with this fragment.
        binding.btnUnderstand.setSafeOnClickListener(1000, CallbackDispatcher(this, 21))
        binding.imgIcon.load(sharedViewModel.icon)
        binding.tvTitle.text = sharedViewModel.metaData?.title
        // This falls back to the understood string resource only when buttonText is null.
        val buttonText = sharedViewModel.metaData?.buttonText ?: run {
            getString(R.string.understood)
        }
        binding.btnUnderstand.setText(buttonText)
    }
}
