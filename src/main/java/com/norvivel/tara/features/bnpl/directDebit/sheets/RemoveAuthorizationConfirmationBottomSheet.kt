/*
 * Asks the user to confirm removing a bank's direct-debit authorization. The prompt names the
 * bank, and a RemoveAuthorizationSpan is laid over the bank name. Cancel navigates up. Confirm
 * asks the view model to remove the token by id, or shows an error notice when id is null. The
 * observers close the sheet once a removal result arrives and clear the confirm button's loading
 * state on an error.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDeleteAccountBinding
import app.navigation.directdebit.RemoveAuthorizationSpan
import app.validation.InputValidator.findTextRange

class RemoveAuthorizationConfirmationBottomSheet :
    BaseBottomSheetDialogFragment<RemoveAuthorizationViewModel, SheetDeleteAccountBinding>(
        SheetDeleteAccountBinding::inflate
    ) {

    val navArgs by navArgs<RemoveAuthorizationConfirmationBottomSheetArgs>()

    override fun configureUI() {
        binding.tvTrashDescription.apply {
            val bankName = navArgs.bankName
            // Both templates contain the bank name. The else branch also puts the prefix checked
            // here before it, so a name that already starts with that prefix does not get it
            // twice.
            val promptQuestion: String = if (bankName.startsWith("بانک")) {
                "آیا از حذف $bankName مطمئن هستید؟"
            } else {
                "آیا از حذف بانک $bankName مطمئن هستید؟"
            }
            // When the fragment has no context, this block is skipped and the description keeps
            // whatever text the layout gave it.
            this@RemoveAuthorizationConfirmationBottomSheet.context?.let {
                val spannableString = SpannableString(promptQuestion)
                var startIndex: Int
                var endIndex: Int
                val replacingSpan = RemoveAuthorizationSpan(this@RemoveAuthorizationConfirmationBottomSheet)
                // The range of the bank name is looked up in a plain String copy of the same
                // prompt, so the indices match the spannable text.
                val spannableStringObj = spannableString.toString()
                // Start and end of the bank name inside the prompt
                findTextRange(spannableStringObj, bankName).apply {
                    // findTextRange's result is read as a pair, with index 0 as the span start and
                    // index 1 as the span end.
                    startIndex = this[0]
                    endIndex = this[1]
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the bank
                // name is not covered by the span.
                spannableString.setSpan(
                    replacingSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(spannableString)
                // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        binding.buttonCancel.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.buttonConfirm.setOnClickListener {
            // Only a non-null id starts a removal. A null id shows a notice and leaves the sheet
            // open.
            navArgs.id?.let { id ->
                viewModel.removeToken(id)
            } ?: notify(R.string.an_error_occurred)
        }
    }

    override fun configureObservers() {
        // The sheet closes only once a removal result arrives. Errors are shown by the base sheet's
        // failure dialog and leave the sheet open.
        viewModel.removeTokenResult.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Errors clear the confirm button's loading state, so the button is usable again after a
        // failed removal.
        viewModel.errorResult.observe(viewLifecycleOwner) { binding.buttonConfirm.hideLoading() }
    }

}
