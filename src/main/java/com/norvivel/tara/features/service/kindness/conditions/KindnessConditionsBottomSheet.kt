/*
 * Shows a bottom sheet that lists service conditions, with a title and an icon. All of its content
 * comes from the activity-scoped ServicesSharedViewModel. It reads the conditions once, while the
 * UI is set up, and observes nothing. Tapping the confirm button closes the sheet.
 */
package com.norvivel.tara.features.service.kindness.conditions

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetKindnessConditionsBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class KindnessConditionsBottomSheet :
    BaseBottomSheetDialogFragment<CharityConditionsViewModel, SheetKindnessConditionsBinding>(
        SheetKindnessConditionsBinding::inflate
    ) {
    /**
     * Activity scope gives the sheet the same metadata and icon that the opening screen stored.
     */
    private val sharedViewModel: ServicesSharedViewModel by activityViewModels()
    private lateinit var conditionAdapter: KindnessConditionAdapter

    /**
     * Left empty because the content is read once in configureUI.
     */
    override fun configureObservers() {

    }

    override fun configureUI() {
        // The !! requires metadata and its item list to exist when the sheet opens, because the
        // adapter needs the count for its last-row check.
        conditionAdapter = KindnessConditionAdapter(sharedViewModel.metaData?.metaDataItems!!.size)
        binding.rvConditions.adapter = conditionAdapter
        conditionAdapter.submitList(sharedViewModel.metaData?.metaDataItems)
        setBottomSheet()
        // Dismisses the sheet through the debounced click listener, with 1000 passed as its
        // argument.
        binding.btnUnderstand.setDebouncedClickListener(1000) {
            dismiss()
        }
        binding.tvTitle.text = sharedViewModel.metaData?.title
        binding.imgIcon.load(sharedViewModel.icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, so calling it in onCreate lets
        // ConditionsBottomSheetStyle take effect.
        setStyle(STYLE_NORMAL, R.style.ConditionsBottomSheetStyle)
    }
}
