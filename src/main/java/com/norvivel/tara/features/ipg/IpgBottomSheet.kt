/*
 * Runs a bottom sheet where the user picks or types a cash-in amount and pays through a web
 * payment gateway. configureUI keeps the three preset chips, the amount field and the purchase
 * button in step. configureObservers reacts to the view model's results: a charge response either
 * opens the payment web page or shows a failure dialog. A verification or purchase response is
 * turned into a fragment result under RESULT_FROM_IPG_SHEET or a dialog that pops the back stack.
 * The fields minCashIn and maxCashIn bound the amounts that enable the purchase button.
 */
package com.norvivel.tara.features.ipg

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.databinding.SheetIpgBinding
import app.format.formatRial
import app.validation.InputValidator
import transactions.TransactionClickListener
import app.callbacks4.UnaryActionDispatcher
import app.ui.callbacks2.ClickDispatcher
import app.ui.callbacks7.FragmentActionHandler

/**
 * Bottom sheet fragment that is bound to SheetIpgBinding and driven by IpgViewModel; its screen
 * state lives in the four mutable fields below and in the views.
 */
class IpgBottomSheet : BaseBottomSheetDialogFragment<IpgViewModel, SheetIpgBinding>(
    SheetIpgBinding::inflate
) {
    val args: IpgBottomSheetArgs by navArgs()
    var cashInMethod: String = ""
    /**
     * Lower bound of the accepted amount range. While both bounds keep their default of 0, any
     * positive amount falls outside 0..0 and leaves the purchase button disabled.
     */
    var minCashIn: Long = 0
    var maxCashIn: Long = 0
    var phone: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun configureObservers() {
        // Each params-config emission is passed to a handler built from this fragment. configureUI
        // also observes the same LiveData, and both observers run.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) { FragmentActionHandler(this, 16)(it) }

        // A non-empty payment URL opens the gateway web page, and the back-pressed constant is
        // passed along as one of its arguments. An empty URL shows a failure dialog instead. In
        // both cases loading is hidden and the presets are enabled again.
        viewModel.ipgChargeResult.observe(viewLifecycleOwner) { data ->
            if (data.paymentUrl.isNotEmpty()) {
                //Navigate
                findNavController().navigateSafe(
                    IpgBottomSheetDirections.actionIpgToIpgWeb(
                        data.paymentUrl,
                        IPG_PAYMENT_RESULT_BACK_PRESSED,
                        false,
                        "",
                        PaymentApp.Giftino
                    )
                )
            } else {
                //Show failure dialog
                val dialog = FailureExceptionDialog.newInstance(
                    title = getString(R.string.purchase_failure),
                    "",
                    FailType.FAILURE,
                    displayButton = true
                )
                // Tapping the failure dialog's button closes this sheet by popping one back-stack
                // entry.
                dialog.setOnClick {
                    findNavController().popBackStack()
                }
                dialog.show(parentFragmentManager, FailureExceptionDialog.TAG)
            }
            showLoading(false)
            setAmountsEnabled(true)
        }

        // A null error message falls back to the unknown_error string, so the dialog always has
        // text. This path does not pop the sheet, so the user can try again.
        viewModel.errorIpgChargeResult.observe(viewLifecycleOwner) { message ->
            val dialog = FailureExceptionDialog.newInstance(
                title = getString(R.string.purchase_failure),
                message = message ?: getString(R.string.unknown_error),
                FailType.NETWORK,
            )
            dialog.show(parentFragmentManager, FailureExceptionDialog.TAG)

            showLoading(false)
            setAmountsEnabled(true)
        }

        // Only an empty or null error lets the result code choose the outcome. Any other error is
        // posted as an empty string under the result key. A result code that matches none of the
        // four branches posts nothing, but loading is still hidden.
        viewModel.mpgVerifyChargeResult.observe(viewLifecycleOwner) { data ->
            if (data.error.isNullOrEmpty()) {
                when (data.result) {
                    IPG_PAYMENT_RESULT_SUCCESS -> {
                        // The success bundle carries the message under the data key, false under
                        // the app key and an empty reference id.
                        setFragmentResult(
                            RESULT_FROM_IPG_SHEET,
                            bundleOf(
                                RESULT_FROM_IPG_SHEET to IPG_PAYMENT_RESULT_SUCCESS,
                                IPG_WEB_PAYMENT_CASHIN_APP to false,
                                IPG_WEB_PAYMENT_CASHIN_DATA to data.message,
                                IPG_WEB_PAYMENT_CASHIN_REFID to ""
                            )
                        )
                    }

                    IPG_PAYMENT_RESULT_BACK_PRESSED -> {
                        setFragmentResult(
                            RESULT_FROM_IPG_SHEET,
                            bundleOf(
                                RESULT_FROM_IPG_SHEET to IPG_PAYMENT_RESULT_SUCCESS,
                                IPG_WEB_PAYMENT_CASHIN_APP to false,
                                IPG_WEB_PAYMENT_CASHIN_DATA to data.message,
                                IPG_WEB_PAYMENT_CASHIN_REFID to ""
                            )
                        )
                    }

                    // The failure and error bundles hold only the result key, so a listener that
                    // reads the data or reference keys gets nothing from them.
                    IPG_PAYMENT_RESULT_FAILURE -> {
                        setFragmentResult(
                            RESULT_FROM_IPG_SHEET,
                            bundleOf(RESULT_FROM_IPG_SHEET to IPG_PAYMENT_RESULT_FAILURE)
                        )
                    }

                    IPG_PAYMENT_RESULT_ERROR -> {
                        setFragmentResult(
                            RESULT_FROM_IPG_SHEET,
                            bundleOf(RESULT_FROM_IPG_SHEET to IPG_PAYMENT_RESULT_ERROR)
                        )
                    }
                }
            } else {
                setFragmentResult(RESULT_FROM_IPG_SHEET, bundleOf(RESULT_FROM_IPG_SHEET to ""))
            }

            showLoading(false)
        }


        // User-info results are passed to a dispatcher built from this fragment.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { UnaryActionDispatcher(this, 19)(it) }

        // Three outcomes are possible: an error code shows a typed dialog, a refId starts
        // purchaseById, and anything else shows a generic failure dialog.
        viewModel.mpgResult.observe(viewLifecycleOwner) {
            if (!it.error.isNullOrEmpty()) {
                // The error code picks the dialog type. For example, "-42" and "-43" both give
                // CANCELLED, "-40" gives FAILURE and any other code gives UNKNOWN.
                val dialog = FailureExceptionDialog.newInstance(
                    message = it.message,
                    code = it.error,
                    type = when (it.error) {
                        "-40" -> FailType.FAILURE
                        "-42" -> FailType.CANCELLED
                        "-43" -> FailType.CANCELLED
                        else -> FailType.UNKNOWN
                    },
                    displayButton = true
                )
                dialog.setOnClick {
                    // An empty result bundle is sent before the two pops, so the listener sees
                    // neither a success nor a failure code.
                    setFragmentResult(RESULT_FROM_IPG_SHEET, bundleOf())
                    findNavController().popBackStack()
                    // Two pops are made on purpose: one for this sheet and one for the entry below
                    // it.
                    findNavController().popBackStack()
                }
                dialog.show(parentFragmentManager, FailureExceptionDialog.TAG)

            } else if (it.refId != null) {
                // Loading is hidden right after this call, before the purchase result arrives.
                // That result later comes back through mpgVerifyChargeResult.
                viewModel.purchaseById(it.refId)

            } else {
                val dialog = FailureExceptionDialog.newInstance(
                    message = getString(R.string.purchase_failure),
                    code = "",
                    type = FailType.FAILURE,
                    displayButton = true
                )
                // This branch pops twice just like the error branch, but it sets no fragment
                // result.
                dialog.setOnClick {
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                }
                dialog.show(parentFragmentManager, FailureExceptionDialog.TAG)
            }
            showLoading(false)
        }
    }

    override fun configureUI() {
        // The button starts disabled because the field is empty at first and 0 lies below any
        // positive minimum.
        binding.btnPurchase.isEnabled = false

        // The purchase button is enabled only when the watcher reports enabled and the normalized
        // amount lies in minCashIn..maxCashIn inclusive. For example, with 10000..500000, 200000
        // enables it and 600000 does not. An empty field counts as 0, below the range.
        binding.etAmount.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.etAmount,
                { isFocused ->
                    binding.btnPurchase.isPressed = isFocused
                },
                { isEnabled ->
                    binding.btnPurchase.isEnabled =
                        isEnabled.isNotEmpty() &&
                                InputValidator.parseAmount(
                                    binding.etAmount.text.toString()
                                ) in minCashIn..maxCashIn
                }
            )
        )
        // Add a TextWatcher to etAmount
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // If the user edits an amount that a preset filled in, for example by adding one
            // digit, it no longer equals any preset label, so every chip loses its highlight.
            override fun afterTextChanged(editable: Editable?) {
                // Check if the new amount matches any of the presets
                val amountText = InputValidator.stripFormatting(editable.toString())
                // Each preset label goes through formatRial, then stripFormatting, then normalize,
                // so that it can be compared with the stripped typed text.
                val amount1Text =
                    InputValidator.normalize(
                        InputValidator.stripFormatting(
                            binding.tvAmount1.text.toString().formatRial()
                        )
                    )
                val amount2Text = InputValidator.normalize(
                    InputValidator.stripFormatting(
                        binding.tvAmount2.text.toString().formatRial()
                    )
                )
                val amount3Text = InputValidator.normalize(
                    InputValidator.stripFormatting(
                        binding.tvAmount3.text.toString().formatRial()
                    )
                )

                // Reset styles if the amount matches none of the presets
                if (amountText != amount1Text && amountText != amount2Text && amountText != amount3Text) {
                    // When a preset sets the field, this watcher finds a match and keeps the
                    // highlight that selectAmountPreset has just applied.
                    restartAmountsStatus()
                }
            }
        })

        // Clearing the field empties the amount, so the highlights are removed and the button is
        // turned off without waiting for the watchers.
        binding.etAmount.onClearClickListener = {
            restartAmountsStatus()
            binding.btnPurchase.isEnabled = false
        }

        binding.tvAmount1.setOnClickListener {
            selectAmountPreset(1)
        }

        binding.tvAmount2.setOnClickListener {
            selectAmountPreset(2)
        }
        binding.tvAmount3.setOnClickListener {
            selectAmountPreset(3)
        }

        // The purchase tap is handled by a dispatcher built from this fragment.
        binding.btnPurchase.setOnClickListener(ClickDispatcher(this, 14))

        binding.etAmount.setOnClickListener(TransactionClickListener())

        // Once a non-null params config arrives, the view model is asked to fetch the password. A
        // null emission does nothing.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.getPassword()
            }
        }
    }

    /**
     * Puts all three preset chips back in the unselected look: body text color, the first
     * background and font style 3. The same look is used for the unselected chips in
     * selectAmountPreset.
     */
    fun restartAmountsStatus() {
        binding.tvAmount1.setTextColor(resources.getColor(R.color.body))
        binding.tvAmount1.setFont(3)
        binding.tvAmount1.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
        binding.tvAmount2.setTextColor(resources.getColor(R.color.body))
        binding.tvAmount2.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
        binding.tvAmount2.setFont(3)
        binding.tvAmount3.setTextColor(resources.getColor(R.color.body))
        binding.tvAmount3.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
        binding.tvAmount3.setFont(3)
    }

    /**
     * The analytics event is reported first for every call, so a number with no branch reports it
     * but changes nothing else. The chip styles are set before the field text. setText then fires
     * both watchers, which recheck the button against the range and keep the highlight, since the
     * text matches a preset.
     */
    fun selectAmountPreset(presetNumber: Int) {
        // Report the selection event
        reportBooleanEvent("home_cash_in_select_predefined_amount")

        when (presetNumber) {
            // Case 0 shows every chip as unselected but still copies the first chip's amount into
            // the field.
            0 -> {
                binding.tvAmount1.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount1.setFont(3)

                binding.tvAmount2.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount2.setFont(3)

                binding.tvAmount3.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount3.setFont(3)

                binding.etAmount.setText(
                    InputValidator.normalize(
                        InputValidator.stripFormatting(
                            binding.tvAmount1.text.toString()
                        )
                    )
                )
            }

            // Cases 1 to 3 highlight the chosen chip with white text, the second background and
            // font style 1, and reset the other two. Each then writes that chip's normalized,
            // stripped label into the amount field.
            1 -> {
                binding.tvAmount1.setTextColor(resources.getColor(R.color.white))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_2_light_test)
                binding.tvAmount1.setFont(1)

                binding.tvAmount2.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount2.setFont(3)

                binding.tvAmount3.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount3.setFont(3)

                binding.etAmount.setText(
                    InputValidator.normalize(
                        InputValidator.stripFormatting(
                            binding.tvAmount1.text.toString()
                        )
                    )
                )
            }

            2 -> {
                binding.tvAmount1.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount1.setFont(3)

                binding.tvAmount2.setTextColor(resources.getColor(R.color.white))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_2_light_test)
                binding.tvAmount2.setFont(1)

                binding.tvAmount3.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount3.setFont(3)

                binding.etAmount.setText(
                    InputValidator.normalize(
                        InputValidator.stripFormatting(
                            binding.tvAmount2.text.toString()
                        )
                    )
                )
            }

            3 -> {
                binding.tvAmount1.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount1.setFont(3)

                binding.tvAmount2.setTextColor(resources.getColor(R.color.body))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_1_light_test)
                binding.tvAmount2.setFont(3)

                binding.tvAmount3.setTextColor(resources.getColor(R.color.white))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_price_2_light_test)
                binding.tvAmount3.setFont(1)

                binding.etAmount.setText(
                    InputValidator.normalize(
                        InputValidator.stripFormatting(
                            binding.tvAmount3.text.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Turns tapping on the three preset chips on or off. The charge observers turn them back on
     * when a response or error arrives.
     */
    fun setAmountsEnabled(enabled: Boolean) {
        binding.tvAmount1.isEnabled = enabled
        binding.tvAmount2.isEnabled = enabled
        binding.tvAmount3.isEnabled = enabled
    }

    companion object {
        /**
         * The same string is used as the fragment result request key and as the key of the outcome
         * value inside the bundle.
         */
        const val RESULT_FROM_IPG_SHEET = "RESULT_FROM_IPG_SHEET"
    }
}
