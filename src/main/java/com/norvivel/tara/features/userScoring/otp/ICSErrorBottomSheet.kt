/*
 * Bottom sheet that puts the required msg navigation argument into its description text and closes
 * itself when the OK button is tapped.
 */
package com.norvivel.tara.features.userScoring.otp

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetIcsErrorBinding
import com.norvivel.tara.features.aboutUs.AboutUsViewModel

/**
 * Shows the message passed as the "msg" nav argument.
 */
class ICSErrorBottomSheet : BaseBottomSheetDialogFragment<AboutUsViewModel, SheetIcsErrorBinding>(
    SheetIcsErrorBinding::inflate
) {

    private val navArgs: ICSErrorBottomSheetArgs by navArgs()

    override fun configureUI() {
        // The binding is asserted non-null with !!, so this throws if configureUI runs while the
        // binding is null.
        binding!!.tvDescription.text = navArgs.msg
        binding!!.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
