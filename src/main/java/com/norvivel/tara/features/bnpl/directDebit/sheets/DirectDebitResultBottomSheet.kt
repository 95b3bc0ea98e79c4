/*
 * Shows the result of a direct-debit authorization as a bottom sheet. A non-null id argument picks
 * the success look and asks the view model to load that token. A null id picks the failure look
 * and stamps the current time at once. In the success case, dateTime is filled later by
 * configureObservers, from the loaded token's expiry date. The close button navigates up in either
 * case.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDirectDebitResultBinding
import app.date.CacheUtil.formatTimestamp

class DirectDebitResultBottomSheet :
    BaseBottomSheetDialogFragment<DirectDebitResultViewModel, SheetDirectDebitResultBinding>(
        SheetDirectDebitResultBinding::inflate
    ) {
    private val navArgs by navArgs<DirectDebitResultBottomSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be applied before the dialog is created
        // from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog_BottomSheet)
    }

    override fun configureUI() {
        // The id alone decides the outcome shown. The view model call only fetches extra detail
        // for the success case and does not change the illustration or labels set here.
        navArgs.id?.let { id ->
            viewModel.getTokenById(id)
            with(binding) {
                status.setImageResource(R.drawable.success_illustration)
                statusResult.text = getString(R.string.authorize_success_bold)
                resultLabel.text = getString(R.string.success_label)
                resultLabel.setBackgroundResource(R.drawable.shape_rounded_green)

                resultLabel.setTextColor(resources.getColor(R.color.green5))
            }
        } ?: run {
            with(binding) {
                status.setImageResource(R.drawable.failed_illustration)
                statusResult.text = getString(R.string.authorize_failed_bold)
                resultLabel.text = getString(R.string.unsuccessful_label)
                resultLabel.setBackgroundResource(R.drawable.shape_rounded_red)

                resultLabel.setTextColor(resources.getColor(R.color.red5))
                // Only the failure branch sets dateTime here. The success branch leaves it empty
                // until bankTokenResult emits.
                dateTime.text = formatTimestamp(System.currentTimeMillis(), true)
            }
        }
        binding.buttonClose.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Values reach bankTokenResult only when the token's result equals "1", so a failed fetch
     * leaves dateTime unset while the success layout stays visible.
     */
    override fun configureObservers() = viewModel.bankTokenResult.observe(viewLifecycleOwner) {
        binding.dateTime.text = it.verifyRequestResponse.expireDate
    }
}
