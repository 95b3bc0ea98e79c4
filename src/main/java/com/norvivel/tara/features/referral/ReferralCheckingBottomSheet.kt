/*
 * Lets the user check or type a referral code in a bottom sheet and confirm it. The code comes
 * from the navigation arguments and goes into a filtered input. The confirm button is enabled only
 * while the field holds exactly 7 characters: this is checked once after the initial text is set,
 * then by a text watcher on every edit. Close dismisses the sheet, and confirm hands the click to
 * UiCallbackDispatcher.
 */
package com.norvivel.tara.features.referral

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.PersianAlphabetFilter
import com.norvivel.tara.appUtilities.util.ui.SymbolFilter
import com.norvivel.tara.databinding.SheetReferralBinding
import app.callback.UiCallbackDispatcher
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class ReferralCheckingBottomSheet :
    BaseBottomSheetDialogFragment<ReferralCheckingViewModel, SheetReferralBinding>(SheetReferralBinding::inflate) {

    private val navArgs: ReferralCheckingBottomSheetArgs by navArgs()

    override fun configureUI() {
        binding!!.apply {
            // The filters are installed before any text is set and run in array order.
            // LengthFilter(7) caps the field at 7 characters, so the checks for a length of
            // exactly 7 below mean a full-length code.
            inputRiferalCode.innerEditText.filters = arrayOf(
                PersianAlphabetFilter(),
                InputFilter.LengthFilter(7),
                SymbolFilter()
            )
            // Computed from the filtered field text because the text watcher is attached only after setText,
            // so the initial text never triggers it; a null code leaves the button disabled.
            inputRiferalCode.setText(navArgs.referralCode)
            btnRiferalConfirm.isEnabled = inputRiferalCode.innerEditText.text?.length == 7
            btnRiferalClose.setThrottledClickListener(1000, {
                dismiss()
            })
            // The watcher repeats the length rule on every edit. For example, deleting one
            // character from 7 leaves 6 and disables confirm, and a null Editable also disables
            // it.
            inputRiferalCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding!!.btnRiferalConfirm.isEnabled = s?.toString()?.length == 7
                }

                // The interface requires these callbacks; only afterTextChanged acts.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The code goes back to login under "referralCodeKey", the key it reads. Taps within
            // 1000 ms are throttled.
            btnRiferalConfirm.setThrottledClickListener(1000, {
                UiCallbackDispatcher(this@ReferralCheckingBottomSheet, 17).invoke(it)
            })
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Resizing the window for the soft keyboard keeps the input and buttons visible while
            // typing.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
}
