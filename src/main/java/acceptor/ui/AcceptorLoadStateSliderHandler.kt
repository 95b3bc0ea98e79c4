/*
 * Reacts to one of two results on the acceptor screen, picked by the kind given at construction.
 * Kind 0 takes an acceptor response and hides the progress, retry and skeleton views. Any other
 * kind takes a slider response and shows or hides the discount list. Each call returns Unit.
 */
package acceptor.ui

import android.graphics.Color
import androidx.core.view.isVisible
import app.ui.util.hide
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class AcceptorLoadStateSliderHandler(val fragment: AcceptorFragment, val kind: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  override fun invoke(p1: kotlin.Any?) : kotlin.Any? {
    when(kind) {
    0 -> {
        // A value of another type throws ClassCastException here, and nothing else is read from
        // it.
        p1 as AcceptorResponse
        fragment.binding?.state?.loadStateProgress.hide()
        fragment.binding?.state?.loadStateRetry.hide()
        fragment.sectionSkeleton?.hide()
    }
    else -> {
        p1 as MerchantSliderResponse
        if (p1.products.items.isEmpty())
            fragment.binding?.rvSpecialDiscounts?.isVisible = false
        else {
            fragment.binding?.rvSpecialDiscounts?.isVisible = true
            // A colour string that Color.parseColor rejects falls back to black instead of
            // failing.
            val bgColor = try {
                Color.parseColor(p1.slider.backgroundColor)
            } catch (e: IllegalArgumentException) {
                Color.BLACK
            }
            fragment.binding?.rvSpecialDiscounts?.setBackgroundColor(bgColor)
            fragment.sliderProductAdapter.submitData(p1.products.items,p1.slider.imageUrl,p1.slider.id,p1.slider.title)
            fragment.binding?.rvSpecialDiscounts?.post(fragment::onSlider)
        }
    }
    }
    return Unit
  }

}
