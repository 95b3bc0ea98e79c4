/*
 * Runs the screen for buying a mobile internet package. The header is filled from the navigation
 * arguments and coloured and given an icon from the operator's dark or light values to match the
 * theme. A WalletAdapter lists the wallets. The account the user picks is kept both in
 * selectedAccount and as the only entry of viewModel.walletFinal. Observers send purchase results,
 * errors, loading changes and account-service results to dialogs, the progress indicator or
 * dispatcher objects. A collapsing app bar hides the operator icon when fully collapsed and shows
 * it again on the first scroll back.
 */
package com.norvivel.tara.features.topUp.purchase

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.load

import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.R
import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks2.DispatchingLambda
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentPurchasePackageBinding
import com.norvivel.tara.features.simCardCharge.WalletAdapter
import com.norvivel.tara.features.topUp.TopUpSharedViewModel

import app.format.groupThousands
import app.format.isValidUrl

import theme.isDarkTheme

import app.ui.util.setSafeOnClickListener as clickWithoutSingle
import app.ui.util.hide
import app.ui.util.appToast as toast
import app.ui.util.hideMainToolbar
import app.ui.util.StatusBarHelper
import app.ui.util.show

class PurchasePackageFragment :
    BaseFragment<PurchasePackageViewModel, FragmentPurchasePackageBinding>(
        FragmentPurchasePackageBinding::inflate
    ) {
    var minAmount: Long = 0
    /**
     * Index of the wallet row last reported by the adapter callback.
     */
    var pos: Int = 0
    var groupCode: Int? = null
    val navArgs: PurchasePackageFragmentArgs by navArgs()
    val sharedViewModel by activityViewModels<TopUpSharedViewModel>()
    lateinit var walletAdapter: WalletAdapter
    /**
     * Stays null until the adapter reports a pick, and can be set back to null by a later
     * callback.
     */
    var selectedAccount: AccountDto? = null
    override fun configureObservers() {
        viewModel.accountServices?.observe(viewLifecycleOwner, ::kycAccountServicesHandle)
        // A bought package opens its receipt.
        viewModel.packagePurchaseResult.observe(viewLifecycleOwner) { DispatchCallback(this, 15).invoke(it) }
        // Each error value becomes a modal error dialog with the shared error title.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            showErrorDialog(getString(R.string.error), it, LocalSnackType.ERROR)
        }

        viewModel.hideLoading.observe(viewLifecycleOwner) {
            hideProgress()
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // Emptied each time the view is built, so a wallet is present only after the adapter
        // reports a pick on this screen.
        viewModel.walletFinal.clear()
        // The adapter receives the shared purchase conditions and the package amount along with
        // the selection callback.
        walletAdapter = WalletAdapter(
            { account, position ->
                selectedAccount = account
                pos = position
                // A null account still overwrites selectedAccount, but walletFinal keeps its
                // previous single entry; a non-null one replaces it, so the list never holds more
                // than one wallet.
                account?.let {
                    viewModel.walletFinal.clear()
                    viewModel.walletFinal.add(account)
                }
            },
            sharedViewModel.conditionsOfAmountPurchase,
            navArgs.amount
        )
        binding?.rvCards?.adapter = walletAdapter
        // The wallets on which internet purchase is active are listed.
        viewModel.accountDtoResult.observe(viewLifecycleOwner) { DispatchingLambda(this, 15).invoke(it.orEmpty()) }

        // The title puts a fixed Persian label before the operator's Persian name.
        binding?.tvNameService?.text = "بسته " + navArgs.operator.persianName
        binding?.tvDescription?.text = navArgs.bundleName
        binding?.tvMobileNumber?.text = navArgs.mobileNumber
        binding?.tvAmount?.text = navArgs.amount.groupThousands()

        val context = requireContext()
        val isDarkTheme = context.isDarkTheme()
        // Both branches do the same three steps: status bar colour, header tint and icon. Only the
        // operator fields they read differ.
        if (isDarkTheme) {
            navArgs.operator.darkColor?.let { color ->
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, color) }
            }
            // The null check comes before Color.parseColor, so a missing colour leaves the header
            // tint as it is rather than parsing null.
            binding?.expandedImage?.takeIf { navArgs.operator.darkColor != null }?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor(navArgs.operator.darkColor))
                )
            }
            navArgs.operator.darkIcon?.let {
                // An icon that fails the URL check is never loaded, so imgOperator keeps whatever
                // image the layout gives it.
                if (it.isValidUrl()) {
                    binding?.imgOperator?.load(it) {
                        placeholder(R.drawable.ic_calender)
                    }
                }
            }
        } else {
            navArgs.operator.lightColor?.let { color ->
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, color) }
            }
            binding?.expandedImage?.takeIf { navArgs.operator.lightColor != null }?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor(navArgs.operator.lightColor))
                )
            }
            navArgs.operator.lightIcon?.let {
                if (it.isValidUrl()) {
                    binding?.imgOperator?.load(it) {
                        placeholder(R.drawable.ic_calender)
                    }
                }
            }
        }
        // Pay checks the wallet group's minimum, then buys the reserved package from the chosen
        // wallet.
        binding?.btnPay?.clickWithoutSingle(1000) { ClickDispatcher2(this, 12).invoke(it) }
        // Back only pops this destination. It triggers no purchase or cleanup.
        binding?.btnBack?.setOnClickListener { findNavController().navigateUp() }
        binding?.appBarLayout?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // -1 marks "not yet read". The scroll range is captured on the first callback and
            // reused afterwards.
            private var totalScrollRange = -1
            private var wasCollapsed = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the scroll range. With a range of 300,
                // an offset of -300 gives 0, meaning fully collapsed, and an offset of -250 gives
                // 50.
                val scrollProgress = totalScrollRange + verticalOffset
                if (scrollProgress == 0) {
                    wasCollapsed = true
                    binding?.imgOperator.hide()

                } else if (wasCollapsed) {
                    wasCollapsed = false
                    binding?.imgOperator.show()
                }
            }
        })
    }

    private fun showGuardServices() {
        findNavController().navigate(
            PurchasePackageFragmentDirections.actionPurchasePackageFragmentToGuardServicesDialog(
                amount = navArgs.amount,
                card = navArgs.mobileNumber,
                deposit = null
            )
        )
    }

    /**
     * Only Error and Success are handled. A success hides the progress indicator and nothing more.
     */
    private fun kycAccountServicesHandle(result: Result<AccountResourceResultDto>) {
        when (result) {
            is Result.Error -> {
                // When the error carries no message, a fixed Persian text is shown that asks the
                // user to retry after identity verification.
                val message =
                    result.error.message
                        ?: "خطا در فراخوانی سرور. لطفاً پس از احراز هویت، مجدد تلاش کنید."

                showErrorDialog(
                    getString(R.string.error),
                    message,
                    LocalSnackType.ERROR
                )
            }

            is Result.Success -> {
                hideProgress()
                Unit
            }
        }
    }
}
