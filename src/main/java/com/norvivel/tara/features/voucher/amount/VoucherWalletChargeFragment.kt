/*
 * Builds a screen where the user either picks a charge amount or picks a voucher, using page data
 * from the activity-scoped shared view model. configureUI branches on the selected voucher's type.
 * "AMOUNT" links an amount selector to a slider across tiers of min, max and rate and shows a
 * terms list. "VOUCHER" hides those and fills a voucher list instead. Both branches tint the
 * header and status bar and load an icon for the current theme. resolveUserName stores the user's
 * name in the shared view model and hands off to navigateToNextStep, and each navigation runs only
 * while MainActivity reports this fragment as its current destination.
 */
package com.norvivel.tara.features.voucher.amount

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.voucher.AmountObjectDto
import com.norvivel.tara.databinding.FragmentVoucherWalletChargeBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import com.norvivel.tara.features.voucher.amount.adapter.VoucherAdapter
import theme.isDarkTheme
import app.ui.util.StatusBarHelper
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnDebouncedClick
import app.format.isValidUrl
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.ClickDispatcher2
/**
 * The binding is always reached through safe calls, so any view update made after the binding is
 * gone does nothing.
 */
class VoucherWalletChargeFragment :
    BaseFragment<VoucherWalletChargeViewModel, FragmentVoucherWalletChargeBinding>(FragmentVoucherWalletChargeBinding::inflate) {

    /**
     * Scoped to the activity, so the voucher, page data, mobile number and full name are shared
     * with every other fragment using the same activity's instance.
     */
    val sharedViewModel: VoucherSharedViewModel by activityViewModels()
    /**
     * Assigned only in the AMOUNT branch of configureUI, so reading it after a VOUCHER setup
     * throws UninitializedPropertyAccessException.
     */
    lateinit var termsAdapter: VoucherTermsAdapter
    /**
     * Assigned only in the VOUCHER branch of configureUI.
     */
    lateinit var voucherAdapter: VoucherAdapter

    override fun configureUI() {
        hideMainToolbar()

        binding?.tvNameService?.text = sharedViewModel.selectedVoucher?.description
        // Read once here. If user info arrives later, this text is not refreshed, because the
        // observer in configureObservers has an empty body.
        binding?.tvMobileNumber?.text = viewModel.userInfoResult.value?.mobileNumber

        // A null type becomes "", which matches neither branch. The screen then shows only the
        // service name, the mobile number and a working back button.
        when (sharedViewModel.selectedVoucher?.type ?: "") {
            "AMOUNT" -> {
                binding?.tvTitle?.text = getString(R.string.lbl_voucher_amount_select)
                binding?.groupAmount?.visibility = View.VISIBLE
                binding?.buttonContinue?.visibility = View.VISIBLE
                // The same hex string colours both the status bar and the header tint, so the two
                // stay the same colour for the active theme.
                binding?.imgHeader?.apply {
                    if (requireContext().isDarkTheme()) {
                        val backgroundPageDark = sharedViewModel.selectAmountPage?.backgroundPageDark
                        activity?.let {
                            StatusBarHelper.setStatusBarColorHex(it, backgroundPageDark!!)
                        }
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(
                                Color.parseColor(sharedViewModel.selectAmountPage?.backgroundPageDark)
                            )
                        )
                    } else {
                        val backgroundPageLight = sharedViewModel.selectAmountPage?.backgroundPageLight
                        activity?.let {
                            StatusBarHelper.setStatusBarColorHex(it, backgroundPageLight!!)
                        }
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(
                                Color.parseColor(sharedViewModel.selectAmountPage?.backgroundPageLight)
                            )
                        )
                    }
                }

                // An icon is loaded only when its URL passes isValidUrl. Otherwise imgVoucher
                // keeps whatever it already shows. The placeholder is displayed while Coil loads
                // the image.
                if (requireContext().isDarkTheme()) {
                    sharedViewModel.selectAmountPage?.let {
                        if (it.iconDark != null) {
                            sharedViewModel.selectAmountPage?.iconDark?.let { icon ->
                                if (icon.isValidUrl()) {
                                    binding?.imgVoucher?.load(sharedViewModel.selectAmountPage?.iconDark) {
                                        placeholder(R.drawable.ic_tara_circled_gradient)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    sharedViewModel.selectAmountPage?.let {
                        if (it.iconLight != null) {
                            sharedViewModel.selectAmountPage?.iconLight?.let { icon ->
                                if (icon.isValidUrl()) {
                                    binding?.imgVoucher?.load(sharedViewModel.selectAmountPage?.iconLight) {
                                        placeholder(R.drawable.ic_tara_circled_gradient)
                                    }
                                }
                            }
                        }
                    }
                }

                // The starting bounds span the whole range: the min comes from the first tier and
                // the max from the tier at amountListSize - 1. The rate and default value come
                // from the first tier.
                binding?.inputAmountSelector?.minAmount =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(0)?.minAmount ?: 0
                binding?.inputAmountSelector?.maxAmount =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(sharedViewModel.amountListSize-1)?.maxAmount ?: 0
                binding?.inputAmountSelector?.rateAmount =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(0)?.rateAmount?.toInt() ?: 0
                binding?.inputAmountSelector?.updateCurrentValue(
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(0)?.defaultAmount ?: 0
                )
                binding?.inputAmountSelector?.amountList = sharedViewModel.selectAmountPage?.amountObjectList!!
                // After every amount change, the selector's amountList is set again from the
                // page's list.
                binding?.inputAmountSelector?.onAmountChangedListener = {
                    binding?.inputAmountSelector?.amountList = sharedViewModel.selectAmountPage?.amountObjectList!!
                }
                // The slider uses the same overall range and default as the selector, so both
                // start at the same value.
                binding?.amountSlider?.valueFrom =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(0)?.minAmount?.toFloat() ?: 0f
                binding?.amountSlider?.valueTo =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(sharedViewModel.amountListSize-1)?.maxAmount?.toFloat() ?: 0f
                binding?.amountSlider?.value =
                    sharedViewModel.selectAmountPage?.amountObjectList?.get(0)?.defaultAmount?.toFloat() ?: 0f

                // Each slider move narrows the selector to the tier that holds the value, then
                // pushes the value into it. The Float is truncated with toLong, so 150.7 becomes
                // 150.
                binding?.amountSlider?.addOnChangeListener { _, value, _ ->
                    sharedViewModel.selectAmountPage?.amountObjectList?.let {
                        // singleOrNull gives the element only for a one-tier list. Otherwise it
                        // gives null, so an empty list ends with min, max and rate all 0.
                        var prevAmountObj: AmountObjectDto? = it.singleOrNull()
                        var nextAmountObj: AmountObjectDto? = it.singleOrNull()
                        var index = 0
                        // Worked example with tier maxes 100, 200 and 300 and a value of 150. When
                        // i=1, 150 is not ≤ 100, so index becomes 1. When i=2, 150 is not > 200
                        // but is ≤ 200, so prev becomes tier 1 and next becomes tier 2. A value
                        // on a tier's max (200) stays in that tier.
                        for (i in 1 until it.size) {
                            // The first iteration catches values inside the first tier and uses
                            // that tier alone. return@let skips the shared assignments at the
                            // bottom.
                            if (i == 1 && value.toLong() <= it[index].maxAmount) {
                                binding?.inputAmountSelector?.minAmount = it[index].minAmount
                                binding?.inputAmountSelector?.maxAmount = it[index].maxAmount
                                binding?.inputAmountSelector?.rateAmount = it[index].rateAmount.toInt()
                                binding?.inputAmountSelector?.updateCurrentValue(value.toLong())
                                return@let
                            }
                            // On the last iteration, index equals size - 2. A value above that
                            // tier's max therefore uses the last tier alone. With two tiers of max
                            // 100 and 200, a value of 150 fails the first check, and since i == 1
                            // == size - 1, it lands here with tier 1.
                            if (i == it.size - 1 && value.toLong() > it[index].maxAmount) {
                                binding?.inputAmountSelector?.minAmount = it[i].minAmount
                                binding?.inputAmountSelector?.maxAmount = it[i].maxAmount
                                binding?.inputAmountSelector?.rateAmount = it[i].rateAmount.toInt()
                                binding?.inputAmountSelector?.updateCurrentValue(value.toLong())
                                return@let
                            }
                            // The check is against tier i - 1, because index lags one step behind
                            // i at the top of each iteration.
                            if (value.toLong() <= it[index].maxAmount) {
                                prevAmountObj = it[i - 1]
                                nextAmountObj = it[i]
                                break
                            }
                            index = i
                        }
                        // With a one-tier list the loop never runs, and that single tier supplies
                        // min, max and rate here. The min comes from prev, while the max and rate
                        // come from next.
                        binding?.inputAmountSelector?.minAmount = prevAmountObj?.minAmount ?: 0
                        binding?.inputAmountSelector?.maxAmount = nextAmountObj?.maxAmount ?: 0
                        binding?.inputAmountSelector?.rateAmount = nextAmountObj?.rateAmount?.toInt() ?: 0
                        binding?.inputAmountSelector?.updateCurrentValue(value.toLong())
                    }
                }

                // The terms list is created and submitted only for AMOUNT pages.
                val items = sharedViewModel.selectAmountPage?.termAndCondition
                termsAdapter = VoucherTermsAdapter()
                binding?.rvTerms?.adapter = termsAdapter
                termsAdapter.submitList(items)
                // The 1000 ms debounce keeps a double tap from starting two navigations. Continue
                // keeps the chosen amount as the payable amount.
                binding?.buttonContinue?.setOnDebouncedClick(1000) { CallbackRouter(this, 19).invoke(it) }
            }
            "VOUCHER" -> {
                // Unlike the AMOUNT branch, the title comes from the page data rather than a
                // string resource.
                binding?.tvTitle?.text = sharedViewModel.selectVoucherPage?.title
                // Hiding the amount group and Continue means the voucher list is the only way
                // forward on this page.
                binding?.groupAmount?.visibility = View.GONE
                binding?.buttonContinue?.visibility = View.GONE
                binding?.imgHeader?.apply {
                    if (requireContext().isDarkTheme()) {
                        val backgroundPageDark = sharedViewModel.selectVoucherPage?.backgroundPageDark
                        activity?.let {
                            StatusBarHelper.setStatusBarColorHex(it, backgroundPageDark!!)
                        }
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(
                                Color.parseColor(sharedViewModel.selectVoucherPage?.backgroundPageDark)
                            )
                        )
                    } else {
                        val backgroundPageLight = sharedViewModel.selectVoucherPage?.backgroundPageLight
                        activity?.let {
                            StatusBarHelper.setStatusBarColorHex(it, backgroundPageLight!!)
                        }
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(
                                Color.parseColor(sharedViewModel.selectVoucherPage?.backgroundPageLight)
                            )
                        )
                    }
                }

                if (requireContext().isDarkTheme()) {
                    sharedViewModel.selectVoucherPage?.let {
                        if (it.iconDark != null) {
                            sharedViewModel.selectVoucherPage?.iconDark?.let { icon ->
                                if (icon.isValidUrl()) {
                                    binding?.imgVoucher?.load(sharedViewModel.selectVoucherPage?.iconDark) {
                                        placeholder(R.drawable.ic_tara_circled_gradient)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    sharedViewModel.selectVoucherPage?.let {
                        if (it.iconLight != null) {
                            sharedViewModel.selectVoucherPage?.iconLight?.let { icon ->
                                if (icon.isValidUrl()) {
                                    binding?.imgVoucher?.load(sharedViewModel.selectVoucherPage?.iconLight) {
                                        placeholder(R.drawable.ic_tara_circled_gradient)
                                    }
                                }
                            }
                        }
                    }
                }

                // Tapping any voucher item keeps its amount and title, then runs the same name
                // resolution as the Continue button.
                voucherAdapter = VoucherAdapter { ClickDispatcher2(this, 17).invoke(it) }.apply {
                    submitList(sharedViewModel.selectVoucherPage?.voucherObjectList)
                }
                // Attached after submitList, so the RecyclerView receives an adapter that already
                // has the page's vouchers.
                binding?.rvVouchers?.adapter = voucherAdapter
            }
        }

        // Delegates to the activity's back dispatcher, so any registered back callbacks run before
        // the default pop. The 1000 ms debounce drops rapid repeat taps.
        binding?.btnBack?.setOnDebouncedClick(1000) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun configureObservers() {
        // The observer is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        viewModel.userInfoResult.observe(viewLifecycleOwner) {
        }
    }

    fun resolveUserName() {
        // Runs before the null check, so the shared mobile number is overwritten, possibly with
        // null, even when no navigation follows.
        sharedViewModel.mobileNumber = viewModel.userInfoResult.value?.mobileNumber
        // Nothing happens if user info has not loaded yet.
        val userInfo = viewModel.userInfoResult.value ?: return
        val fullName = viewModel.getUserFullName(userInfo)
        // An empty or null name takes a path chosen by the voucher type. Any type other than
        // AMOUNT or VOUCHER leaves this method without navigating or storing a name.
        if (fullName.isNullOrEmpty()) {
            val type = sharedViewModel.selectedVoucher?.type
            if (type == "AMOUNT") {
                // The destination check means a late or repeated call, made after the user has
                // left this screen, does not fire the action again.
                if ((activity as MainActivity).currentDestination == "VoucherWalletChargeFragment") {
                    binding?.let { nonNullViews ->
                        Navigation.findNavController(nonNullViews.root).navigate(R.id.action_voucherWalletChargeFragment_to_voucherAmountActivationFragment)
                    }
                }
            } else if (type == "VOUCHER") {
                // Voucher purchases fall back to a fixed holder name when the profile has none
                sharedViewModel.fullName = "فیلیمو فیلیمو"
                navigateToNextStep()
            }
        } else {
            // Stored before navigating, so the next screen can read the name from the shared view
            // model.
            sharedViewModel.fullName = fullName
            navigateToNextStep()
        }
    }

    fun navigateToNextStep() {
        // The same destination guard as in resolveUserName. A call made while another fragment is
        // current is ignored.
        if ((activity as MainActivity).currentDestination == "VoucherWalletChargeFragment") {
            // ActionOnlyNavDirections carries only the action id, so no arguments are passed. The
            // next screen relies on the shared view model for its data.
            val directions = ActionOnlyNavDirections(R.id.action_voucherWalletChargeFragment_to_voucherActivationActivity)
            // When the binding is null, the root view is unavailable and no navigation happens.
            binding?.let { nonNullViews ->
                Navigation.findNavController(nonNullViews.root).navigate(directions)
            }
        }
    }
}
