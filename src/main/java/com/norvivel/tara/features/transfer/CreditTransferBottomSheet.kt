/*
 * Shows a bottom sheet where the user picks a contact and enters an amount for a credit transfer,
 * then swaps to a confirmation panel, with the view model's state drawn onto the views.
 * configureObservers links the view model's LiveData to view updates: contact errors switch the
 * error state, inputEnabled locks the contact and amount fields, and bankName reveals a label.
 * Four result streams are passed to dispatcher objects built from this fragment and a number.
 * configureUI registers a launcher for the contact list activity, and its result comes back
 * through callback. showConfirmTransfer switches between the input root and the confirmation
 * layout.
 */
package com.norvivel.tara.features.transfer

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.SheetCreditTransferBinding

import androidx.core.widget.addTextChangedListener
import app.ui.util.hide
import app.ui.util.show
import app.pension.navigation.UiCallback
import app.ui.callbacks2.ClickDispatcher3
import app.ui.callbacks2.PrimaryClickListener
import app.ui.callbacks3.CallbackDispatcher
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.callbacks4.CallbackDispatcher3

class CreditTransferBottomSheet :
    BaseBottomSheetDialogFragment<CreditTransferViewModel, SheetCreditTransferBinding>(
        SheetCreditTransferBinding::inflate
    ) {
    /**
     * Read lazily through the navArgs delegate; callback checks accountNumber to decide whether to
     * lock input and show an error when no contact is returned.
     */
    val navArgs: CreditTransferBottomSheetArgs by navArgs()
    var accountNumber = ""
    /**
     * Written as-is into the confirmation panel's amount text by showConfirmTransfer.
     */
    var amount = ""
    var minP2P: Long = 0
    var maxP2P: Long = 0
    var trace = ""

    override fun configureObservers() {
        // contactError is nullable, so it is reached with a safe call; a null message clears the
        // error state and a non-null one shows it.
        viewModel.contactError?.observe(viewLifecycleOwner) { message ->
            message?.let {
                showContactError(it, true)
            } ?: showContactError("", false)
        }

        viewModel.inputEnabled.observe(viewLifecycleOwner) {
            setInputEnabled(it)
        }

        viewModel.confirmAccountTransferResult.observe(viewLifecycleOwner) { UiCallback(this, 22)(it) }
        viewModel.paramsConfigInfo.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 16)(it) }
        viewModel.checkingAccountTransferResult.observe(viewLifecycleOwner) { CallbackDispatcher3(this, 13)(it) }
        viewModel.dismissResult.observe(viewLifecycleOwner) { CallbackDispatcher(this, 21)(it) }

        // A null bank name leaves the label as it is, and showConfirmTransfer hides the label on
        // every call, so it stays visible only if bankName emits after that.
        viewModel.bankName.observe(viewLifecycleOwner) { bankName ->
            bankName?.let {
                binding.layoutConfirmTransfer.tvBankName.text = it
                binding.layoutConfirmTransfer.tvBankName.show()
            }
        }
    }

    override fun configureUI() {
        // registerForActivityResult throws if it is called once the fragment is STARTED, so
        // configureUI must run before then.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::callback
        )

        binding.contactsInput.btnSelectContact.setButtonIcon(
            R.drawable.ic_deposited,
            DrawableDirection.DRAWABLE_RIGHT
        )

        // Every text change calls contactInputCheck, and its outcome returns through the
        // contactError and inputEnabled observers.
        binding.contactsInput.etInput.addTextChangedListener {
            viewModel.contactInputCheck()
        }

        binding.contactsInput.btnSelectContact.setOnClickListener {
            launcher?.launch(CreditContactListActivity.createIntent(requireContext()))
        }

        // The same icon switches between a clear image and a plus image in showContactError;
        // tapping it pops the navigation back stack.
        binding.contactsInput.icon.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnTransfer.setOnClickListener(ClickDispatcher3(this, 12))

        binding.etAmount.addTextChangedListener(
            NumberTextWatcherForThousand(binding.etAmount, isEmptyListener = {
            }, numberToWord = { })
        )

        // Edit dismisses the whole sheet rather than going back to the input form.
        binding.layoutConfirmTransfer.btnEdit.setOnClickListener {
            dismiss()
        }

        binding.etAmount.post {
        }

        setBottomSheet()
    }

    /**
     * With show false, the input root is restored and the confirmation panel hidden. With show
     * true, the input is hidden and the panel shown, and sameOwners picks the owner line: for
     * sameOwners=true, owner="A" and ownerAmount="B", the line shows "B".
     */
    fun showConfirmTransfer(
        show: Boolean,
        sameOwners: Boolean,
        owner: String,
        ownerAmount: String
    ) {
        // Hidden on every call, whatever the value of show.
        binding.layoutConfirmTransfer.tvBankName.hide()

        if (show) {
            if (sameOwners) {
                binding.constraintRoot.hide()
                binding.layoutConfirmTransfer.layoutConfirmTransfer.show()

                binding.layoutConfirmTransfer.tvAmount.text = amount
                binding.layoutConfirmTransfer.tvAccountOwner.text = ownerAmount

                binding.layoutConfirmTransfer.tvDescription.text =
                    "آیا از این انتقال اطمینان دارید؟"

            } else {
                binding.constraintRoot.hide()
                binding.layoutConfirmTransfer.layoutConfirmTransfer.show()
                binding.layoutConfirmTransfer.tvAmount.text = amount
                binding.layoutConfirmTransfer.tvAccountOwner.text = owner
                binding.layoutConfirmTransfer.tvDescription.text =
                    "آیا از این انتقال اطمینان دارید؟"
            }
        } else {
            binding.constraintRoot.show()
            binding.layoutConfirmTransfer.layoutConfirmTransfer.hide()
        }

        // Set on every call, which replaces the earlier listener instead of adding another.
        binding.layoutConfirmTransfer.btnConfirm.setOnClickListener(PrimaryClickListener(this, 7))
    }

    fun setInputEnabled(isEnabled: Boolean) {
        // Locks the contact row container and the amount field; etInput itself is not changed
        // here.
        binding.contactsInput.rel.isEnabled = isEnabled
        binding.etAmount.isEnabled = isEnabled
    }

    /**
     * When showError is true, the message goes to both the TextInputLayout and tvError and the
     * icon becomes a clear image. When it is false, both are cleared, the plus icon comes back,
     * and the error argument is ignored.
     */
    fun showContactError(error: String, showError: Boolean) {
        if (showError) {
            binding.contactsInput.textInputLayoutInput.isErrorEnabled = true
            binding.contactsInput.textInputLayoutInput.error = error
            binding.contactsInput.icon.setImageResource(R.drawable.ic_baseline_clear_24)
            binding.contactsInput.tvError.show()
            binding.contactsInput.tvError.text = error
        } else {
            binding.contactsInput.textInputLayoutInput.isErrorEnabled = false
            binding.contactsInput.textInputLayoutInput.error = ""
            binding.contactsInput.icon.setImageResource(R.drawable.ic_plus)
            binding.contactsInput.tvError.hide()
        }
    }

    /**
     * A null result dismisses the sheet. Result codes other than RESULT_OK, such as
     * RESULT_CANCELED, leave everything unchanged.
     */
    private fun callback(baseResult: ActivityResult?) {
        if (baseResult == null) {
            dismiss()
            return
        }
        if (baseResult.resultCode == Activity.RESULT_OK) {
            val selectedContact = baseResult.data?.getParcelableExtra<BeneficiaryContact>(
                CreditContactListActivity.CONTACT_KEY
            )
            if (selectedContact != null) {
                // Setting the title fires the text watcher, so contactInputCheck runs before the
                // inputs are locked.
                binding.contactsInput.etInput.setText(selectedContact.title)
                setInputEnabled(false)
            } else {
                // A RESULT_OK result with no contact resets the sheet to the input form.
                showConfirmTransfer(
                    false,
                    false,
                    "",
                    ""
                )
                // The error is shown only when the sheet was opened with a non-empty accountNumber
                // argument.
                if (navArgs.accountNumber.isNotEmpty()) {
                    setInputEnabled(false)
                    showContactError("شماره شبای شما غیرمجاز است!", true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or the bottom sheet
        // theme overlay will not take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ThemeOverlay_App_BottomSheetDialog
        )
    }

}
