/*
 * Bottom sheet that loads the bill types, lists them in a selectable list, and forwards a row tap
 * and the Continue button to dispatchers. configureUI starts the load through the view model, and
 * configureObservers routes the posted list to handleResultType. onStart sizes the sheet, and the
 * shared view model is scoped to the activity.
 */
package com.norvivel.tara.features.bill.billType

import android.view.View
import androidx.navigation.internal.ScreenCallbackDispatcher
import app.callbacks4.UnaryActionDispatcher
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.bill.BillTypeItemResponse
import com.norvivel.tara.databinding.BillTypeBottomSheetBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import app.ui.util.setSafeOnClickListener as onSingleClick

class BillTypeBottomSheet :
    BaseBottomSheetDialogFragment<BillTypeViewModel, BillTypeBottomSheetBinding>(
        BillTypeBottomSheetInflater
    ) {
    val sharedViewModel: BillSharedViewModel by activityViewModels()
    private var billTypeAdapter: BillTypeAdapter? = null
    override fun configureObservers() {
        viewModel.billsTypesResult.observe(viewLifecycleOwner, ::handleResultType)
    }

    override fun configureUI() {
        binding!!.rvBillsType.isNestedScrollingEnabled = false
        // The result arrives later through the observer set in configureObservers.
        viewModel.getBillsTypes()
        // Continue opens the inquiry of the chosen type.
        binding!!.btnContinue.onSingleClick(1000) { ScreenCallbackDispatcher(this, 18).invoke(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.run {
            // The sheet height is 70% of the screen height; for example, a 2000 px screen gives
            // 1400 px, and toInt drops any fraction.
            val desiredHeight = this@BillTypeBottomSheet.resources.displayMetrics.heightPixels * 0.7
            layoutParams.height = desiredHeight.toInt()
            requestLayout()
        }
    }

    private fun handleResultType(result: List<BillTypeItemResponse>) {
        // The adapter is built only once, so later results just replace its rows and it keeps its
        // selection fields.
        if (billTypeAdapter == null) {
            // A tapped type is kept and enables Continue.
            billTypeAdapter = BillTypeAdapter { UnaryActionDispatcher(this, 14).invoke(it) }
            binding?.rvBillsType?.adapter = billTypeAdapter
        }
        billTypeAdapter?.submitData(result)
    }
}
