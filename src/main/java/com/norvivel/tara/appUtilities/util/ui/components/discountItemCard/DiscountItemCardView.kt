/*
 * A card that shows a discount's title, label chips and merchant chips, plus an embedded
 * disable-discount component. updateCardInfo pushes a DiscountItemCardData into the views and
 * restarts that component's countdown. Click and loading-state calls are forwarded unchanged to
 * the embedded component.
 */
package com.norvivel.tara.appUtilities.util.ui.components.discountItemCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ItemDiscountInfoBinding
import com.norvivel.tara.features.accountBarcode.discount.ChipAdapter

class DiscountItemCardView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    ConstraintLayout(context,attrs) {
    /**
     * Inflating with a null parent yields no layout params, so they are set by hand in init before
     * the view is added.
     */
    private val binding = ItemDiscountInfoBinding.inflate(LayoutInflater.from(context),null,false)
    /**
     * Each chip list gets its own adapter instance, so labels and merchants are submitted
     * independently.
     */
    private val labelsAdapter =ChipAdapter()
    private val merchantsAdapter=ChipAdapter()

    init {
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        this.addView(binding.root)
        binding.listItemDiscountInfoLabels.adapter = labelsAdapter
        binding.listItemDiscountInfoMerchantsMerchants.adapter = merchantsAdapter
    }

    fun setOnDisableDiscountListener(listener:View.OnClickListener){
        binding.diableDiscountComponent.setOnDisableDiscountListener(listener)
    }

    fun updateCardInfo(data:DiscountItemCardData){
        binding.txtItemDiscountName.text = data.discountTitle
        labelsAdapter.submitList(data.labels)
        merchantsAdapter.submitList(data.merchants)
        // Every call restarts the countdown from the new value, because the embedded view cancels
        // any running timer first.
        binding.diableDiscountComponent.initCountDownTimer(data.remainingReservedTime)
    }


    fun updateDisableDiscountLoadingState(isLoading: Boolean) =
       binding.diableDiscountComponent.updateDisableDiscountLoadingState(isLoading)

}
