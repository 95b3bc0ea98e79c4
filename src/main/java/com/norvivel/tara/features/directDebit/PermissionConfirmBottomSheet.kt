/*
 * Asks the user to confirm deleting a direct-debit permission. It reads title, merchantId and
 * accountNumber from the navigation arguments, shows a sentence with the title highlighted, closes
 * on cancel, and on confirm asks the view model to delete. The view model's permissionDeleteResult
 * is then passed to a CallbackDispatcher bound to this sheet.
 */
package com.norvivel.tara.features.directDebit

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetPermissionConfirmDeleteBinding
import app.validation.InputValidator
class PermissionConfirmBottomSheet :
    BaseBottomSheetDialogFragment<PermissionConfirmViewModel, SheetPermissionConfirmDeleteBinding>(
        SheetPermissionConfirmDeleteBinding::inflate
    ) {

    /**
     * Reads the fragment arguments lazily on first access, so it must not be touched before the
     * arguments are set.
     */
    val navArgs by navArgs<PermissionConfirmBottomSheetArgs>()

    /**
     * Only delegates to super; setup happens in configureUI and configureObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureObservers() {
        with(viewModel) {
            // The answer goes back to the permission's screen under "delete_permission".
            permissionDeleteResult.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this@PermissionConfirmBottomSheet, 9)::invoke)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun configureUI() {
        val title = navArgs.title

        // The title is inserted into a fixed sentence with a space added at each end, so its
        // offsets must be looked up rather than assumed.
        val sentenceSpan = SpannableString(
            " \u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u062f\u0633\u062a\u0631\u0633\u06cc $title \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f "
        )
        // Range locator for string with special chars
        val titleRange: IntArray = InputValidator.findRange(
            sentenceSpan.toString(),
            title
        )
        // The range is read as [start, end) and reused for all three spans.
        val titleStart = titleRange[0]
        val titleEnd = titleRange[1]

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge of the title unstyled.
        sentenceSpan.setSpan(
            ForegroundColorSpan(Color.BLACK), titleStart, titleEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sentenceSpan.setSpan(
            StyleSpan(Typeface.BOLD), titleStart, titleEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 1.2f draws the title 20 percent larger than the surrounding text.
        sentenceSpan.setSpan(
            RelativeSizeSpan(1.2f), titleStart, titleEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTrashDescription.text = sentenceSpan

        // Cancel dismisses without calling the view model.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // merchantId and accountNumber go to the view model; the title is used for display only. The sheet
        // stays open until permissionDeleteResult emits.
        binding.tvConfirm.setOnClickListener {
            with(viewModel) {
                deletePermission(navArgs.merchantId, navArgs.accountNumber)
            }
        }
    }

    companion object {
        const val DELETE_PERMISSION = "delete_permission"
    }

}
