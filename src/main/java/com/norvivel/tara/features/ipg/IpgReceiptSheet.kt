/*
 * Shows a success or failure receipt in a bottom sheet, driven by the boolean success flag in its
 * navigation arguments. configureUI picks the icon and message for each outcome. It then passes a
 * text colour and background pair to applyStatusStyle, which styles only the status text. Finally
 * it makes the close text dismiss the sheet. configureObservers registers nothing.
 */
package com.norvivel.tara.features.ipg

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetIpgReceiptBinding

class IpgReceiptSheet :
    BaseBottomSheetDialogFragment<IpgReceiptViewModel, SheetIpgReceiptBinding>(
        SheetIpgReceiptBinding::inflate,
    ) {
    /**
     * Resolved lazily from the fragment's arguments; when no "success" key was passed,
     * IpgReceiptSheetArgs reads it as false, so the failure layout is shown.
     */
    private val navArgs: IpgReceiptSheetArgs by navArgs()

    override fun configureUI() {
        if (navArgs.success) {
            binding.imgReceiptStatus.setImageResource(
                R.drawable.ic_receipt_status_success,
            )
            binding.tvReceiptStatus.text =
                resources.getString(R.string.purchased_successfully)
            applyStatusStyle(R.color.tara_green700, R.drawable.bg_receipt_success)
        } else {
            binding.imgReceiptStatus.setImageResource(
                R.drawable.ic_receipt_status_failure,
            )
            binding.tvReceiptStatus.text = resources.getString(R.string.receipt_error)
            applyStatusStyle(R.color.tara_red, R.drawable.bg_receipt_error)
        }
        // Closing only dismisses this sheet and passes no result back.
        binding.tvClose.setOnClickListener { dismiss() }
    }

    /**
     * color must be a colour resource id and bg a drawable resource id; both are applied to
     * tvReceiptStatus, not to the status image.
     */
    fun applyStatusStyle(
        @ColorRes color: Int,
        @DrawableRes bg: Int,
    ) {
        binding.tvReceiptStatus.setTextColor(
            binding.tvReceiptStatus.resources.getColor(color),
        )
        binding.tvReceiptStatus.setBackgroundDrawable(
            ContextCompat.getDrawable(
                binding.tvReceiptStatus.context,
                bg,
            ),
        )
    }

    override fun configureObservers() {}
}
