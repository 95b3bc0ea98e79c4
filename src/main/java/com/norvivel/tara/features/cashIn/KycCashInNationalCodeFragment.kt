package com.norvivel.tara.features.cashIn

import android.text.Editable
import android.text.TextWatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.ipg.CashInShahkarRequest
import com.norvivel.tara.databinding.FragmentKycCashInNationalCodeBinding
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class KycCashInNationalCodeFragment :
    BaseFragment<KycCashInNationalCodeViewModel, FragmentKycCashInNationalCodeBinding>(
        FragmentKycCashInNationalCodeBinding::inflate) {
    override fun configureObservers() {
        viewModel.apply {
            result.observe(viewLifecycleOwner) {
                success {
                    val navigation=KycCashInNationalCodeFragmentDirections.actionKycCashInNationalCodeFragmentToCashInConfirmationFragment()
                    navigation.link=false
                    navigate(navigation)
                    it
                }
            }

            errorResult.observe(viewLifecycleOwner) {
                error {
                    showWarningToastMessage(it)
                }
            }
        }
    }

    override fun configureUI() {
        // The back icon finishes the whole activity rather than popping only this fragment.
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
            it.buttonConfirm.clicks(1000) {

                // requireArguments throws if the fragment was started without arguments, so both
                // values must come through navigation.
                val url = KycCashInNationalCodeFragmentArgs.fromBundle(requireArguments()).cashInUrl
                val ncaredid = KycCashInNationalCodeFragmentArgs.fromBundle(requireArguments()).ncaredid
                val req= CashInShahkarRequest(ncno = binding?.etNationalCode?.text.toString(), redirect = url, ncaredid = ncaredid)

                viewModel.shahkarCheck(req)
            }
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
                    binding?.etNationalCode?.removeError()
                    // Any earlier error is cleared on every edit; whitespace-only input counts as
                    // empty and removes the shield icon.
                    if (text?.trim().toString().isEmpty()) {
                        binding?.etNationalCode?.setIcon(0)

                    } else {
                        binding?.etNationalCode?.setIcon(R.drawable.tara_shield_check)
                    }

                    // The length check uses the untrimmed text, so exactly 10 characters including
                    // spaces enables confirm and closes the keyboard.
                    if (text.toString().length == 10) {
                        binding?.buttonConfirm?.isEnabled = true
                        hideKeyboard()
                    }
                }
            })
            val et=it.etNationalCode
            // Posting delays the focus request until the current UI-thread work, including this
            // setup, has finished.
            et.post { binding?.etNationalCode?.requestFocus()
            }
        }


    }

}
