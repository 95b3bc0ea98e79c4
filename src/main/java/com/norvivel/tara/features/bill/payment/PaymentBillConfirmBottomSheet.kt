/*
 * Shows a confirmation sheet for paying a bill from a selected card, and passes the payment
 * outcome to the activity-wide BillSharedViewModel. configureUI fills the sheet from the bill,
 * inquiry results and card chosen on earlier screens, which the shared model holds. The confirm
 * button calls PaymentBillConfirmViewModel.billPayment. configureObservers watches that view
 * model's three result streams. It turns each result into a stored bill response plus screen-state
 * and UI-action values on the shared model.
 */
package com.norvivel.tara.features.bill.payment

import app.ui.glide.ImageLoadHelper
import android.os.Bundle
import androidx.collection.AmountText.setAmount
import app.format.groupThousands
import app.ui.util.StatusBarHelper
import app.ui.util.hide
import app.ui.util.show
import app.ui.util.setSafeOnClickListener as setOnClickListenerWithDelay
import coil.load as loadSvgImage
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.databinding.BillPaymentConfirmBinding
import com.norvivel.tara.features.bill.BillSharedViewModel

class PaymentBillConfirmBottomSheet : BaseBottomSheetDialogFragment<PaymentBillConfirmViewModel, BillPaymentConfirmBinding>(BillPaymentConfirmBinding::inflate) {

    /**
     * This view model is scoped to the activity, so data set on earlier bill screens, and the
     * payment result written here, reach any fragment of the host activity that gets it through
     * activityViewModels.
     */
    val sharedViewModel: BillSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps don't close the sheet; the cancel button below closes it
        // through dismiss().
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun configureObservers() {
        // This stream fires only for a client failure whose bill response has status 400. The
        // shared model moves to STATE_TWO, and no HIDE_LOADING action is set on this path.
        viewModel.errorResult.observe(viewLifecycleOwner) { response ->
            when (response?.httpStatus) {
                400 -> {
                    sharedViewModel.billPayResponse = response
                    sharedViewModel.updateScreenStateValue = Helper.STATE_TWO
                }
            }
        }

        // The outer else also covers a null value, since this stream's type allows it.
        viewModel.hideLoading.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    // A client failure counts as a finished payment attempt: its internal error is
                    // stored as the bill response and the screen moves to STATE_THREE. Other error
                    // kinds go to the base class's failure display.
                    when (response.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            sharedViewModel.billPayResponse = response.apiError.internalError as BillResponse
                            sharedViewModel.updateScreenStateValue = Helper.STATE_THREE
                            sharedViewModel.updateUiActionValue = Helper.HIDE_LOADING
                        }
                        else -> showApiFailureExtra(response)
                    }
                }
                else -> sharedViewModel.updateUiActionValue = Helper.HIDE_LOADING
            }
        }

        // Null payloads are ignored. Otherwise this uses the same STATE_THREE and HIDE_LOADING
        // values as the client-failure path, so the next screen reads billPayResponse either way.
        viewModel.billPaymentResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                sharedViewModel.billPayResponse = it
                sharedViewModel.updateScreenStateValue = Helper.STATE_THREE
                sharedViewModel.updateUiActionValue = Helper.HIDE_LOADING
            }
        }
    }

    override fun configureUI() {
        // The logo loads only when a bill type has been selected.
        sharedViewModel.selectedBillType?.let {
            binding?.imgLogo?.let { img -> ImageLoadHelper.loadImage(img, it.iconUrl, 0, requireContext(), null) }
        }
        binding?.tvNameService?.text = sharedViewModel.billInquiryResponse?.billId
        // "other" bills take the amount from the general inquiry. Phone bills use the telephone
        // inquiry: the midterm amount when the selected phone bill type is "midterm", and the
        // final amount for any other type, null included.
        if (sharedViewModel.billType == "other") {
            setAmount(sharedViewModel.billInquiryResponse?.amount, binding!!.tvAmount)
        } else {
            if (sharedViewModel.selectedBillPhone?.type == "midterm") {
                setAmount(sharedViewModel.billTelephoneInquiryResponse?.midterm?.amount, binding!!.tvAmount)
            } else {
                setAmount(sharedViewModel.billTelephoneInquiryResponse?.final?.amount, binding!!.tvAmount)
            }
        }
        binding?.tvWalletName?.text = sharedViewModel.selectedCard?.accountTitle
        // Missing gradient colors become empty strings, so parseColors always gets a two-entry
        // array.
        val startColor = sharedViewModel.selectedCard?.uiInfo?.gradientStart ?: ""
        val endColor = sharedViewModel.selectedCard?.uiInfo?.gradientEnd ?: ""
        val gradientColorsList = arrayOf<String?>(startColor, endColor)
        val parsedColors = StatusBarHelper.parseColors(gradientColorsList)
        binding?.bg?.background = CardBackgroundDrawable(requireContext(), parsedColors, 45)
        binding?.imgWalletIcon?.loadSvgImage(sharedViewModel.selectedCard?.uiInfo?.orgLogoUrl)
        binding?.tvBalance?.text = sharedViewModel.selectedCard?.availableBalance.toString().groupThousands()

        // Elvis binds tighter than ==, so a null group code is compared as "" and takes the else
        // branch. Only "00" shows the main-wallet background instead of the organisation icon.
        if (sharedViewModel.selectedCard?.groupCode ?: "" == "00") {
            binding?.bgMainWallet?.show()
            binding?.imgWalletIcon?.hide()
        } else {
            binding?.bgMainWallet?.hide()
            binding?.imgWalletIcon?.show()
        }

        binding?.buttonConfirm?.setOnClickListenerWithDelay(1000) {
            // SHOW_LOADING is set before the request is sent; the observers above reset it on
            // every path except the 400 one.
            sharedViewModel.updateUiActionValue = Helper.SHOW_LOADING
            // Hyphens are stripped, e.g. "12-345-6" becomes "123456", and a null account number
            // becomes "".
            val replacedAccount = sharedViewModel.selectedCard?.accountNumber.orEmpty().replace("-", "")
            // "other" bills send the general inquiry's request id with a null midterm flag. Phone
            // bills send the selected phone bill's id, with true only for type "midterm", so a
            // final bill sends false.
            if (sharedViewModel.billType == "other") {
                viewModel.billPayment(sharedViewModel.billInquiryResponse?.requestId, replacedAccount, null)
            } else {
                viewModel.billPayment(sharedViewModel.selectedBillPhone?.requestId, replacedAccount, sharedViewModel.selectedBillPhone?.type == "midterm")
            }
        }

        binding?.buttonCancel?.setOnClickListenerWithDelay(1000) {
            dismiss()
        }
    }
}
