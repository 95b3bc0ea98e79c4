/*
 * Asks the user to confirm a voucher purchase, reading every value from the activity-scoped
 * VoucherSharedViewModel. It shows a logo chosen by theme, the payable amount, a service name
 * chosen by voucher type, an optional coloured hint and the selected wallet card. The sheet cannot
 * be cancelled by back or an outside touch, and both buttons are debounced with an interval of
 * 1000. configureObservers reacts to this sheet's own view model: purchase results go to
 * ClickActionDispatcher, while errors and hideLoading stop the confirm button's loading state.
 * handlePurchaseService posts a price and title to the parent under
 * RESULT_VOUCHER_PURCHASE_COMPLETED and closes the sheet.
 */
package com.norvivel.tara.features.voucher.purchaseConfirmation

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.databinding.SheetVoucherPurchaseConfirmationBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import app.ui.actions.ClickActionDispatcher
import app.ui.callbacks4.CallbackDispatcher3
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import dialog.show
import app.format.groupThousands
import app.format.isValidUrl
import theme.isDarkTheme
import app.ui.util.hide
import app.ui.util.StatusBarHelper.parseColors
import app.ui.util.setSafeOnClickListener as setOnClickListenerDebounced
import app.ui.util.show

class PurchaseConfirmationBottomSheet :
    BaseBottomSheetDialogFragment<PurchaseConfirmationViewModel, SheetVoucherPurchaseConfirmationBinding>(
        SheetVoucherPurchaseConfirmationBinding::inflate
    ) {
    /**
     * The style is set in onCreate, before the dialog is built, so that it takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomSheetTheme2)
    }

    /**
     * Shared with the other voucher screens of the same activity; the values read here are filled
     * in elsewhere.
     */
    val sharedViewModel: VoucherSharedViewModel by activityViewModels()

    /**
     * Dark theme uses iconDark, otherwise iconLight; a null or invalid URL leaves imgLogo as the
     * layout defines it.
     */
    override fun configureUI() {
        if (requireContext().isDarkTheme()) {
            sharedViewModel.confirmPage?.let {
                it.iconDark?.let { imgUrl ->
                    if (imgUrl.isValidUrl()) ImageLoadHelper.loadImage(binding.imgLogo, imgUrl, 0, requireContext(), null)
                }
            }
        } else {
            sharedViewModel.confirmPage?.let {
                it.iconLight?.let { imgUrl ->
                    if (imgUrl.isValidUrl()) ImageLoadHelper.loadImage(binding.imgLogo, imgUrl, 0, requireContext(), null)
                }
            }
        }

        binding.tvAmount.text = "${sharedViewModel.payableAmount}".groupThousands()

        // "AMOUNT" shows the voucher's description and "VOUCHER" shows titleForVoucher; any other
        // type leaves the text unchanged.
        sharedViewModel.selectedVoucher?.type?.let { voucherType ->
            when (voucherType) {
                "AMOUNT" -> {
                    binding.tvNameService.text = sharedViewModel.selectedVoucher?.description
                }

                "VOUCHER" -> {
                    binding.tvNameService.text = sharedViewModel.titleForVoucher
                }
            }
        }

        // The hint appears only when a message exists, and confirmModalHintColor must then be a
        // string Color.parseColor accepts, such as "#RRGGBB".
        sharedViewModel.confirmPage?.let { confirmPages ->
            confirmPages.confirmModalHintMessage?.let { hintMessage ->
                binding.hint.show()
                ViewCompat.setBackgroundTintList(
                    binding.hint,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            sharedViewModel.confirmPage?.confirmModalHintColor
                        )
                    )
                )
                sharedViewModel.confirmPage?.confirmModalHintIcon?.let { hintIcon ->
                    if (hintIcon.isValidUrl()) ImageLoadHelper.loadImage(binding.iconHint, hintIcon, 0, requireContext(), null)
                }
                sharedViewModel.confirmPage?.confirmModalHintMessage?.let { hintText ->
                    binding.hintText.text = hintText
                }
            }
        }

        with(binding) {
            buttonCancel.setOnClickListenerDebounced(1000) {
                dismiss()
            }
            buttonConfirm.setOnClickListenerDebounced(1000) {
                CallbackDispatcher3(this@PurchaseConfirmationBottomSheet, 29).invoke(it)
            }
        }

        //region Wallet Info UI
        binding.tvWalletName.text = sharedViewModel.selectedAccount?.accountTitle

        // The same empty-string fallback as in the wallet list, so both places draw the card in
        // the same way.
        val gradientStart = sharedViewModel.selectedAccount?.uiInfo?.gradientStart ?: ""
        val gradientEnd = sharedViewModel.selectedAccount?.uiInfo?.gradientEnd ?: ""

        binding.bg.background = CardBackgroundDrawable(
            context = requireContext(),
            colors = parseColors(
                arrayOf(gradientStart, gradientEnd)
            ),
            angle = 45
        )

        binding.imgWalletIcon.load(sharedViewModel.selectedAccount?.uiInfo?.orgLogoUrl) {
            placeholder(R.drawable.ic_placeholder_tara)
        }

        // If no account is selected, string interpolation produces "null", and that text is what
        // groupThousands receives.
        binding.tvBalance.text = "${sharedViewModel.selectedAccount?.availableBalance}".groupThousands()

        // Group code "00" shows the main-wallet background in place of the logo, as in the wallet
        // list.
        if (sharedViewModel.selectedAccount?.groupCode == "00") {
            binding.bgMainWallet.show()
            binding.imgWalletIcon.hide()
        } else {
            binding.bgMainWallet.hide()
            binding.imgWalletIcon.show()
        }
        //endregion Wallet Info UI
    }

    override fun configureObservers() {
        // Any emission counts as completion; the emitted value is not read.
        // The purchase opens its receipt.
        viewModel.purchaseVoucherResult.observe(viewLifecycleOwner) {
            ClickActionDispatcher(this, 0).invoke(it)
        }
        // The error dialog takes its title from the response's description.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            handleError(it)
        }
        // Any emission ends the button's loading state; the emitted value is ignored.
        viewModel.hideLoading.observe(viewLifecycleOwner) {
            setLoading(false)
        }
    }

    /** The server's refusal, shown with its description; the confirm button can be pressed again. */
    private fun handleError(error: TopUpResponse?) {
        setLoading(false)
        SingleButtonDialog.Builder().apply {
            context = this@PurchaseConfirmationBottomSheet.context
            appNotificationType = AppNotificationType.ERROR
            titleText = error?.description
            buttonClickListener = {}
        }.show()
    }

    /**
     * Switches the confirm button between its loading and normal look.
     */
    private fun setLoading(loading: Boolean) =
        if (loading) binding.buttonConfirm.showLoading() else binding.buttonConfirm.hideLoading()

    /**
     * For "AMOUNT" the reported price is the selected account's availableBalance, and for
     * "VOUCHER" it is payableAmount. Both report titleForVoucher as the type. Any other type posts
     * no result, but the sheet still closes.
     */
    private fun handlePurchaseService() {
        sharedViewModel.selectedVoucher?.type?.let { voucherType ->
            when (voucherType) {
                "AMOUNT" -> {
                    setFragmentResult(
                        requestKey = RESULT_VOUCHER_PURCHASE_COMPLETED,
                        result = bundleOf(
                            PURCHASE_COMPLETED_PRICE_KEY to (sharedViewModel.selectedAccount?.availableBalance.toString()
                                .groupThousands()),
                            PURCHASE_COMPLETED_TYPE_KEY to sharedViewModel.titleForVoucher
                        )
                    )
                }

                "VOUCHER" -> {
                    setFragmentResult(
                        requestKey = RESULT_VOUCHER_PURCHASE_COMPLETED,
                        result = bundleOf(
                            PURCHASE_COMPLETED_PRICE_KEY to (sharedViewModel.payableAmount.toString()
                                .groupThousands()),
                            PURCHASE_COMPLETED_TYPE_KEY to sharedViewModel.titleForVoucher
                        )
                    )
                }
            }
        }
        // Runs after any result is posted, so the parent's listener for
        // RESULT_VOUCHER_PURCHASE_COMPLETED gets the bundle as this sheet closes.
        dismiss()
    }

    /**
     * The request and bundle keys that a listener must use to read the purchase result.
     */
    companion object {
        const val RESULT_VOUCHER_PURCHASE_COMPLETED = "RESULT_VOUCHER_PURCHASE_COMPLETED"
        const val PURCHASE_COMPLETED_PRICE_KEY = "PURCHASE_COMPLETED_PRICE_KEY"
        const val PURCHASE_COMPLETED_TYPE_KEY = "PURCHASE_COMPLETED_TYPE_KEY"
    }
}
