package com.norvivel.tara.features.creditSharing

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import app.callback.UiCallbackDispatcher
import app.callbacks.DispatchingCallback
import app.dispatch.CallbackDispatcher
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.callbacks4.ClickDispatcher
import app.ui.callbacks4.ClickListener
import app.ui.util.hide
import app.ui.util.show
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.SheetAddAccountBinding

class AddAccountBottomSheet :
    BaseBottomSheetDialogFragment<AddAccountViewModel, SheetAddAccountBinding>(
        SheetAddAccountBinding::inflate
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

        binding.contactsInput.etInput.doAfterTextChanged { CallbackDispatcher(this, 6).invoke(it.toString()) }

        // A valid phone number, cut to its last 10 digits with a leading 0, goes to the confirm step.
        binding.btnSharing.setOnClickListener(ClickDispatcher(this, 3))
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
        ) { DispatchingCallback(this, 1).onActivityResult(it) }

        binding.contactsInput.btnSelectContact.setOnClickListener { CallbackDispatcher2(launcher, 22).invoke(it) }
        binding.contactsInput.icon.setOnClickListener(ClickListener(this, 2))
        setBottomSheet()
    }

    override fun configureObservers() {
        // The result goes back to the credit sharing screen with the number, and the sheet closes.
        viewModel.addAccountResult.observe(viewLifecycleOwner) { UiCallbackDispatcher(this, 7).invoke(it) }
    }

    /**
     * Switches between the input form and the confirm card. The confirm button always submits the
     * mobile passed here.
     */
    fun showConfirmStep(mobile: String, show: Boolean) {
        if (show) {
            binding.layoutAddAccount.hide()
            binding.layoutConfirm.layoutConfirmNew.show()
            binding.layoutConfirm.tvValueWalletName.text = navArgs.accountInfo.accountTitle
            binding.layoutConfirm.tvValueMobile.text = mobile
        } else {
            binding.layoutAddAccount.show()
            binding.layoutConfirm.layoutConfirmNew.hide()
        }
        binding.layoutConfirm.btnConfirm.setOnClickListener {
            viewModel.addAccounts(navArgs.accountInfo.accountNumber, mobile)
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
            binding.contactsInput.tvError.show()
            binding.contactsInput.tvError.text =
                resources.getString(R.string.invalid_mobile_number)
        } else {
            binding.contactsInput.textInputLayoutInput.isErrorEnabled = false
            binding.contactsInput.textInputLayoutInput.error = ""
            binding.contactsInput.icon.setImageResource(R.drawable.ic_close)
            binding.contactsInput.tvError.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogNoKeyboard)
    }
}
