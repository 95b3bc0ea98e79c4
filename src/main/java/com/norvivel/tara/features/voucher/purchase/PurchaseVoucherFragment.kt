/*
 * Shows the confirmation screen for a voucher purchase, filling its texts, amount and themed
 * colours from the activity-scoped VoucherSharedViewModel. Its own view model supplies the account
 * list, which is observed and handed to UiEventHandler. configureUI picks the dark or light page
 * colour and icon from the current theme, then tints the header and the status bar with that
 * colour. An app-bar listener turns the status bar white and hides the logo when the header fully
 * collapses, and restores both when it expands again.
 */
package com.norvivel.tara.features.voucher.purchase

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.collection.AmountText.setAmount
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentPurchaseVoucherBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import app.ui.glide.ImageLoadHelper
import theme.isDarkTheme
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.StatusBarHelper
import app.ui.util.show
import app.format.isValidUrl
import app.callbacks3.UiEventHandler
import app.ui.callbacks2.CallbackRouter
class PurchaseVoucherFragment :
    BaseFragment<PurchaseVoucherViewModel, FragmentPurchaseVoucherBinding>(FragmentPurchaseVoucherBinding::inflate) {

    /**
     * Scoped to the activity, so it shares the selected voucher, mobile number, amount and
     * confirmation-page theme with other fragments of that activity.
     */
    val sharedViewModel: VoucherSharedViewModel by activityViewModels()

    var walletAdapter: PurchaseVoucherWalletAdapter? = null

    override fun configureObservers() {
        // The merchant's enabled wallets are listed, the richest first and chosen.
        viewModel.accountsInfoResultLocal.observe(viewLifecycleOwner) { UiEventHandler(this, 2).invoke(it) }
    }

    override fun configureUI() {
        hideMainToolbar()

        binding?.tvNameService?.text = sharedViewModel.selectedVoucher?.description
        binding?.tvMobileNumber?.text = sharedViewModel.mobileNumber
        binding?.tvAmount?.let { setAmount(sharedViewModel.payableAmount, it) }

        // Only the VOUCHER type shows a title; any other type, or no selected voucher, hides it.
        if (sharedViewModel.selectedVoucher?.type == "VOUCHER") {
            binding?.tvTitle?.text = sharedViewModel.titleForVoucher
            binding?.tvTitle.show()
        } else {
            binding?.tvTitle.hide()
        }

        // Read once here; the offset listener below reuses this value, so a theme change while the
        // screen is open is not seen until configureUI runs again.
        val isDarkMode = requireContext().isDarkTheme()
        // Set the background Page
        if (isDarkMode) {
            val backgroundPage = sharedViewModel.confirmPage?.backgroundPageDark
            backgroundPage?.let {
                // The status bar is recoloured only when a dark page colour is set.
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) }
            }

            binding?.expandedImage?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(
                        Color.parseColor(backgroundPage ?: return@let)
                    )
                )
            }
            val iconImage = sharedViewModel.confirmPage?.iconDark
            // The icon is loaded only for a valid URL; otherwise imgLogo is left as it is.
            if (iconImage?.isValidUrl() == true) {
                binding?.imgLogo?.let { ImageLoadHelper.loadImage(it, iconImage, 0, requireContext(), null) }
            }

        } else {
            // Mirrors the dark branch, using the light colour and icon.
            val backgroundPage = sharedViewModel.confirmPage?.backgroundPageLight
            backgroundPage?.let {
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) }
            }

            binding?.expandedImage?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(
                        Color.parseColor(backgroundPage ?: return@let)
                    )
                )
            }
            val iconImage = sharedViewModel.confirmPage?.iconLight
            if (iconImage?.isValidUrl() == true) {
                binding?.imgLogo?.let { ImageLoadHelper.loadImage(it, iconImage, 0, requireContext(), null) }
            }

        }

        binding?.apply {

            // Taps within 1000 ms of each other trigger one navigation, not several. Pay opens the
            // purchase's confirmation.
            btnPay.setDebouncedClick(1000, { CallbackRouter(this@PurchaseVoucherFragment, 28).invoke(it) })

            btnBack.setDebouncedClick(
                1000,
                {
                    // Back returns to the previous destination on the navigation back stack.
                    findNavController().popBackStack()
                }
            )
        }

        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks the range as not yet measured; the first offset callback fills it in, and
            // it is never re-read afterwards.
            private var scrollRange = -1

            private var isCollapsed = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }

                // verticalOffset is 0 when the header is fully expanded and falls to minus the
                // scroll range when it is fully collapsed. For example, a range of 300 and an
                // offset of -300 sum to 0.
                if (scrollRange + verticalOffset == 0) {
                    isCollapsed = true

                    binding?.imgLogo.hide()

                    activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, "#ffffff") }
                } else if (isCollapsed) {
                    isCollapsed = false

                    binding?.imgLogo.show()

                    // Uses the same theme choice as at the start, so the status bar returns to the
                    // page colour; with no colour set, it stays white.
                    val backgroundPage = if (isDarkMode) sharedViewModel.confirmPage?.backgroundPageDark else sharedViewModel.confirmPage?.backgroundPageLight

                    backgroundPage?.let {
                        activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) }
                    }
                }

            }
        })
    }
}
