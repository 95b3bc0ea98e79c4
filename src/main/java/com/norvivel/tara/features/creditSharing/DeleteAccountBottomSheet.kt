/*
 * A bottom sheet that confirms deleting one credit share and reports the outcome back to the
 * screen beneath it. It shows a message with the share's mobile number made clickable. Cancel
 * dismisses the sheet, and confirm asks DeleteAccountViewModel to delete the share for the account
 * number and mobile. When deleteAccountResult emits, the sheet stores a DeleteAccountShareLocalDto
 * with the row position and the result under "deleteAccount" in the previous back stack entry,
 * then navigates up.
 */
package com.norvivel.tara.features.creditSharing

import com.norvivel.tara.data.creditSharing.DeleteAccountShareLocalDto
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDeleteAccountBinding
import app.accounts.clicks.DeleteAccountLinkSpan
import app.validation.InputValidator
class DeleteAccountBottomSheet :
    BaseBottomSheetDialogFragment<DeleteAccountViewModel, SheetDeleteAccountBinding>
        (SheetDeleteAccountBinding::inflate) {

    /**
     * Built lazily from the fragment's arguments, so the first read fails if required arguments
     * are missing.
     */
    val args: DeleteAccountBottomSheetArgs by navArgs()

    override fun configureObservers() {
        // Tied to the view's lifecycle, so results stop arriving once the sheet's view is
        // destroyed.
        viewModel.deleteAccountResult.observe(viewLifecycleOwner, ::onAccountDeleted)
    }

    override fun configureUI() {
        val mobile = args.account.mobile
        val message = "آیا از حذف $mobile مطمئن هستید؟"

        val tvTrashDescription = binding!!.tvTrashDescription
        // With no context attached, the message text is not set at all.
        if (context != null) {
            // Make the mobile number inside the message clickable
            val spannable = SpannableString(message)
            val clickableSpan = DeleteAccountLinkSpan(this)
            // The first two entries of the returned range become the start and end of the
            // clickable span.
            val range = InputValidator.findRange(spannable.toString(), mobile)
            spannable.setSpan(clickableSpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTrashDescription.text = spannable
            // Without LinkMovementMethod, taps would not reach the clickable span.
            tvTrashDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        binding!!.buttonCancel.setOnClickListener { dismiss() }
        binding!!.buttonConfirm.setOnClickListener { viewModel.deleteAccounts(args.accountInfo.accountNumber, args.account.mobile) }
    }

    private fun onAccountDeleted(deleted: Boolean) {
        // The result is stored before navigating up, so the previous screen finds it under
        // "deleteAccount" when it resumes, using position to locate the row.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteAccount", DeleteAccountShareLocalDto(args.position, deleted))

        findNavController().navigateUp()
    }
}
