/*
 * Bottom sheet that reads a discount code, checks it locally and, on confirm, asks
 * ValidateDiscountCodeViewModel to validate it. Results come back through the view model's events:
 * a valid response is handed to DispatchingLambda, and an error message is shown as a toast. A
 * blank message falls back to a generic invalid-code text.
 */
package com.norvivel.tara.features.discount.addDiscount

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.DialogFragment
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.SimpleTextWatcher
import com.norvivel.tara.databinding.SheetValidateDiscountCodeBinding
import app.ui.callbacks2.DispatchingLambda
import app.ui.util.appToast
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class ValidateDiscountCodeSheet :
    BaseBottomSheetDialogFragment<ValidateDiscountCodeViewModel, SheetValidateDiscountCodeBinding>(
        SheetValidateDiscountCodeBinding::inflate
    ) {

    /**
     * Holds the last confirmed input and is set on every confirm tap, even when the input fails
     * the local check; reading it before the first tap throws because it is lateinit.
     */
    lateinit var discountCode: String

    override fun configureObservers() {
        // A valid code opens the add sheet with the code and what the server told of it.
        viewModel.validateCodeResult.observe(viewLifecycleOwner) { DispatchingLambda(this, 10).invoke(it) }
        viewModel.validateErrorResult.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg.isNullOrBlank()) {
                appToast(getString(R.string.discount_code_is_invalid))
            } else {
                appToast(errorMsg)
            }
        }
    }

    override fun configureUI() {
        binding.actionConfirm.setDebouncedClickListener(1000) {
            val code = binding.inputCode.getTrimmedText()

            discountCode = code

            if (!isTextValid(code)) {
                binding.inputCode.setError(
                    getString(R.string.err_field_num)
                )
            } else {
                viewModel.validateDiscountCode(discountCode)
            }
        }
        binding.actionCancel.setDebouncedClickListener(1000) { dismiss() }
        binding.inputCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.inputCode.removeError()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }
}
