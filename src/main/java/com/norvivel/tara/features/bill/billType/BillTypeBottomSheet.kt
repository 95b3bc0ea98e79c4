package com.norvivel.tara.features.bill.billType

import android.view.View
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
        viewModel.getBillsTypes()
        binding!!.btnContinue.onSingleClick(1000) {
            dismiss()
        }
    }

    /**
     * The size is set in onStart, once the dialog and its sheet view exist.
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.run {
            // The sheet is made 70% of screen height, e.g. 2000 px gives 1400 px.
            val desiredHeight = this@BillTypeBottomSheet.resources.displayMetrics.heightPixels * 0.7
            layoutParams.height = desiredHeight.toInt()
            requestLayout()
        }
    }

    private fun handleResultType(result: List<BillTypeItemResponse>) {
        // The adapter is built once; later results only replace its data.
        if (billTypeAdapter == null) {
            billTypeAdapter = BillTypeAdapter(::onItemClicked)
            binding?.rvBillsType?.adapter = billTypeAdapter
        }
        billTypeAdapter?.submitData(result)
    }

    private fun onItemClicked(item: BillTypeItemResponse) {
        sharedViewModel.selectedBillType.run {
            // Choosing the type that is already set doesn't set it again.
            if (item.code != this?.code) {
                sharedViewModel.selectedBillType = item
            }
        }
    }
}
