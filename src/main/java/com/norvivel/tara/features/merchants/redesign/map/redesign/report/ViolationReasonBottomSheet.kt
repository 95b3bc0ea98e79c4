/*
 * Collects a free-text reason for a violation report and sends it. Typing enables the confirm
 * button, and a confirm stores the text in the shared view model, builds the request from
 * everything held there and hands it to this sheet's own view model, whose result the observer
 * turns into navigation.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.SimpleTextWatcher
import com.norvivel.tara.databinding.SheetViolationReasonBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import app.ui.util.setSafeOnClickListener as onClickWithDebounce

class ViolationReasonBottomSheet :
    BaseBottomSheetDialogFragment<ViolationReasonViewModel, SheetViolationReasonBinding>(
        SheetViolationReasonBinding::inflate
    ) {

    /**
     * Scoped to the activity, so this is the same instance the types screen wrote the violation
     * code into; a sheet-scoped instance would start empty.
     */
    val sharedViewModel: ViolationReportSharedViewModel by activityViewModels()
    override fun configureObservers() {
        // A sent report opens the result sheet, as the app's handler of this sheet does (only while
        // this sheet is the current destination).
        viewModel.reportResult.observe(viewLifecycleOwner) { response ->
            if ((activity as MainActivity).currentDestination == "ViolationReasonBottomSheet")
                findNavController().navigate(R.id.action_violationReasonBottomSheet_to_reportResultBottomSheet)
        }
    }

    override fun configureUI() {
        setBottomSheet()

        binding.etReason.addTextChangedListener(object: SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A null or empty field disables the button, so an empty reason can't be
                // confirmed.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty()
            }

        })
        binding.btnConfirm.onClickWithDebounce(1000) {
            val text = binding.etReason.text.toString()
            // Must come before getReportRequest, which reads description when it builds the
            // request; the other order would send a stale or null reason.
            sharedViewModel.description = text
            val reportRequest = sharedViewModel.getReportRequest()
            viewModel.reportViolation(reportRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
}
