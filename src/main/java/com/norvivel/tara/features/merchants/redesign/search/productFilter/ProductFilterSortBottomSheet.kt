/*
 * Lets the user pick an ascending or descending sort, preselected from the shared view model. The
 * choice is held in pendingSort while the user taps and is written to the shared sort only on
 * Apply; Cancel dismisses without changing it.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetProductFilterSortBinding
import app.ui.util.setSafeOnClickListener

class ProductFilterSortBottomSheet :
    BaseBottomSheetDialogFragment<ProductFilterSortSheetViewModel, SheetProductFilterSortBinding>(
        SheetProductFilterSortBinding::inflate
    ) {
    val sharedViewModel by activityViewModels<ProductFilterSharedViewModel>()

    /**
     * Stays empty until the user changes the radio selection, so pressing Apply without a change
     * leaves the shared sort as it was.
     */
    var pendingSort = ""

    override fun configureUI() {
        // A stored sort other than "DESC" or "ASC" leaves both buttons unchecked.
        if (sharedViewModel.sort.isNotEmpty()) {
            val sort = sharedViewModel.sort
            if (sort == "DESC")
                binding.radioButtonMax.isChecked = true
            else if (sort == "ASC")
                binding.radioButtonMin.isChecked = true
        }

        // Any checked id other than the max button maps to "ASC".
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            pendingSort = if (checkedId == binding.radioButtonMax.id) "DESC" else "ASC"
        }

        binding.btnApply.setSafeOnClickListener(delay = 1000) {
            if (pendingSort.isNotEmpty()) sharedViewModel.sort = pendingSort
            dismiss()
        }

        binding.btnCancel.setSafeOnClickListener(
            delay = 1000
        ) { dismiss() }

        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppModalDialog)
    }
}
