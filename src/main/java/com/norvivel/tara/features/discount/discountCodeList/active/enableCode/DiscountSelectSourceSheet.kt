/*
 * Shows a bottom sheet listing the discount sources held by the activity-scoped shared view model,
 * and records which source the user taps. A tap marks that row as selected in the adapter and
 * stores its id and title in selectedId and selectedSource. Cancel dismisses the sheet, and
 * Confirm hands the click to a dispatching callback.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDiscountSourcesBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import app.ui.callbacks2.DispatchingLambda
import app.ui.util.setSafeOnClickListener

class DiscountSelectSourceSheet :
    BaseBottomSheetDialogFragment<DiscountSelectSourceViewModel, SheetDiscountSourcesBinding>(
        SheetDiscountSourcesBinding::inflate
    ) {

    lateinit var sourcesAdapter: DiscountSourceAdapter

    val args by navArgs<DiscountSelectSourceSheetArgs>()

    /**
     * activityViewModels scopes this to the activity, so the sources list comes from state shared
     * with other screens there.
     */
    private val sharedViewModel by activityViewModels<DiscountSharedViewModel>()

    var selectedId = 0L
    var selectedSource = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheet)
    }

    override fun configureUI() {

        // The click lambda refers to sourcesAdapter itself, which works because the property is
        // assigned before any row can be clicked.
        sourcesAdapter = DiscountSourceAdapter { item ->
            sourcesAdapter.selectItem(item)
            selectedSource = item.title.orEmpty()
            // A null id is stored as 0, the same value selectedId holds before any pick.
            selectedId = item.id ?: 0L
        }

        binding.rvSources.adapter = sourcesAdapter

        sourcesAdapter.submitList(sharedViewModel.sources)

        setBottomSheet()

        binding.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }

        // Confirm asks to enable the code on the chosen source.
        binding.btnConfirm.setSafeOnClickListener(1000) { DispatchingLambda(this, 16).invoke(it) }
    }
}
