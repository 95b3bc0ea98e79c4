/*
 * Collects a top-up amount in a bottom-sheet dialog. The amount is either typed or picked from up
 * to three suggested amounts, and the charge result from the sheet's own view model is handed on
 * to an activity-scoped shared model before the sheet closes. configureUI attaches two text
 * watchers to the amount field, optionally prefills it from the shared model, fills the suggestion
 * labels from the shared config and routes taps to selectPredefinedAmount or to dispatcher
 * objects. selectPredefinedAmount styles one label as selected and copies its digits into the
 * field, which fires both watchers: one may clear every highlight, and the other drives the words
 * readout through setEditNumbersToWord. configureObservers reacts to success and error results,
 * and showStep swaps the amount form for the result frame.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import app.analytics.reportBooleanEvent as logEvent
import app.ui.callbacks8.FragmentResultHandler
import app.ui.util.showKeyboard
import app.validation.InputValidator
import androidx.core.view.isVisible
import com.norvivel.tara.appUtilities.util.ui.components.numberToWord.HumanReadableInteger
import com.norvivel.tara.appUtilities.util.ui.components.numberToWord.Language
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.databinding.SheetGoldIpgBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import digits.normalizeDigits
import digits.stripSeparators
import app.format.formatRial
import app.format.groupThousands
/**
 * Two view models take part: its own GoldIpgViewModel, whose results it observes, and the shared
 * activity model, which both supplies inputs (suggested amounts, the prefill amount) and receives
 * the charge result.
 */
