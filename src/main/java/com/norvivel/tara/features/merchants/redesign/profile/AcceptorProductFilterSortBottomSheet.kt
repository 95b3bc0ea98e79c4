/*
 * Lets the user pick one sort order for an acceptor's product list and stores it in an
 * activity-scoped shared view model. On open, the stored sort key is restored into a local pending
 * value and the matching radio button is checked. Changing the selection only updates that pending
 * value. Apply copies it to the shared model, while Cancel dismisses the sheet and leaves the
 * stored key as it was.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import androidx.compose.runtime.FragmentActionLambda
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setThrottledClick
import app.ui.text.applyFont as setupRadioButton
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetProductFilterSortBinding
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortSheetViewModel

class AcceptorProductFilterSortBottomSheet :
    BaseBottomSheetDialogFragment<ProductFilterSortSheetViewModel, SheetProductFilterSortBinding>(
        SheetProductFilterSortBinding::inflate
    ) {


    val sharedViewModel: ProductFilterSharedViewModel by activityViewModels()
    /**
     * Sort key chosen in this sheet but not yet applied; it reaches the shared view model only
     * when Apply is pressed.
     */
    var pendingSort: String = ""


    override fun configureUI() = with(binding) {
        radioButtonMaxDiscount.setupRadioButton()

        // An empty stored key leaves the radio buttons as the layout sets them; a non-empty key
        // that is not one of the three cases is still copied to pendingSort but checks no button.
        if (sharedViewModel.acceptorProductSort.isNotEmpty()) {
            pendingSort = sharedViewModel.acceptorProductSort
            when (sharedViewModel.acceptorProductSort) {
                "DISCOUNT_DESC" -> radioButtonMaxDiscount.isChecked = true
                "PRICE_DESC" -> radioButtonMax.isChecked = true
                "PRICE_ASC" -> radioButtonMin.isChecked = true
            }
        }

        // Maps each button id to the key string the shared model stores, e.g. checking
        // radioButtonMin gives "PRICE_ASC"; any other id sets an empty key.
        radioGroup.setOnCheckedChangeListener {_, checkedId ->
            pendingSort = when (checkedId) {
                R.id.radioButtonMaxDiscount -> "DISCOUNT_DESC"
                R.id.radioButtonMax         -> "PRICE_DESC"
                R.id.radioButtonMin         -> "PRICE_ASC"
                else -> ""
            }
        }

        // The shared model is updated before the call that follows, so that call already sees the
        // new sort key and flag.
        btnApply.setThrottledClick(onSafeClick = {
            sharedViewModel.acceptorProductSort = pendingSort
            sharedViewModel.applyFiltersFragment = false
            FragmentActionLambda(this@AcceptorProductFilterSortBottomSheet, 17)(it)
        })

        btnCancel.setThrottledClick(onSafeClick = { dismiss() })

        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, because DialogFragment reads the style
        // when it creates the dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.RoundedCornersBottomSheetDialogFragmentStyle
        )
    }
}
