/*
 * Shows one shopping-center merchant's details in a bottom sheet, taking the data from the
 * navigation argument rather than from the view model. configureUI fills the title, address,
 * cashback label and icon from navArgs.merchantItem, then wires the call and close buttons.
 * navArgs is resolved lazily from the fragment's arguments, so it can only be read once those
 * arguments are set.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetShoppingCenterMerchantDetailsBinding
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.ViewUtils2

class ShoppingCenterMerchantDetailsSheet : BaseBottomSheetDialogFragment<ShoppingCenterMerchantDetailsViewModel, SheetShoppingCenterMerchantDetailsBinding>(
    SheetShoppingCenterMerchantDetailsBinding::inflate
) {

    private val navArgs by navArgs<ShoppingCenterMerchantDetailsSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureUI() {

        with(navArgs.merchantItem) {

            binding.tvTitle.text = title
            binding.tvAddress.text = address

            // A null or empty cashbackPercent hides the label. Any other value, for example "5",
            // is placed between a fixed prefix and suffix, and the label is then shown.
            if (!cashbackPercent.isNullOrEmpty()) {
                binding.cashback.text = "تا ٪" + cashbackPercent + " برگشت نقدی"
                ViewUtils2.show(binding.cashback)
            } else {
                ViewUtils2.hide(binding.cashback)
            }

            // A null or empty icon sets the placeholder drawable directly. Otherwise Glide loads
            // the URL with the same placeholder and rounds the corners by the dp_8 dimension
            // converted to pixels.
            if (icon.isNullOrEmpty())
                binding.icon.setImageResource(R.drawable.ic_terminal_merchant_placeholder)
            else
                ImageLoadHelper.loadImage(
                    binding.icon,
                    icon,
                    R.drawable.ic_terminal_merchant_placeholder,
                    requireContext(),
                    RequestOptions().transform(
                        RoundedCorners(
                            resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                    )
                )

            // The call action only shows a short fixed Toast message.
            binding.actionCall.setOnClickListener {
                Toast.makeText(
                    requireActivity(),
                    "⚠ بزودی فعال خواهد شد.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // Close sits outside the with block because it needs no merchant data and only dismisses
        // the sheet.
        binding.actionClose.setOnClickListener {
            dismiss()
        }

    }

}
