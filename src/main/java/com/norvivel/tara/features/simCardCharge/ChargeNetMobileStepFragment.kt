/*
 * Shows the mobile-number step of the charge flow, where the user types a number or picks one from
 * contacts and then continues to the amount step. configureUI wires the status bar, toolbar,
 * contact picker, clear icon and continue button, then fills the field from
 * viewModel.mobileNumber. Continuing needs an 11-character number and a non-null selectedOperator;
 * otherwise setErrorState shows why, and on success the number, the account number and the
 * operator are forwarded.
 */
package com.norvivel.tara.features.simCardCharge

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.databinding.FragmentChargeNetMobileStepBinding
import inputformat.mobileAddCommaFormat
import app.contacts.getPhoneNumber
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.util.StatusBarHelper
import app.ui.util.hide as gone
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar

@StabilityInferred(parameters = 0)
class ChargeNetMobileStepFragment :
    BaseFragment<ChargeNetMobileStepViewModel, FragmentChargeNetMobileStepBinding>(
        FragmentChargeNetMobileStepBinding::inflate
    ) {
    /**
     * Holds the last number picked from contacts, with whitespace removed, before it is written
     * into the input.
     */
    private var selectedMobileNumber: String? = null
    var operatorAdapter: OperatorAdapter? = null
    /**
     * Read by the continue button. While it is null, continuing shows the invalid-operator error
     * instead of navigating.
     */
    var selectedOperator: OperatorTypeDto? = null
    var phoneNumber: String = ""

    /**
     * Parsed lazily from the fragment's arguments. Only accountNumber is used, and only when
     * continuing.
     */
    val navArgs: ChargeNetMobileStepFragmentArgs by navArgs()


    override fun configureUI() {
        activity?.let {
            StatusBarHelper.setStatusBarColorRes(
                activity = it,
                colorRes = R.color.gradient_end
            )
        }

        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_forward,
                    clickListener = {
                        findNavController().popBackStack()
                    }
                ),
                title = ""
            )
        )


        showMainToolbar()

        binding?.contactsInput?.btnSelectContact?.setButtonIcon(
            R.drawable.ic_phone_book,
            DrawableDirection.DRAWABLE_RIGHT
        )
        // Each edit looks the number's operator up by its prefix and lists the operators with it
        // selected.
        binding?.contactsInput?.etInput?.mobileAddCommaFormat { CallbackDispatcher2(this, 6).invoke(it) }

        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is registered here during setup and not inside the click listener.
        val pickContactLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A picked contact clears any earlier error before the new number is shown.
                    setErrorState(false, false)
                    // Whitespace is stripped, so "1234 567 8901" becomes "12345678901", which has
                    // 11 characters and passes the length check. A null result empties the field.
                    selectedMobileNumber = activityResult.data?.data?.getPhoneNumber(requireActivity())
                        ?.replace("\\s".toRegex(), "")
                    binding?.contactsInput?.etInput?.setText(selectedMobileNumber)
                }
            }

        binding?.contactsInput?.btnSelectContact?.setOnClickListener {
            // ACTION_PICK on the phone content type asks for one phone-number entry, and its URI
            // comes back to pickContactLauncher.
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }
            pickContactLauncher.launch(intent)
        }

        binding?.contactsInput?.icon?.setOnClickListener {
            binding?.contactsInput?.etInput?.text?.clear()
        }

        binding?.btnChargeNetMobileContinue?.setOnClickListener {
            val mobileNumber = binding?.contactsInput?.etInput?.text.toString()
            // Every character in the field counts toward the length, so exactly
            // MOBILE_NUMBER_LENGTH (11) is needed. Shorter and longer input both get the
            // empty-number message.
            if (mobileNumber.length != MOBILE_NUMBER_LENGTH) {
                setErrorState(true, true)
                return@setOnClickListener
            }

            // Copied to a local val so that it can be smart-cast to non-null after the check,
            // which the mutable property cannot be.
            val chargeData = selectedOperator
            if (chargeData == null) {
                setErrorState(true, false)
                return@setOnClickListener
            }
            findNavController().navigate(
                ChargeNetMobileStepFragmentDirections
                    .actionChargeNetMobileStepFragmentToChargeNetAmountStepFragment(
                        mobileNumber = mobileNumber,
                        accountNumber = navArgs.accountNumber,
                        chargeData = chargeData
                    )
            )
        }

        // Initialize input
        binding?.contactsInput?.etInput?.setText(viewModel.mobileNumber)
    }

    /**
     * emptyValue only matters when isError is true, where true picks the empty-number message and
     * false the invalid-operator one. Both put the same text on the layout's error and on tvError
     * and switch to the error icon. When isError is false, the contact icon comes back and tvError
     * is hidden.
     */
    fun setErrorState(isError: Boolean, emptyValue: Boolean) {
        if (isError) {
            binding?.contactsInput?.textInputLayoutInput?.isErrorEnabled = true
            if (emptyValue) {
                binding?.contactsInput?.textInputLayoutInput?.error =
                    resources.getString(R.string.charge_contact_select_error_empty_number)
                binding?.contactsInput?.icon?.setImageResource(R.drawable.ic_error_contact)
                binding?.contactsInput?.tvError.show()
                binding?.contactsInput?.tvError?.text =
                    resources.getString(R.string.charge_contact_select_error_empty_number)

            } else {
                binding?.contactsInput?.textInputLayoutInput?.error =
                    resources.getString(R.string.charge_contact_select_error_invalid_opr)
                binding?.contactsInput?.icon?.setImageResource(R.drawable.ic_error_contact)
                binding?.contactsInput?.tvError.show()
                binding?.contactsInput?.tvError?.text =
                    resources.getString(R.string.charge_contact_select_error_invalid_opr)
            }

        } else {
            binding?.contactsInput?.textInputLayoutInput?.isErrorEnabled = false
            binding?.contactsInput?.textInputLayoutInput?.error = ""
            binding?.contactsInput?.icon?.setImageResource(R.drawable.ic_contact_icon)
            binding?.contactsInput?.tvError.gone()
        }
    }

    companion object {
        /**
         * Compared against the raw field text when continuing.
         */
        const val MOBILE_NUMBER_LENGTH = 11
        const val MOBILE_PREFIX_LENGTH = 4
    }


}
