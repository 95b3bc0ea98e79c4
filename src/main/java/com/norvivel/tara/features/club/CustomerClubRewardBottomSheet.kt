package com.norvivel.tara.features.club

import app.ui.glide.ImageLoadHelper
import app.format.isValidUrl
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetClubRewardBinding

@StabilityInferred(parameters = 0)
class CustomerClubRewardBottomSheet
    :
    BaseBottomSheetDialogFragment<CustomerClubRewardViewModel, SheetClubRewardBinding>(
        SheetClubRewardBinding::inflate
    ) {

    val args: CustomerClubRewardBottomSheetArgs by navArgs()

    /**
     * Override to add any other configuration code inside onCreate method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here in
        // onCreate and not in configureUI.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Override to observe any data from viewModel, inside this method.
     */
    override fun configureObservers() {
        viewModel.apply {
            // A result goes back to the club screen only when the response code is not 0 and
            // getMessage returns a CustomSuccessResult. A null response also passes the first
            // check. Any other result leaves the sheet open.
            customerClubTransferResult.observe(viewLifecycleOwner) {
                val result = getMessage(it?.responseCode, it?.responseMessage)
                if (it?.responseCode != 0) {
                    if (result is CustomSuccessResult) {
                        // The values are written to the customerClubFragment entry before
                        // navigating up. getBackStackEntry throws if that destination is not on
                        // the back stack.
                        findNavController().getBackStackEntry(R.id.customerClubFragment).apply {
                            savedStateHandle.set("report", it?.allPayReportDTO)
                            savedStateHandle.set(
                                "loyaltyPoint",
                                it?.loyaltyResponsePayMerchantDTO?.remainingPoint
                            )
                        }
                        findNavController().navigateUp()
                    }
                }
            }
            // The failure itself is handled in the view model, and any error simply closes the
            // sheet.
            errorResult.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Override to configure your uiElements.
     */
    override fun configureUI() {

        binding.tvDescription.text = args.data?.eventDescription

        // Event id 10157 gets a fixed title. A null id or any other id shows eventTitle.
        args.data?.eventId?.let {
            if (it == 10157) {
                binding.tvTitle.text = "شارژ کیف برگشت نقدی"
            } else {
                binding.tvTitle.text = args.data?.eventTitle
            }
        } ?: kotlin.run {
            binding.tvTitle.text = args.data?.eventTitle
        }

        binding.tvCost.text = args.data?.eventLabel

        // An invalid or null URL loads nothing, so imgLogo keeps whatever the layout sets.
        args.data?.imageUrl?.let {
            if (it.isValidUrl())
                ImageLoadHelper.loadImage(binding.imgLogo, it, R.drawable.no_icon, requireContext(), null)
        }


        // The result comes back through customerClubTransferResult or errorResult, not from this
        // call.
        binding.tvConfirm.setOnClickListener {
            viewModel.customerClubTransfer(
                description = args.data?.eventDescription,
                eventId = args.data?.eventId,
                eventTypeId = args.data?.eventTypeId,
                eventLabel = args.data?.eventLabel,
                eventTitle = args.data?.eventTitle,
                eventTypeTitle = args.data?.eventTypeTitle,
                endTime = args.data?.endTime
            )
        }
        binding.btnClose.setOnClickListener { dismiss() }
        ImageLoadHelper.loadImage(binding.imgClub, args.iconUrl, R.drawable.no_icon, requireContext(), null)
    }

    fun setReceiptStatusStyle(
        @ColorRes txtColor: Int,
        @DrawableRes bgIcon: Int
    ) {
        binding.tvReceiptStatus.setTextColor(binding.tvReceiptStatus.resources.getColor(txtColor))
        binding.tvReceiptStatus.setBackgroundDrawable(ContextCompat.getDrawable(
            binding.tvReceiptStatus.context,
            bgIcon
        ))
    }

    // On cancel, the previous entry gets "loyaltyPoint" set to the string "ok". On success it
    // holds remainingPoint instead, so the reader of that key sees both kinds of value.
    override fun onCancel(dialog: DialogInterface) {
        findNavController().previousBackStackEntry?.also {
            it.savedStateHandle.set("loyaltyPoint", "ok")
            findNavController().navigateUp()
        }
        super.onCancel(dialog)
    }
}
