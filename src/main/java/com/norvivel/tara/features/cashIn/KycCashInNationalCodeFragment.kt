/*
 * Runs the screen where a user types a national code before cash in. configureUI sets a toolbar
 * whose back arrow closes the activity, adds a debounced confirm button and watches the code
 * field. configureObservers passes the view model's result and errorResult values to handler
 * objects built from this fragment and 4. Each edit clears the field's error and sets its icon,
 * and at ten characters the edit enables the button and hides the keyboard.
 */
package com.norvivel.tara.features.cashIn

import android.text.Editable
import android.text.TextWatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentKycCashInNationalCodeBinding
import app.ui.callbacks4.AcceptorScreenContent
import app.ui.callbacks4.CallbackDispatcher
import app.ui.callbacks4.ClickActionHandler
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class KycCashInNationalCodeFragment :
    BaseFragment<KycCashInNationalCodeViewModel, FragmentKycCashInNationalCodeBinding>(
        FragmentKycCashInNationalCodeBinding::inflate) {
    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and do
     * not pile up when it is recreated.
     */
    override fun configureObservers() {
        viewModel.apply {
            // A checked code returns to cash in; a refusal shows the server's message on the field.
            result.observe(viewLifecycleOwner) { ClickActionHandler(this@KycCashInNationalCodeFragment, 4).invoke(it) }

            errorResult.observe(viewLifecycleOwner) { CallbackDispatcher(this@KycCashInNationalCodeFragment, 4).invoke(it) }
        }
    }

    override fun configureUI() {
        // The toolbar title is empty, and activity?.finish() does nothing if the fragment is
        // detached.
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.tara_arrow_right,
                    null,
                    { activity?.finish() }
                ),
                ""
            )
        )
        showMainToolbar()
        binding?.let {
            // A 1000 ms debounce interval keeps a quick double tap from sending the check twice.
            // The code is checked (empty, length, check digit) before it is sent.
            it.buttonConfirm.clicks(1000) { view -> AcceptorScreenContent(this, 4).invoke(view) }
        }


        binding?.let {
            it.etNationalCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Any error on the field is cleared on every edit, so a shown message lasts
                    // only until the code changes.
                    binding?.etNationalCode?.removeError()
                    // Trimming makes whitespace-only input count as empty, so it shows no icon.
                    if (text?.trim().toString().isEmpty()) {
                        binding?.etNationalCode?.setIcon(0)

                    } else {
                        binding?.etNationalCode?.setIcon(R.drawable.tara_shield_check)
                    }

                    // This length counts untrimmed characters and must be exactly 10, so an
                    // 11-character paste does not enable the button.
                    if (text.toString().length == 10) {
                        binding?.buttonConfirm?.isEnabled = true
                        hideKeyboard()
                    }
                }
            })
            val et=it.etNationalCode
            // post runs the focus request after configureUI returns, and binding is read again
            // because it may be null by then.
            et.post { binding?.etNationalCode?.requestFocus()
            }
        }


    }

}