class GoldIpgBottomSheet :
    BaseBottomSheetDialogFragment<GoldIpgViewModel, SheetGoldIpgBinding>(SheetGoldIpgBinding::inflate) {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance, and a
     * result stored here outlives this sheet's dismissal.
     */
    val sharedViewModel by activityViewModels<GoldProviderSharedViewModel>()

    /**
     * Only calculationNeed is read from these arguments, to decide whether the field is prefilled.
     */
    val args: GoldIpgBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in configureUI.
        setStyle(STYLE_NORMAL, R.style.NoBorderWrapContentDialog)
    }

    override fun configureObservers() {
        with(viewModel) {

            // The result goes to the shared model first, then to the handler, and the sheet is
            // dismissed only after both have received it.
            ipgChargeResult.observe(viewLifecycleOwner) { ipgChargeResult ->
                sharedViewModel.setWalletIpgChargeResult(ipgChargeResult)
                // Opens the bank's payment page for the charge.
                FragmentResultHandler(this@GoldIpgBottomSheet, 1).invoke(ipgChargeResult)
                isCancelable = true
                dismiss()
            }

            errorIpgChargeResult.observe(viewLifecycleOwner, androidx.room.support.FragmentCallbackDispatcher(this@GoldIpgBottomSheet, 14)::invoke)
        }
    }

    override fun configureUI() {
        binding.etAmount.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.etAmount,
                { showKeyboard() },
                { setEditNumbersToWord() }
            )
        )

        // Runs beside the thousands watcher on every edit, including the setText calls from the
        // prefill and from selectPredefinedAmount. Both sides are reduced with stripSeparators and
        // normalizeDigits before comparing, and the labels first pass through formatRial. A match
        // leaves styling untouched, so this watcher never adds a highlight and typing a suggested
        // amount by hand does not select its label.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clear the highlight once the typed amount matches none of the suggestions
                if (s.toString()
                        .stripSeparators().normalizeDigits() != binding.tvAmount1.text.toString()
                        .formatRial()
                        .stripSeparators().normalizeDigits() &&
                    s.toString().stripSeparators().normalizeDigits() != binding.tvAmount2.text.toString()
                        .formatRial()
                        .stripSeparators().normalizeDigits() &&
                    s.toString().stripSeparators().normalizeDigits() != binding.tvAmount3.text.toString()
                        .formatRial().stripSeparators().normalizeDigits()
                ) {
                    binding.tvAmount1.setTextColor(resources.getColor(R.color.gray_charcoal))
                    binding.tvAmount1.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.amount_predefined_round_no_fill_layout
                        )
                    // Font 3 is what every unselected label gets in this file; the selected label
                    // gets 1.
                    binding.tvAmount1.font = 3

                    binding.tvAmount2.setTextColor(resources.getColor(R.color.gray_charcoal))
                    binding.tvAmount2.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.amount_predefined_round_no_fill_layout
                        )
                    binding.tvAmount2.font = 3

                    binding.tvAmount3.setTextColor(resources.getColor(R.color.gray_charcoal))
                    binding.tvAmount3.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.amount_predefined_round_no_fill_layout
                        )
                    binding.tvAmount3.font = 3
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The watchers registered above fire on this setText. Because it runs before the labels
        // are filled below, the comparison watcher checks the prefill against whatever text the
        // labels held before. %.2f keeps two decimals, e.g. 250000.0 becomes 250000.00 before
        // grouping.
        if (args.calculationNeed) binding.etAmount.setText(
            "%.2f".format(sharedViewModel.walletIpgChargeAmount).groupThousands()
        )

        binding.tvAmount1.setOnClickListener { selectPredefinedAmount(1) }
        // tvAmount2, tvAmount3 and the purchase button are wired through dispatcher objects given
        // a number, while tvAmount1 calls selectPredefinedAmount directly.
        binding.tvAmount2.setOnClickListener(app.callback.ClickDispatcher(this, 15))
        binding.tvAmount3.setOnClickListener(app.ui.callbacks4.ClickDispatcher(this, 21))

        // Clearing the field reopens the keyboard, the same callback the thousands watcher is
        // given.
        binding.etAmount.onClearClickListener = { showKeyboard() }

        binding.btnPurchase.setOnClickListener(app.ui.callbacks2.PrimaryClickListener(this, 13))

        // A missing config falls back to an empty list, and a label with no suggested amount at
        // its index is left blank. toLong() drops any fractional
        // part.
        val topupAmounts =
            sharedViewModel.microInvestingConfigs?.suggestedTopUpAmounts ?: emptyList()

        // Indices 0 to 2 map to the three labels, and any further amounts go unused; e.g. a list
        // of [50000.0, 100000.0] fills the first two labels and leaves the third blank.
        binding.tvAmount1.text =
            topupAmounts.getOrNull(0)?.toLong()?.toString()?.formatRial() ?: ""
        binding.tvAmount2.text =
            topupAmounts.getOrNull(1)?.toLong()?.toString()?.formatRial() ?: ""
        binding.tvAmount3.text =
            topupAmounts.getOrNull(2)?.toLong()?.toString()?.formatRial() ?: ""
    }

    /**
     * Works on the field's inner edit text, not on the wrapper view.
     */
    fun showKeyboard() = binding.etAmount.innerEditText.showKeyboard()

    /** The typed rial amount in toman words under the field; hidden while no amount is typed. */
    fun setEditNumbersToWord() {
        // parseAmount reads the field's current text, which may hold thousands separators, as a
        // rial amount.
        val rial = InputValidator.parseAmount(binding.etAmount.text)
        binding.tvNumberToWord.isVisible = rial > 0
        // Dividing by ten turns rials into tomans, e.g. 150000 rials gives the words for 15000.
        // The text is set even while the view is hidden, so a zero amount still gets its words,
        // just not shown.
        binding.tvNumberToWord.text = HumanReadableInteger().toWords(rial / 10, Language.Persian) + " تومان "
    }

    fun selectPredefinedAmount(index: Int) {
        // The event is logged on every call, including for an index no branch handles; such an
        // index then changes nothing else.
        logEvent("home_cash_in_select_predefined_amount")

        // In each branch the styling is set before setText, and setText then fires both watchers,
        // so the chosen highlight survives only if the comparison watcher finds the new text equal
        // to one of the labels. A blank label, from a missing suggestion, empties the field.
        when (index) {
            // Index 0 clears every highlight but still takes the first amount
            0 -> {
                binding.tvAmount1.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount1.font = 3

                binding.tvAmount2.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount2.font = 3

                binding.tvAmount3.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount3.font = 3

                binding.etAmount.setText(
                    binding.tvAmount1.text.toString()
                        .stripSeparators().normalizeDigits()
                )
            }

            1 -> {
                // Selected style: primary colour, the primary outline drawable and font 1. The
                // other two labels are reset so that only one stays highlighted.
                binding.tvAmount1.setTextColor(resources.getColor(R.color.primaryColor))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_layout_primary_no_fill
                    )
                binding.tvAmount1.font = 1

                binding.tvAmount2.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount2.font = 3

                binding.tvAmount3.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount3.font = 3

                binding.etAmount.setText(
                    binding.tvAmount1.text.toString()
                        .stripSeparators().normalizeDigits()
                )
            }

            2 -> {
                // Same pattern with the second label selected and its digits copied into the
                // field.
                binding.tvAmount1.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount1.font = 3

                binding.tvAmount2.setTextColor(resources.getColor(R.color.primaryColor))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_layout_primary_no_fill
                    )
                binding.tvAmount2.font = 1

                binding.tvAmount3.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount3.font = 3

                binding.etAmount.setText(
                    binding.tvAmount2.text.toString()
                        .stripSeparators().normalizeDigits()
                )
            }

            3 -> {
                // Same pattern with the third label selected and its digits copied into the field.
                binding.tvAmount1.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount1.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount1.font = 3

                binding.tvAmount2.setTextColor(resources.getColor(R.color.gray_charcoal))
                binding.tvAmount2.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_round_no_fill_layout
                    )
                binding.tvAmount2.font = 3

                binding.tvAmount3.setTextColor(resources.getColor(R.color.primaryColor))
                binding.tvAmount3.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.amount_predefined_layout_primary_no_fill
                    )
                binding.tvAmount3.font = 1

                binding.etAmount.setText(
                    binding.tvAmount3.text.toString()
                        .stripSeparators().normalizeDigits()
                )
            }
        }
    }

    /** Step 1 is the amount form; any other step shows the gateway's result in its place. */
    fun showStep(step: Int) {
        // The two frames always get opposite visibility, so exactly one shows; showStep(0) and
        // showStep(2) both show the result frame.
        binding.frame.visibility = if (step == 1) android.view.View.VISIBLE else android.view.View.GONE
        binding.frameMpgResult.visibility = if (step == 1) android.view.View.GONE else android.view.View.VISIBLE
    }
}
