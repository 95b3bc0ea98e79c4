package com.norvivel.tara.features.club

import app.callback.FragmentClickDispatcher
import app.callback.FragmentClickListener
import app.pension.navigation.UiCallback
import app.ui.callbacks3.CallbackDispatcher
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
            // A transfer with code 0 shows its receipt (trace number, time, share button) and
            // takes the new score; any other code leaves the sheet as it is.
            customerClubTransferResult.observe(viewLifecycleOwner) { UiCallback(this@CustomerClubRewardBottomSheet, 10).invoke(it) }
            // A failure ends the confirm button's loading.
            errorResult.observe(viewLifecycleOwner) { CallbackDispatcher(this@CustomerClubRewardBottomSheet, 11).invoke(it) }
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
        // call; taps while loading are ignored.
        binding.tvConfirm.setOnClickListener(FragmentClickDispatcher(this, 2))
        binding.btnClose.setOnClickListener(FragmentClickListener(this, 5))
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
