package com.norvivel.tara.features.activeSession

import app.net.SwitchClickListener
import app.ui.callbacks3.ActionDispatcher
import app.ui.callbacks4.ClickListener
import androidx.navigation.fragment.navArgs
import app.date.CacheUtil
import util.loadDeviceLogo
import app.ui.util.appToast
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetTerminateConfirmBinding

class TerminateBottomSheet :
    BaseBottomSheetDialogFragment<TerminateViewModel, SheetTerminateConfirmBinding>(
        SheetTerminateConfirmBinding::inflate
    ) {
    val args by navArgs<TerminateBottomSheetArgs>()
    private val sessionDto get() = args.activeSessionItemDto

    override fun configureObservers() = with(viewModel) {
        // The sheet closes only on success, telling the sessions list to drop the row. A false
        // value would leave it open, although TerminateViewModel never posts false.
        deactivateSessionResult.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                setBackStackData("terminate", true, doBack = true)
            }
        }
        // A failure is told and the confirm button stops loading.
        errorResult.observe(viewLifecycleOwner) { onError(it); ActionDispatcher(this@TerminateBottomSheet, 28).invoke(it) }
    }

    override fun configureUI() {
        // With no deviceType, the logo keeps whatever the layout sets.
        sessionDto.deviceType?.let { binding.imgLogo.loadDeviceLogo(it) }
        binding.tvDeviceName.text = sessionDto.userAgent
        binding.tvDateTime.text =
            " آخرین ورود ${sessionDto.deviceRefreshTokenCreateTime?.let {
                CacheUtil.formatTimestamp(
                    it,
                    true
                )
            } ?: ""}"

        with(binding) {
            buttonCancel.setOnClickListener(SwitchClickListener(this@TerminateBottomSheet, 7))
            // Ends the session (a null id sends nothing) and shows loading until the answer.
            buttonConfirm.setOnClickListener(ClickListener(this@TerminateBottomSheet, 10))
        }
    }

    private fun onError(failed: Boolean) {
        if (failed) appToast(getString(R.string.something_went_wrong))
    }
}
