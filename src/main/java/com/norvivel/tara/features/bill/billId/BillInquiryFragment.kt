/*
 * Lets the user enter a bill id or phone number for the bill type chosen in the activity-shared
 * view model, styles the screen for that type, checks the input while it is typed and then moves
 * on to a result screen. configureUI reads selectedBillType to set colours, hint, image, maximum
 * length and the billType field. That field later decides which result screen
 * navigateToBillInquiryResult opens. A text watcher drives the Continue button's enabled state and
 * the error on etInput through isInputValid, and checkBillValidation adds a check-digit test for
 * electricity and water ids.
 */
package com.norvivel.tara.features.bill.billId

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import acceptor.ui.CallbackDispatcher
import app.ui.callbacks8.FragmentResultHandler
import app.ui.util.StatusBarHelper
import callbacks2.CallbackAction
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.hideMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBillInquiryBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import com.norvivel.tara.features.mainActivity.MainActivity

class BillInquiryFragment :
    BaseFragment<BillInquiryViewModel, FragmentBillInquiryBinding>(
        FragmentBillInquiryBinding::inflate
    ) {
    /**
     * Scoped to the activity, so selectedBillType, billId, fromFavorite and the flags written here
     * are shared with the other bill screens of the same activity.
     */
    val sharedViewModel: BillSharedViewModel by activityViewModels()
    /**
     * Set by configureUI to "phone" for the four phone types or "other" for electricity, water and
     * gas; for any other type it stays empty and navigateToBillInquiryResult then does nothing.
     */
    var billType: String = ""

    override fun configureUI() {
        hideMainToolbar()
        // A previously entered id is restored and Continue is enabled at once, without the length
        // checks the text watcher applies.
        if (sharedViewModel.billId.isNotEmpty()) {
            binding?.etInput?.setText(sharedViewModel.billId)
            binding?.btnContinue?.isEnabled = true
        }

        // DigitsKeyListener accepts only the characters listed in this resource string, so other
        // typed characters are dropped before the watcher sees them.
        binding?.etInput?.innerEditText?.keyListener = DigitsKeyListener.getInstance(
            resources.getString(
                R.string.text_valid_input_bill
            )
        )
        // Each known type sets the header tint, status bar colour, hint, image, billType and, in
        // most branches, the maximum length; an unknown or null type leaves the defaults.
        when (sharedViewModel.selectedBillType?.billType) {
            "ELECTRICITY" -> {
                binding?.imgHeader?.let {
                    // The colour goes through getColorHexString, so its alpha is dropped and the
                    // tint is always opaque.
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_ELECTRICITY)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_ELECTRICITY)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_bill_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.bill_electric)
                // Electricity, water and gas share the "other" result screen.
                billType = "other"
                // Bill ids are capped at 16 characters, matching the 6..16 range the watcher
                // accepts.
                binding?.etInput?.setMaxLen(16)
            }

            "WATER" -> {
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_WATER)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_WATER)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_bill_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.bill_water)
                billType = "other"
                binding?.etInput?.setMaxLen(16)
            }

            "GAS" -> {
                binding?.etInput?.setMaxLen(16)
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_GAS)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_GAS)
                    )
                }
                // Gas keeps the 16-character cap set above but uses its own hint text.
                binding?.etInput?.setHint(getStringValue(R.string.text_bill_number_gas_hint))
                binding?.imgBill?.setImageResource(R.drawable.bill_gas)
                billType = "other"
            }

            "TELEPHONE" -> {
                // Phone numbers are capped at 11 characters, the only length that enables Continue
                // for phone types.
                binding?.etInput?.setMaxLen(11)
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_TELEPHONE)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_TELEPHONE)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_telephone_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.telephone_bill)
                // The landline type has its own hint, while the three mobile operators share one
                // phone hint.
                billType = "phone"
            }

            "MCI" -> {
                binding?.etInput?.setMaxLen(11)
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_MCI)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_MCI)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_phone_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.mci)
                billType = "phone"
            }

            "IRANCELL" -> {
                binding?.etInput?.setMaxLen(11)
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_IRANCELL)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_IRANCELL)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_phone_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.irancell)
                billType = "phone"
            }

            "RIGHTEL" -> {
                binding?.etInput?.setMaxLen(11)
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(getColorHexString(R.color.color_primary_RIGHTEL)))
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.color_primary_RIGHTEL)
                    )
                }
                binding?.etInput?.setHint(getStringValue(R.string.text_phone_number_hint))
                binding?.imgBill?.setImageResource(R.drawable.rightel)
                billType = "phone"
            }

            else -> {}
        }

        // A fixed label followed by the type's name; a null selected type or name gives the text
        // "null" after the label.
        binding?.tvNameService?.text = " قبض ${
            sharedViewModel.selectedBillType?.name
        }"

        binding?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val newString = text.toString()
                // With no selected type the watcher changes nothing, so the button keeps its
                // previous state.
                val item = sharedViewModel.selectedBillType ?: return

                when (item.billType) {
                    "TELEPHONE",
                    "MCI",
                    "IRANCELL",
                    "RIGHTEL",
                    -> {
                        // For phone types only the length decides the button; isInputValid is
                        // called for the error it shows on etInput, and its return value is not
                        // used.
                        binding?.btnContinue?.isEnabled = newString.length == 11

                        isInputValid(newString, item.billType)
                        if (newString.length == 11) binding?.btnContinue?.isEnabled = true
                    }

                    else -> {
                        isInputValid(newString, item.billType)
                        // Bill ids enable Continue for lengths 6 to 16, e.g. 5 digits disabled, 6
                        // enabled.
                        binding?.btnContinue?.isEnabled = newString.length in 6..16
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after onTextChanged, so for empty text the error set there (for example by
                // the TELEPHONE rule) is cleared here.
                val newString = editable?.trim().toString()
                if (newString.isEmpty()) {
                    binding?.etInput?.removeError()
                    binding?.etInput?.setIcon(0)
                    return
                }
                // Any non-empty text gets the check icon, whether or not it passed isInputValid.
                binding?.etInput?.setIcon(R.drawable.ic_check)

            }
        }
        )

        // Continue checks an electricity or water id, then asks the server for the bill.
        binding?.btnContinue?.clicks(1000) { CallbackDispatcher(this, 10).invoke(it) }

        // Goes back one destination in the navigation graph.
        binding?.btnBack?.clicks(1000) {
            findNavController().navigateUp()
        }

        // Must run after the when above, since navigateToBillInquiryResult reads billType; a
        // favorite skips input and opens the result directly with isInquiry false.
        if (sharedViewModel.fromFavorite) {
            sharedViewModel.isInquiry = false
            navigateToBillInquiryResult()
        } else {
            sharedViewModel.isInquiry = true
        }
    }

    /**
     * Resolves a colour resource against the current theme and returns it as "#RRGGBB".
     */
    fun getColorHexString(@ColorRes colorResId: Int): String {
        val colorInt = ContextCompat.getColor(requireContext(), colorResId)
        // Masking keeps the low 24 bits, so 0xFF1A2B3C becomes "#1A2B3C" and any transparency is
        // lost.
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    fun getStringValue(@StringRes stringResId: Int): String {
        return requireContext().getString(stringResId)
    }

    override fun configureObservers() {
        // The inquired bill and its id are kept for the result screen, which then opens.
        viewModel.billInquiryResult.observe(viewLifecycleOwner) { CallbackAction(this, 8).invoke(it) }
        viewModel.telephoneInquiryResult.observe(viewLifecycleOwner) { FragmentResultHandler(this, 6).invoke(it) }
        // Any error emission shows the same error dialog with a fixed title and an empty message;
        // the emitted value is ignored.
        viewModel.errorBillInquiryResult.observe(viewLifecycleOwner) {
            showDialog(title = "خطا", message = "", code = 0, appNotificationType = AppNotificationType.ERROR)
        }
    }

    /**
     * Copies billType into the shared view model and opens the matching result screen; with an
     * empty billType nothing happens.
     */
    fun navigateToBillInquiryResult() {
        if (billType == "phone") {
            sharedViewModel.billType = "phone"
            // Requires the host to be MainActivity with a non-null currentDestination, else the
            // cast or !! throws; the check keeps the action from being navigated from another
            // destination.
            if ((activity as MainActivity).currentDestination!! == "billInquiryFragment") {
                findNavController().navigate(R.id.action_billInquiryFragment_to_telephoneInquiryResultFragment)
            }
        } else if (billType == "other") {
            sharedViewModel.billType = "other"
            if ((activity as MainActivity).currentDestination!! == "billInquiryFragment") {
                findNavController().navigate(R.id.action_billInquiryFragment_to_billInquiryResultFragment)
            }
        }
    }

    /**
     * validations by the selected bill type
     * @param newString is a string of number input value
     * @param billType is a type of bill selected
     * @return true if valid, else false; invalid phone numbers also set an error in etInput
     */
    private fun isInputValid(newString: String, billType: String?): Boolean {
        // Mobile numbers are checked by prefix as they grow: "0" passes, "5" fails, "09" passes,
        // "08" fails; the empty string passes and clears the error.
        return when (billType) {
            "MCI",
            "IRANCELL",
            "RIGHTEL",
            -> {
                if (newString.length == 1 && newString[0] != '0') {
                    binding?.etInput?.setError(R.string.text_invalid_number)
                    return false
                }
                if (newString.length >= 2 && !newString.startsWith("09")) {
                    binding?.etInput?.setError(R.string.text_invalid_number)
                    return false
                }
                binding?.etInput?.removeError()
                true
            }

            "TELEPHONE" -> {
                // Any landline number not starting with "0" fails, including the empty string.
                if (!newString.startsWith("0")) {
                    binding?.etInput?.setError(R.string.text_invalid_number)
                    return false
                }
                binding?.etInput?.removeError()
                true
            }

            "ELECTRICITY",
            "WATER",
            "GAS",
            -> {
                // Bill-type lengths are checked without touching the error, so an error set by
                // checkBillValidation stays while the user edits.
                val length = newString.length
                if (length in 6..16) {
                    return true
                }
                false
            }

            else -> {
                // Unknown types are always valid and any shown error is cleared.
                binding?.etInput?.removeError()
                true
            }
        }
    }

    /**
     * validates electricity and water bill ids by their check digit and type digit
     * @param billId is the entered bill id
     * @return if result is true so valid else inValid with show set error in etInput
     */
    fun checkBillValidation(billId: String): Boolean {
        // Only electricity and water ids are checked; every other type returns true at the end.
        if (sharedViewModel.selectedBillType?.billType == "ELECTRICITY" || sharedViewModel.selectedBillType?.billType == "WATER") {
            val bill = billId.trim()

            // Weights run 2 to 7 from the rightmost body digit leftwards, then wrap back to 2.
            var sum = 0
            var coefficient = 2

            // Splits the id into its body and its last digit, the check digit; the id needs at
            // least two characters, since an empty id makes substring throw and a one-character id
            // makes the later index -1 throw.
            val s3 = bill.substring(0, billId.length - 1)
            val s2 = billId[billId.length - 1]

            // For "123455" the body is "12345": 5*2 + 4*3 + 3*4 + 2*5 + 1*6 = 50.
            for (i in s3.length - 1 downTo 0) {
                sum += Character.getNumericValue(s3[i]) * coefficient
                coefficient++
                if (coefficient == 8) coefficient = 2
            }

            val a = sum % 11
            // Remainders 0 and 1 map to 0, others to 11 minus the remainder; 50 % 11 = 6 gives 5,
            // which matches the last digit of "123455".
            val b = if (a < 2) 0 else 11 - a
            val c = Character.getNumericValue(s2)

            // A mismatched check digit sets the error and stops before the type digit is read.
            if (b != c) {
                binding?.etInput?.setError("شناسه قبض نامعتبر است")
                return false
            }

            val charX = Character.getNumericValue(billId[billId.length - 2])
            // The second-to-last digit must be 1 to 6, 8 or 9; 0 and 7 fail. In "123455" it is 5,
            // so the id is accepted and the error cleared.
            return when (charX) {
                1 -> {
                    binding?.etInput?.removeError()
                    true
                }

                2 -> {
                    binding?.etInput?.removeError()
                    true
                }

                3 -> {
                    binding?.etInput?.removeError()
                    true
                }

                4 -> {
                    binding?.etInput?.removeError()
                    true
                }

                5 -> {
                    binding?.etInput?.removeError()
                    true
                }

                6 -> {
                    binding?.etInput?.removeError()
                    true
                }

                8 -> {
                    binding?.etInput?.removeError()
                    true
                }

                9 -> {
                    binding?.etInput?.removeError()
                    true
                }

                else -> {
                    binding?.etInput?.setError("شناسه قبض نامعتبر است")
                    false
                }
            }
        }
        // Reached only for types other than electricity and water, which pass without any check.
        return true
    }

}
