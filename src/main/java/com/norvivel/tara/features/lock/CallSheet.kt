/*
 * Offers two support phone numbers as buttons; tapping either opens the dialer through
 * PaymentLauncher with that number from string resources. The sheet observes nothing, so
 * configureObservers is left empty.
 */
package com.norvivel.tara.features.lock

import app.payment.PaymentLauncher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.SheetCallBinding

class CallSheet : BaseBottomSheetDialogFragment<LockViewModel, SheetCallBinding>(
    SheetCallBinding::inflate
) {
    override fun configureUI() {

        // Both rows get the same left-side arrow icon.
        binding.relPhoneNumber1.setButtonIcon(
            iconResId = R.drawable.ic_arrow_left,
            direction = DrawableDirection.DRAWABLE_LEFT
        )
        binding.relPhoneNumber2.setButtonIcon(
            iconResId = R.drawable.ic_arrow_left,
            direction = DrawableDirection.DRAWABLE_LEFT
        )

        binding.relPhoneNumber1.setOnClickListener {
            // The number is read from resources on each tap, so changing phoneNumber1 in strings
            // changes what gets dialed.
            PaymentLauncher.dial(requireContext(),getString(R.string.phoneNumber1))
        }

        binding.relPhoneNumber2.setOnClickListener {
            PaymentLauncher.dial(requireContext(),getString(R.string.phoneNumber2))
        }
    }

    override fun configureObservers() {

    }
}
