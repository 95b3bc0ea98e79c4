/*
 * Collects a first and last name in a bottom sheet, enabling Continue only while both fields are
 * non-empty. On Continue it writes the joined name into the activity-scoped VoucherSharedViewModel
 * and pops the sheet off the back stack, so the calling screen reads fullName from that shared
 * model. Its own FullNameViewModel holds no state, and the rounded dialog style is set in
 * onCreate.
 */
package com.norvivel.tara.features.voucher.usernameInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetFullNameBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel

class FullNameBottomSheet :
    BaseBottomSheetDialogFragment<FullNameViewModel, SheetFullNameBinding>(
        SheetFullNameBinding::inflate
    ) {

    /**
     * activityViewModels gives the instance scoped to the host activity, which other voucher
     * screens in that activity also get, so the name set here outlives the sheet.
     */
    private val sharedViewModel by activityViewModels<VoucherSharedViewModel>()

    override fun configureUI() {
        // Posting defers the focus request until after the current message, once the field is in
        // place.
        binding.inputFirstName.post {
            binding.inputFirstName.requestFocus()
        }

        binding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears a shown error before the field is checked again.
                binding.inputFirstName.removeError()
                val text = s.toString()
                // Each watcher sets its own field's icon; the button needs both fields filled.
                if (text.isEmpty()) {
                    binding.inputFirstName.setIcon(0)
                    binding.btnContinue.isEnabled = false
                } else {
                    binding.inputFirstName.setIcon(R.drawable.ic_success_new_24)
                    // The other field is read at edit time, so typing "A" while the last name is
                    // empty keeps Continue disabled.
                    binding.btnContinue.isEnabled = binding.inputLastName.text.isNotEmpty()
                }
            }
        })
        binding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.inputLastName.removeError()
                val text = s.toString()
                if (text.isEmpty()) {
                    binding.inputLastName.setIcon(0)
                    binding.btnContinue.isEnabled = false
                } else {
                    binding.inputLastName.setIcon(R.drawable.ic_success_new_24)
                    binding.btnContinue.isEnabled = binding.inputFirstName.text.isNotEmpty()
                }
            }
        })
        // Taps go through the throttled listener with an interval argument of 1000.
        binding.btnContinue.setThrottledClickListener(1000) {
            val fullName =
                "${binding.inputFirstName.text} ${binding.inputLastName.text}"
            sharedViewModel.fullName = fullName
            findNavController().popBackStack()
        }
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the rounded theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.DialogRoundedTheme)
    }
}
