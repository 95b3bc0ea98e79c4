package com.norvivel.tara.features.creditSharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.SheetAddAccountBinding

class AddAccountBottomSheet :
    BaseBottomSheetDialogFragment<AddAccountViewModel, SheetAddAccountBinding>(
        inflate = SheetAddAccountBinding::inflate
    ) {

    /**
     * Holds the validated number between the input step and the confirm step. It is empty until a
     * check succeeds.
     */
    var pendingMobile: String = ""
    val navArgs by navArgs<AddAccountBottomSheetArgs>()

    override fun configureUI() {

        binding.contactsInput.btnSelectContact.setButtonIcon(
            R.drawable.ic_add_contacts,
            DrawableDirection.DRAWABLE_RIGHT
        )

        binding.contactsInput.etInput.addTextWatcher {
            setInputError(false)
        }

        // An empty field stays empty. Otherwise the digits go through toEnFormat before the
        // international check.
        binding.btnSharing.setOnClickListener {
            val mobileNumber = binding.contactsInput.etInput.text.toString()
                .takeIf { it.isNotEmpty() }?.toEnFormat().orEmpty()
            ValidationManager.validInternationalCheck(
                mobileNumber, requireContext(), object : ValidationCallback {
                    override fun onSuccess(formattedNumber: String) {
                        // The user's own number is rejected. Spaces are stripped first, so a
                        // formatted number still matches the stored one.
                        if (formattedNumber.removeAllSpaces() == prefs.getString(USER_MOBILE_KEY)
                        ) {
                            toast(getString(R.string.error_msg_invalid_mobile))
                            setInputError(true)
                        } else {
                            // Only a number that passed the check is kept, and it is sent to
                            // isAddAccountValid.
                            pendingMobile = formattedNumber
                            viewModel.isAddAccountValid(pendingMobile)
                            hide(binding.contactsInput.tvError)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        setInputError(true)
                    }
                })
        }
        // Posted so the text is cleared and focus is requested after the view has been laid out.
        binding.contactsInput.etInput.post {
            binding.contactsInput.etInput.setText("")
            binding.contactsInput.etInput.requestFocus()
        }

        binding.layoutConfirm.btnEdit.setOnClickListener {
            // Returns to the input form. It also rebinds the confirm button to pendingMobile.
            showConfirmStep(pendingMobile, false)
        }
        // Contact picker result. Only RESULT_OK fills the field, in local format; a missing or
        // empty number clears it.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val number = it.data?.getStringExtra(MOBILE_ARG)
                val formattedNumber = number?.takeIf { it.isNotEmpty() }?.toLocalFormat().orEmpty()
                binding.contactsInput.etInput.setText(formattedNumber)
            }
        }

        binding.contactsInput.btnSelectContact.setOnClickListener { view ->
            val intent = Intent(view.context, ContactsActivity::class.java).also {
                // These flags tell ContactsActivity that it was opened from credit sharing and not
                // to limit contacts to domestic numbers.
                it.putExtra(FROM_CREDIT_SHARING, true)
                it.putExtra(SHOW_DOMESTIC_ONLY, false)
            }
            launcher.launch(intent)
        }
        binding.contactsInput.icon.setOnClickListener {
            setInputError(false)
            binding.contactsInput.etInput.setText("")
        }
        setBottomSheet()
    }

    override fun configureObservers() {
        // Each success shows a toast and moves to the accounts sheet.
        viewModel.addAccountResult.observe(viewLifecycleOwner) {
            toast(getString(R.string.credit_sharing_message_success))
            findNavController().navigate(AddAccountBottomSheetDirections.actionAddAccountSheetToAccountsSheet())
        }
    }

    /**
     * Switches between the input form and the confirm card. The confirm button always submits the
     * mobile passed here.
     */
    fun showConfirmStep(mobile: String, show: Boolean) {
        if (show) {
            hide(binding.layoutAddAccount)
            show(binding.layoutConfirm.layoutConfirmNew)
            binding.layoutConfirm.tvValueWalletName.text = navArgs.accountInfo.accountTitle
            binding.layoutConfirm.tvValueMobile.text = mobile
        } else {
            show(binding.layoutAddAccount)
            hide(binding.layoutConfirm.layoutConfirmNew)
        }
        binding.layoutConfirm.btnConfirm.setOnClickListener {
            viewModel.addAccount(mobile)
        }
    }

    /**
     * true shows the invalid-number message both on the layout and in tvError, and swaps in the
     * error close icon. false undoes all of these.
     */
    fun setInputError(bool: Boolean) {
        if (bool) {
            binding.contactsInput.textInputLayoutInput.isErrorEnabled = true
            binding.contactsInput.textInputLayoutInput.error =
                resources.getString(R.string.invalid_mobile_number)
            binding.contactsInput.icon.setImageResource(R.drawable.ic_close_error)
            show(binding.contactsInput.tvError)
            binding.contactsInput.tvError.text =
                resources.getString(R.string.invalid_mobile_number)
        } else {
            binding.contactsInput.textInputLayoutInput.isErrorEnabled = false
            binding.contactsInput.textInputLayoutInput.error = ""
            binding.contactsInput.icon.setImageResource(R.drawable.ic_close)
            hide(binding.contactsInput.tvError)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogNoKeyboard)
    }
}
