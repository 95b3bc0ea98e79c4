/*
 * Lets the user send a BNPL invitation to a mobile number, typed in or picked from contacts. It
 * also shows how many invitation chances remain out of the total, as text and as a row of marked
 * cells. configureUI builds this from the navigation arguments, registers the contact picker and
 * sets the listeners, and configureObservers connects the ViewModel's results to numbered handler
 * objects. onResume asks the ViewModel for the current step on every resume, and the answer
 * arrives through stepResult. setErrorState toggles the input's error look, and each text change
 * clears it.
 */
package com.norvivel.tara.features.bnpl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.data.bnpl.IntroductionOpportunityDto
import com.norvivel.tara.databinding.SheetBnplGiftStep2Binding
import androidx.core.widget.doAfterTextChanged
import androidx.room.support.FragmentCallbackDispatcher
import acceptor.ui.CallbackDispatcher as AcceptorCallbackDispatcher
import app.ui.callbacks2.ActionClickListener
import app.ui.callbacks8.FragmentResultHandler
import callbacks2.CallbackAction
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.ui.util.show
import app.ui.util.showKeyboard
import app.ui.callbacks2.NavigationClickListener

@StabilityInferred(parameters = 0)
class BnplGiftBottomSheet :
    BaseBottomSheetDialogFragment<BnplGiftViewModel, SheetBnplGiftStep2Binding>(
        SheetBnplGiftStep2Binding::inflate
    ) {

    /**
     * Read lazily from the navigation arguments, where both invitation counts arrive as strings.
     */
    val args by navArgs<BnplGiftBottomSheetArgs>()
    var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style only takes effect if set before the dialog is created, which is why it
        // is set in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.BaseBottomSheetDialogTheme
        )

    }

    @SuppressLint("SetTextI18n")
    override fun configureUI() = with(binding) {
        contactsInput.btnSelectContact.setButtonIcon(
            R.drawable.ic_address_book,
            DrawableDirection.DRAWABLE_RIGHT
        )
        // The input is focused with the keyboard up as soon as the sheet opens.
        contactsInput.etInput.showKeyboard()

        //region installment
        if (!args.bnplRemainedInvitationCount.isNullOrEmpty()) {
            // A value that is not a number ("null" when home's options lack it) counts as zero.
            if ((args.bnplRemainedInvitationCount!!.toIntOrNull() ?: 0) == 0) {
                // The gift button is turned off when no chances remain. A null or empty argument
                // skips this check and leaves the button as it was.
                binding.btnGift.isEnabled = false
            }
        }

        // Both texts insert the raw argument strings, not the parsed numbers, so remaining 2 of
        // total 5 shows as "2/5".
        tvIntroductionOpportunityStep2.text =
            "${args.bnplRemainedInvitationCount} فرصت معرفی دارید "
        tvOpportunity.text =
            "${args.bnplRemainedInvitationCount}/${args.bnplInvitationTotalCount}"

        // One entry is created per total invitation, all with status2 false at first. A missing
        // or empty total counts as zero.
        val listOpportunity: ArrayList<IntroductionOpportunityDto> = ArrayList()
        for (i in 0 until (args.bnplInvitationTotalCount.toIntOrNull() ?: 0)) {
            listOpportunity.add(IntroductionOpportunityDto(true, false))
        }

        // The first "remaining" entries are marked status2 true. For example, with total 5 and
        // remaining 2, entries 0–1 are true and 2–4 are false. Remaining must be no
        // larger than total, or this throws; a missing or empty value counts as zero.
        val x = args.bnplRemainedInvitationCount?.toIntOrNull() ?: 0
        for (i in 0 until x) {
            listOpportunity[i].status2 = true
        }
        val adapter = IntroductionOpportunityAdapter(listOpportunity, requireContext())
        binding.layoutOpportunity.adapter = adapter
        // Requesting BNPL asks the server; its answer opens the BNPL progress.
        binding.btnRequestBnpl.setOnClickListener(NavigationClickListener(this@BnplGiftBottomSheet, 16))
        //endregion

        // A valid mobile number is normalised and sent as an invitation; otherwise the field shows
        // its error.
        binding.btnGift.setOnClickListener(ActionClickListener(this@BnplGiftBottomSheet, 19))

        // Activity-result registration is only allowed before the fragment reaches STARTED, so
        // configureUI has to run before then.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result with no data leaves the cursor null, which falls through to the
                    // "pick a number first" notice below.
                    val contactUri: Uri? = result.data?.data
                    val projection: Array<String> = arrayOf(
                        CommonDataKinds.Phone.NUMBER, CommonDataKinds.Phone.HAS_PHONE_NUMBER
                    )
                    val cursor: Cursor? = contactUri?.let {
                        requireContext()
                            .contentResolver
                            .query(
                                /* uri = */ it,
                                /* projection = */ projection,
                                /* selection = */ null,
                                /* selectionArgs = */ null,
                                /* sortOrder = */ null
                            )
                    }
                    // A null cursor or one with no rows both take the else branch.
                    if (cursor?.moveToFirst() == true) {
                        val numberIndex =
                            cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                        val hasNumber =
                            cursor.getInt(cursor.getColumnIndex(CommonDataKinds.Phone.HAS_PHONE_NUMBER)) == 1
                        val number = cursor.getString(numberIndex ?: 0)

                        // A row without a phone number, or with a blank one, only shows a notice
                        // and leaves the field unchanged. Otherwise setText fires the
                        // doAfterTextChanged listener below.
                        if (!hasNumber || number.isBlank()) {
                            notify("شماره تماس وارد شده معتبر نیست")
                        } else {
                            contactsInput.etInput.setText(number)
                        }
                    } else {
                        notify("لطفا ابتدا شماره موبایل را انتخاب کنید")
                    }
                    // Closed on both the found and the not-found paths, and skipped when no query
                    // was made.
                    cursor?.close()
                }
            }

        contactsInput.btnSelectContact.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.run {
                // Picking from the phone data URI returns a phone row, which is what the NUMBER
                // and HAS_PHONE_NUMBER projection needs.
                data = CommonDataKinds.Phone.CONTENT_URI
                putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, CommonDataKinds.Phone.TYPE_MOBILE)
            }
            launcher.launch(intent)
        }
        contactsInput.etInput.doAfterTextChanged {
            // Any edit, including one made by the contact picker, clears the error state. Reaching
            // 11 characters also hides the keyboard.
            setErrorState(false)
            if (contactsInput.etInput.text.toString().length == 11) {
                contactsInput.etInput.hideKeyboard()
            }
        }
        contactsInput.icon.setOnClickListener {
            // The same icon that setErrorState switches between error and correct images also acts
            // as the clear button.
            contactsInput.etInput.text?.clear()
        }
        setBottomSheet()
    }

    /**
     * When true, it puts the same warning string on the input layout and on tvError and shows the
     * error icon. When false, it clears the error, shows the correct icon and hides tvError.
     */
    fun setErrorState(shouldShowError: Boolean) = with(binding.contactsInput) {
        if (shouldShowError) {
            textInputLayoutInput.isErrorEnabled = true
            textInputLayoutInput.error = resources.getString(R.string.str_gift_mobile_warning_message)
            icon.setImageResource(R.drawable.ic_input_error)
            tvError.show()
            tvError.text = resources.getString(R.string.str_gift_mobile_warning_message)
        } else {
            textInputLayoutInput.isErrorEnabled = false
            textInputLayoutInput.error = ""
            icon.setImageResource(R.drawable.ic_input_correct)
            tvError.hide()
        }
    }

    override fun configureObservers() {
        // An added account closes the sheet and hands the result back; the current step shows the
        // invitation or the request panel.
        viewModel.addAccountResult.observe(viewLifecycleOwner, CallbackAction(this, 13)::invoke)
        // All four observers are bound to viewLifecycleOwner, so they are removed when the sheet's
        // view is destroyed.
        viewModel.stepResult.observe(viewLifecycleOwner, FragmentResultHandler(this, 12)::invoke)
        viewModel.bnplRequestClickedResult.observe(viewLifecycleOwner, FragmentCallbackDispatcher(this, 24)::invoke)
        // Error results from the ViewModel go to their own handler, separate from the step and
        // request handlers.
        viewModel.errorResult.observe(viewLifecycleOwner, AcceptorCallbackDispatcher(this, 14)::invoke)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCurrentStep()
    }

}
