/*
 * Keeps the two labels of a price-filter sheet in sync with a two-thumb RangeSlider on every value
 * change. The lower thumb always fills the "from" label, and the upper thumb fills the "to" label.
 * When the upper thumb is past one million and at least minValue, the "to" label switches to a
 * fixed-text form built from minValue.
 */
package app.pricefilter

import app.format.AppUtils
import com.google.android.material.slider.RangeSlider
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceBottomSheet

/** Updates the price range labels of the filter sheet while the slider moves. */
class PriceSliderListener(
    val sheet: ProductFilterPriceBottomSheet,
    val minValue: Float
) : RangeSlider.OnChangeListener {
    override fun onValueChange(target: RangeSlider, value: Float, fromUser: Boolean) {
        // Expects at least two slider values: index 0 is the lower thumb and index 1 the upper
        // thumb.
        val priceFromValue = target.values[0]
        val priceToValue = target.values[1]
        with(sheet.binding) {
            valueFrom.text = sheet.context?.getString(
                R.string.value_from_to, AppUtils.formatDigits(priceFromValue.toLong().toString())
            )
            // Example: minValue 5,000,000 with the thumb at 5,000,000 passes takeIf (≤ 10,000,000)
            // and shows the formatted 5000000. With minValue 20,000,000, takeIf gives null, so the
            // elvis branch shows 20,000,000 / 1,000,000 = 20.
            if (priceToValue >= minValue && priceToValue > 1_000_000) {
                minValue.toLong().takeIf { it <= 10000000 }?.let { min ->
                    valueTo.text =
                        " " + AppUtils.formatDigits(min.toString()) + " \u0645\u06cc\u0644\u06cc\u0648\u0646 "
                } ?: valueTo.setText(
                    "\u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 " +
                        AppUtils.formatDigits((minValue.toLong() / 1000000).toString()) +
                        " \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
                )
            } else valueTo.text = sheet.context?.getString(
                R.string.value_from_to, AppUtils.formatDigits(priceToValue.toLong().toString())
            )
        }
    }
}
