package com.norvivel.tara.features.activeSession

import androidx.navigation.fragment.findNavController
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
        // The sheet closes only on success. A false value would leave it open, although
        // TerminateViewModel never posts false.
        deactivateSessionResult.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                findNavController().navigateUp()
            }
        }
        errorResult.observe(viewLifecycleOwner, ::onError)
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
            }}"

        with(binding) {
            buttonCancel.setOnClickListener { dismiss() }
            buttonConfirm.setOnClickListener {
                // With a null id, tapping confirm does nothing and the sheet stays open.
                sessionDto.sessionId?.let {
                    viewModel.deactivateSession(it)
                }
            }
        }
    }

    private fun onError(failed: Boolean) {
        if (failed) appToast(getString(R.string.something_went_wrong))
    }
}
