/*
 * Shows a bottom sheet whose only action closes it. onCreate applies a dialog theme, configureUI
 * sets up the sheet and wires the cancel button, and the private inflater gives the base class a
 * way to build the view binding.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.deliveryComingSoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDeliveryComingSoonBinding
import app.ui.util.setSafeOnClickListener

class DeliveryComingSoonSheet: BaseBottomSheetDialogFragment<DeliveryComingSoonViewModel, SheetDeliveryComingSoonBinding>(
    DeliveryComingSoonInflater.INFLATER
) {

    override fun configureUI() {
        setBottomSheet()

        // binding is asserted non-null here, so this must run only while the sheet's view exists;
        // the 1000 is passed to setSafeOnClickListener.
        binding!!.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, com.norvivel.tara.R.style.Theme_BoltTheme_DialogFragment)
    }

    private class DeliveryComingSoonInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, SheetDeliveryComingSoonBinding> {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): SheetDeliveryComingSoonBinding {
            return SheetDeliveryComingSoonBinding.inflate(inflater, parent, attachToParent)
        }

        companion object {
            /**
             * The inflater holds no state, so a single shared instance serves every sheet.
             */
            val INFLATER = DeliveryComingSoonInflater()
        }
    }
}
