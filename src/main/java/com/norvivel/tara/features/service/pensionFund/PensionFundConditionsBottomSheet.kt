/*
 * Shows a bottom sheet listing a service's conditions, with its title, icon and items taken from
 * the activity-scoped ServicesSharedViewModel. configureUI builds the adapter from the metadata's
 * item count, submits the items, sets up the bottom sheet, and then binds the button, title and
 * icon.
 */
package com.norvivel.tara.features.service.pensionFund

import app.ui.callbacks4.ClickActionHandler
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetPensionFundConditionsBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel
import com.norvivel.tara.features.service.kindness.conditions.KindnessConditionAdapter
import app.ui.util.setSafeOnClickListener

class PensionFundConditionsBottomSheet : BaseBottomSheetDialogFragment<
        CharityConditionsViewModel,
        SheetPensionFundConditionsBinding
        >(SheetPensionFundConditionsBinding::inflate) {

    private lateinit var conditionAdapter: KindnessConditionAdapter
    private val sharedViewModel: ServicesSharedViewModel by activityViewModels()

    override fun configureObservers() {

    }

    override fun configureUI() {

        val metaData = sharedViewModel.metaData
        // The shared view model must hold metaData and its items before this sheet opens, or the
        // !! throws. The adapter gets the item count up front, for example 3 for three conditions.
        conditionAdapter = KindnessConditionAdapter(metaData?.metaDataItems!!.size)
        binding.rvConditions.adapter = conditionAdapter
        conditionAdapter.submitList(metaData?.metaDataItems)

        setBottomSheet()

        binding.run {
            btnUnderstand.setSafeOnClickListener(1000, ClickActionHandler(this@PensionFundConditionsBottomSheet, 0))
            tvTitle.text = metaData?.title
            imgIcon.load(sharedViewModel.icon)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for BottomSheetDialogTheme
        // to apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
