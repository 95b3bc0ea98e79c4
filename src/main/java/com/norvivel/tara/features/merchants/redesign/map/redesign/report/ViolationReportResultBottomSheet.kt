/*
 * Fills a bottom sheet with the merchant held in the activity-scoped shared view model. It stores
 * the acceptor and merchant ids there, and its button closes the sheet and sends the parent
 * fragment to the violation types screen.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetReportResultBinding

/** Shows the merchant tapped in the report list and leads to the violation types for it. */
class ViolationReportResultBottomSheet :
    BaseBottomSheetDialogFragment<ReportResultViewModel, SheetReportResultBinding>(SheetReportResultBinding::inflate) {
    private val sharedViewModel: ViolationReportSharedViewModel by activityViewModels()

    override fun configureUI() {
        // With no merchant selected, the sheet closes at once. `return dismiss()` returns Unit, so
        // configureUI ends before any view is touched.
        val item = sharedViewModel.acceptorItem.value ?: return dismiss()
        // A missing parent or missing arguments gives 0, as does Bundle.getLong on an absent key.
        val acceptorId = parentFragment?.arguments?.getLong("acceptorId") ?: 0L
        // Both ids go into the activity-scoped model before any navigation, so they outlive this
        // sheet.
        sharedViewModel.acceptorId = acceptorId
        sharedViewModel.merchantId = item.id
        // The name wins over the title, and if both are null the text is cleared.
        binding.tvTitle.text = item.name ?: item.title
        binding.tvSubTitle.text = item.address
        binding.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
            // The sheet dismisses first, then the parent's nav controller opens violation types
            // with the same acceptorId. With no parent fragment, nothing navigates.
            parentFragment?.findNavController()?.navigate(R.id.violationTypesFragment, bundleOf("acceptorId" to acceptorId))
        }
        setBottomSheet()
    }
}
