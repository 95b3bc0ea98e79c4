/*
 * Shows a two-thumb price slider whose range comes from the activity-scoped shared view model,
 * with the upper bound passed through roundValue first. configureUI sets the range and places the
 * thumbs on the stored selection, or on the full range when none is stored. It then writes both
 * amount labels and adds a change listener that rewrites them on every thumb move. The upper label
 * switches to a short fixed text when the upper thumb sits at the bound and the bound falls in
 * certain bands. onCreate applies the dialog style, and configureUI ends by wiring Apply and
 * Cancel and calling setBottomSheet.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetProductFilterPriceBinding
import app.format.AppUtils
import app.ui.util.setSafeOnClickListener
import app.ui.callbacks4.CallbackDispatcher
import app.ui.callbacks4.ClickActionHandler

class ProductFilterPriceBottomSheet :
    BaseBottomSheetDialogFragment<ProductFilterSortSheetViewModel, SheetProductFilterPriceBinding>(
        SheetProductFilterPriceBinding::inflate
    ) {

    /**
     * Scoped to the activity, so this sheet reads the same instance the sort sheet writes to.
     */
    val sharedViewModel by activityViewModels<ProductFilterSharedViewModel>()

    override fun configureUI() {
        val minValue = sharedViewModel.minAmount.toFloat()
        // Only the upper bound is rounded, while minAmount is used as is; e.g. a maxAmount of
        // 30000000 gives a slider end of 35000000.
        val maxValue = roundValue(sharedViewModel.maxAmount)

        // Equal ends would give a zero-width range, so the end is pushed one unit up; e.g. 500 and
        // 500 become a range of 500 to 501.
        if (minValue == maxValue) {
            binding.amountSlider.valueFrom = minValue
            binding.amountSlider.valueTo = maxValue + 1f
        } else {
            binding.amountSlider.valueFrom = minValue
            binding.amountSlider.valueTo = maxValue
        }

        val selectedMinPrice = sharedViewModel.selectedMinAmount
        val selectedMaxPrice = sharedViewModel.selectedMaxAmount

        // The stored selection is used only when both prices are set; if just one is set, the
        // sheet falls back to the full range below.
        if (selectedMinPrice != null && selectedMaxPrice != null) {
            var priceMinValue = selectedMinPrice.toFloat()
            var priceMaxValue = selectedMaxPrice.toFloat()

            // The stored prices are clamped to the rounded bound, so a choice above it does
            // not fall outside the slider's range.
            if (priceMaxValue > maxValue) {
                priceMaxValue = maxValue
            }
            if (priceMinValue > maxValue) {
                priceMinValue = maxValue
            }

            // When both stored prices are equal, the thumbs are set one unit apart where the range allows.
            if (priceMinValue == priceMaxValue) {
                // For example, 500 and 500 on a range ending at 2000 become thumbs at 500 and 501,
                // while 2000 and 2000 both stay at 2000 because of the cap at valueTo.
                binding.amountSlider.values =
                    listOf(priceMinValue, (priceMaxValue + 1f).coerceAtMost(binding.amountSlider.valueTo))
            } else {
                binding.amountSlider.values = listOf(priceMinValue, priceMaxValue)
            }
            // Amounts are cut to whole numbers with toLong before formatting, so any fraction from
            // the slider's floats is dropped.
            binding.valueFrom.text = context?.getString(
                R.string.text_amount,
                AppUtils.formatDigits(priceMinValue.toLong().toString())
            )

            // The first matching branch wins. With the upper thumb at the bound, a bound of
            // 5000000 shows the whole amount with a fixed suffix, and a bound of 15000000 shows
            // 15000000 / 1000000 = 15 in a longer fixed text. Otherwise the exact upper price goes
            // through text_amount.
            when {
                priceMaxValue.toLong() >= maxValue && maxValue >= 1000000F && maxValue.toLong() <= 10000000 -> {
                    binding.valueTo.text = " ${AppUtils.formatDigits(maxValue.toLong().toString())} میلیون "
                }

                priceMaxValue.toLong() >= maxValue && maxValue >= 1000000F -> {
                    binding.valueTo.text =
                        "بیشتر از ${AppUtils.formatDigits((maxValue.toLong() / 1000000).toString())} میلیون تومان"
                }

                else -> {
                    binding.valueTo.text = context?.getString(
                        R.string.text_amount,
                        AppUtils.formatDigits(priceMaxValue.toLong().toString())
                    )
                }
            }
        } else {
            if (minValue == maxValue) {
                binding.amountSlider.values = listOf(minValue, maxValue + 1f)
            } else {
                binding.amountSlider.values = listOf(minValue, maxValue)
            }
            binding.valueFrom.text = context?.getString(
                R.string.text_amount,
                AppUtils.formatDigits(sharedViewModel.minAmount.toString())
            )

            when {
                // With no stored selection the thumbs span the whole range, so the bound alone
                // picks the label. Below 1000000 it shows the exact amount, up to 10000000 the
                // amount with a fixed suffix, and above that the bound divided by 1000000; e.g.
                // 100000000 shows 100.
                maxValue.toLong() < 1000000 -> {
                    binding.valueTo.text = context?.getString(
                        R.string.text_amount,
                        AppUtils.formatDigits(maxValue.toLong().toString())
                    )
                }

                maxValue.toLong() <= 10000000 -> {
                    binding.valueTo.text = " ${AppUtils.formatDigits(maxValue.toLong().toString())} میلیون "
                }

                else -> {
                    binding.valueTo.text =
                        " بیشتر از ${AppUtils.formatDigits((maxValue.toLong() / 1000000).toString())} میلیون تومان "
                }
            }
        }
        // Fires on every thumb move; values[0] is the lower thumb and values[1] the upper. These
        // labels use different string resources from the setup above, so the text for the same
        // position can differ from what the sheet first showed.
        binding.amountSlider.addOnChangeListener { slider, _, _ ->
            binding.valueFrom.text =
                getString(R.string.text_amount).format(AppUtils.formatDigits(slider.values[0].toLong().toString()))

            when {
                // Branches are checked in order, and each needs the upper thumb at or past
                // maxValue; the bound's band then fixes the label argument. For example, a bound
                // of 35000000 falls in the 20000000 until 50000000 band and formats "3.5" into
                // max_price, while 50000000 formats "5".
                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 1000000..10000000 -> binding.valueTo.text =
                    getString(R.string.price_value_from).format(
                        AppUtils.formatDigits(
                            maxValue.toLong().toString()
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 10000000..20000000 -> binding.valueTo.text =
                    getString(R.string.max_price).format(
                        AppUtils.formatDigits(
                            (1.5).toString()
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 20000000 until 50000000 -> binding.valueTo.text =
                    getString(R.string.max_price).format(
                        AppUtils.formatDigits(
                            (3.5).toString()
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 50000000..100000000 -> binding.valueTo.text =
                    getString(R.string.max_price).format(
                        AppUtils.formatDigits(
                            (5).toString()
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 1000000000..10000000000 -> binding.valueTo.text =
                    getString(R.string.text_toman).format(
                        AppUtils.formatDigits(
                            "10"
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 10000000000..20000000000 -> binding.valueTo.text =
                    getString(R.string.text_toman).format(
                        AppUtils.formatDigits(
                            "20"
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 20000000000..50000000000 -> binding.valueTo.text =
                    getString(R.string.text_toman).format(
                        AppUtils.formatDigits(
                            "50"
                        )
                    )

                slider.values[1].toLong() >= maxValue && maxValue.toLong() in 50000000000..100000000000 -> binding.valueTo.text =
                    getString(R.string.text_toman).format(
                        AppUtils.formatDigits(
                            "100"
                        )
                    )

                else -> {
                    // Reached whenever the upper thumb is below the bound, or the bound lies in
                    // none of the bands above (e.g. under 1000000); it shows the exact upper
                    // amount.
                    binding.valueTo.text =
                        getString(R.string.text_amount).format(
                            AppUtils.formatDigits(
                                slider.values[1].toLong().toString()
                            )
                        )
                }
            }
        }
        // Apply stores the range in the shared view model and tells the opener; Cancel clears it.
        binding.btnApply.setSafeOnClickListener(delay = 1000, ClickActionHandler(this, 3))
        binding.btnCancel.setSafeOnClickListener(delay = 1000, CallbackDispatcher(this, 3))
        setBottomSheet()
    }

    /**
     * setStyle only takes effect if it is called before the dialog is created, so it runs here in
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppModalDialog)
    }

    // Rounds the upper slider bound to a fixed step for large amounts
    private fun roundValue(value: Long): Float {
        // Bands map to fixed values that can lie below the input. 30000000 and 45000000 both
        // become 35000000, and 60000000 becomes 50000000. Anything over 100000000, such as the
        // default 100000000000, becomes 100000000, and values under 10000000 pass through
        // unchanged.
        return when {
            value in 10000000..20000000 -> 15000000F
            value in 20000001..50000000 -> 35000000F
            value in 50000001..100000000 -> 50000000F
            value > 100000000 -> 100000000F
            else -> value.toFloat()
        }
    }
}
