/*
 * Bottom sheet asking the user to report a merchant's location as wrong, with the merchant
 * supplied through navigation arguments. Tapping report builds a ReportRequest and hands it to the
 * view model. A result from the view model closes this sheet and navigates to the confirm sheet,
 * while an error result goes to showApiFailureExtra. Cancel only dismisses.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import com.norvivel.tara.databinding.SheetWrongLocationReportBinding

class WrongLocationReportSheet :
    BaseBottomSheetDialogFragment<WrongLocationReportViewModel, SheetWrongLocationReportBinding>(
        SheetWrongLocationReportBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The navArgs delegate is lazy, so the arguments are first read inside the report click
     * handler rather than at construction.
     */
    private val navArgs: WrongLocationReportSheetArgs by navArgs()

    override fun configureObservers() {
        viewModel.run {
            reportResult.observe(viewLifecycleOwner) {
                // Any non-null result is treated as success, and its contents are not inspected.
                it?.let {
                    dismiss()
                    findNavController().navigate(R.id.action_to_WrongLocationReportConfirmSheet)
                }
            }
            errorResult.observe(viewLifecycleOwner) { error ->
                showApiFailureExtra(error)
            }
        }
    }

    override fun configureUI() {
        binding.run {
            btnReport.clickWithDebounce(1000) {
                // The description stays null and the violation code is fixed, so only the merchant
                // identifiers change from one report to the next.
                viewModel.reportViolation(
                    ReportRequest(
                        acceptorId = navArgs.NearestMerchantItem.acceptorId,
                        merchantId = navArgs.NearestMerchantItem.id ?: 0,
                        violationCode = "1",
                        description = null
                    )
                )
            }
            btnCancel.clickWithDebounce(1000) {
                dismiss()
            }
        }
    }
}
