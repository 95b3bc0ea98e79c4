/*
 * Builds a voucher screen whose header tint, status bar and icon follow the voucher page held in
 * the activity-scoped shared view model, picking the dark or light variant by the current theme.
 * Below the header, a pager hosts two child fragments and can be moved only by two tab views.
 * `status` holds the chosen tab: each tab click sets it, restyles the tabs through updateTabs, and
 * then moves the pager. The shared view model also carries a one-shot request to open on the
 * history tab, and a flag that opens an info dialog on entry.
 */
package com.norvivel.tara.features.voucher.amount.filimo

import app.format.isValidUrl
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentVoucherItemSelectBinding
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeViewModel
import theme.isDarkTheme
import app.ui.util.StatusBarHelper
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hideMainToolbar

class VoucherItemSelectFragment :
    BaseFragment<VoucherWalletChargeViewModel, FragmentVoucherItemSelectBinding>(
        FragmentVoucherItemSelectBinding::inflate
    ) {
    // Selected tab: 0 shows the voucher items, 1 the voucher history
    var status = 0
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * that also use activityViewModels.
     */
    val sharedViewModel: VoucherSharedViewModel by activityViewModels()

    override fun configureUI() {
        hideMainToolbar()

        binding?.tvNameService?.text =
            sharedViewModel.selectedVoucher?.description
        // Header tint and status bar both use the page's hex color string for the active theme.
        binding?.imgHeader?.let { imgHeader ->
            if (requireContext().isDarkTheme()) {
                val backgroundColorDark =
                    sharedViewModel.selectVoucherPage?.backgroundPageDark

                // Skipped when the fragment has no activity.
                activity?.let { StatusBarHelper.setStatusBarColorHex(it, backgroundColorDark!!) }

                ViewCompat.setBackgroundTintList(
                    imgHeader,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            sharedViewModel.selectVoucherPage?.backgroundPageDark
                        )
                    )
                )

            } else {
                val backgroundColorLight = sharedViewModel.selectVoucherPage?.backgroundPageLight

                activity?.let { StatusBarHelper.setStatusBarColorHex(it, backgroundColorLight!!) }

                ViewCompat.setBackgroundTintList(
                    imgHeader,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            sharedViewModel.selectVoucherPage?.backgroundPageLight
                        )
                    )
                )

            }
        }

        // The icon is loaded only when the theme's URL is non-null and passes isValidUrl;
        // otherwise imgVoucher keeps whatever image the layout gives it.
        if (requireContext().isDarkTheme()) {
            if (sharedViewModel.selectVoucherPage?.iconDark != null) {
                if (sharedViewModel.selectVoucherPage?.iconDark?.let { it.isValidUrl() } == true) {
                    binding?.imgVoucher?.apply {
                        this.load(sharedViewModel.selectVoucherPage?.iconDark) {
                            crossfade(true)
                            // The second call sets a 500 ms fade duration.
                            crossfade(500)
                            placeholder(R.drawable.backn)
                        }
                    }

                }
            }
        } else {
            if (sharedViewModel.selectVoucherPage?.iconLight != null) {
                if (sharedViewModel.selectVoucherPage?.iconLight?.let { it.isValidUrl() } == true) {
                    binding?.imgVoucher?.apply {
                        this.load(sharedViewModel.selectVoucherPage?.iconLight) {
                            crossfade(true)
                            crossfade(500)
                            placeholder(R.drawable.backn)
                        }
                    }

                }
            }
        }

        // List order fixes the page indices: index 0 is the item fragment and index 1 is the
        // history fragment, matching the values of `status`.
        val fragments = listOf<BaseFragment<*, *>>(
            FilimoItemSelectFragment(), FilimoVoucherHistoryFragment()
        )
        binding?.viewPager?.adapter = ScreensAdapter(
            fragments,
            childFragmentManager,
            lifecycle
        )
        // Swiping is off, so pages change only through the tab clicks, which keeps `status` and
        // the visible page in step.
        binding?.viewPager?.isUserInputEnabled = false
        updateTabs()
        binding?.tab1?.setOnClickListener {
            status = 1
            updateTabs()
            binding?.viewPager?.currentItem = 1
        }

        binding?.tab0?.setOnClickListener {
            status = 0
            updateTabs()
            binding?.viewPager?.currentItem = 0
        }

        // Repeated taps within 1000 ms are ignored, so only one navigateUp runs.
        binding?.btnBack?.clickWithDebounce(1000) {
            findNavController().navigateUp()
        }

        if (sharedViewModel.shouldSwitchToHistoryTab) {
            status = 1
            updateTabs()
            // post queues the page change to run later on the view's message queue, after the
            // adapter set above.
            binding?.viewPager?.post {
                binding?.viewPager?.currentItem = status
            }
            // The flag is cleared so the next run of configureUI opens on the item tab unless the
            // flag is set again.
            sharedViewModel.shouldSwitchToHistoryTab = false
        }

        // Checked each time configureUI runs; the dialog opens on top of this screen.
        if (sharedViewModel.showInfo!!) {
            findNavController().navigate(R.id.action_self_to_filimoInfoBottomDialog)
        }
    }

    /**
     * Only 0 and 1 are handled; any other value leaves both tabs unchanged. For example, status 1
     * gives tab1 the rounded background and tint_98, while tab0 loses its background and gets
     * tint_96.
     */
    fun updateTabs() {
        when (status) {
            0 -> {
                binding?.tab0?.setBackgroundResource(R.drawable.bg_third_micro_rounded)
                // A resource id of 0 removes the view's background.
                binding?.tab1?.setBackgroundResource(0)
                binding?.tab0?.setTextColor(requireContext().resources.getColor(R.color.tint_98))
                binding?.tab1?.setTextColor(requireContext().resources.getColor(R.color.tint_96))
            }

            1 -> {
                binding?.tab1?.setBackgroundResource(R.drawable.bg_third_micro_rounded)
                binding?.tab0?.setBackgroundResource(0)
                binding?.tab1?.setTextColor(requireContext().resources.getColor(R.color.tint_98))
                binding?.tab0?.setTextColor(requireContext().resources.getColor(R.color.tint_96))
            }

        }
    }
}
