/*
 * Hosts the installments screen, with a two-page pager of current and paid installments under
 * custom tabs and buttons for requesting credit, settling debts and direct debit. Setup asks the
 * view model for the debt due so far. The observers then react to its results: the
 * unpaid-installment summary enables or greys the buttons, the default account's state picks among
 * a session dialog, an extension price lookup and loading installments, and a payback result opens
 * a bank page or a result screen. The status field and updateTabStyles keep the tab highlight
 * matched to the selected page.
 */
package com.norvivel.tara.features.bnpl

import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.hideMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FramgentInstallmentBinding
import com.norvivel.tara.features.homeScreen.BnplInstallmentViewPager
import java.util.UUID
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment as BnplResultFragment
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment as UploadFileFragment

class InstallmentFragment :
    BaseFragment<InstallmentNewViewModel, FramgentInstallmentBinding>
        (FramgentInstallmentBinding::inflate, 0, false, false) {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reports the event again.
        reportBooleanEvent("bnpl_installments_tab")
    }

    /**
     * Selected tab index, where 0 is the first page and 1 is the second; updateTabStyles has no
     * branch for any other value.
     */
    var status = 0
    override fun configureUI() {
        hideMainToolbar()
        viewModel.getMaxDebtUntilNow()


        val adapter =
            BnplInstallmentViewPager(childFragmentManager)
        // The order of addFragment sets page indexes 0 and 1, which the tab listeners select.
        adapter.addFragment(BnplCurrentInstallmentFragment())
        adapter.addFragment(BnplPaidInstallmentFragment())

        binding?.viewPagerNew?.adapter = adapter

        // Styles the tabs for the initial status of 0 before any click.
        updateTabStyles()

        binding?.tab?.tab1?.setOnClickListener {
            status = 0
            updateTabStyles()
            binding?.viewPagerNew?.currentItem = 0

        }

        binding?.tab?.tab2?.setOnClickListener {
            status = 1
            updateTabStyles()
            binding?.viewPagerNew?.currentItem = 1
        }

        binding?.btnRequest?.setOnClickListener {
            // hasBNPL becomes true only after a summary with empty == false arrives; in that case
            // this button shows a snackbar instead of navigating.
            if (hasBNPL) {
                binding?.root?.let { snackBar ->
                    ToastMaker.showSnackBarMessage(
                        snackBar = snackBar,
                        internalMessage = "شما دردسترس به خط تسهیلات هستید."
                    )
                }
            } else {
                findNavController().navigate(R.id.action_installmentFragment2_to_newSaleBnplInfoFragment)
            }
        }

        // Settles the debts: the unpaid installments to tick and pay together.
        binding?.btnInstallmentList?.setOnClickListener(app.ui.callbacks4.ClickDispatcher(this, 24))


        binding?.btnDirectDebit?.setOnClickListener {
            // The direct debit button only shows a bottom error message.
            bottomMessageError("این بخش به زودی فعال خواهد شد.")

        }

    }

    /**
     * Only the summary observer sets this flag, and nothing sets it back to false.
     */
    var hasBNPL = false


    override fun configureObservers() {
        viewModel.emptyUnpaidInstallmentResult.observe(viewLifecycleOwner,
            {

                // Comparing with false sends a null empty flag into the disabled branch, just as
                // true does.
                it.maxInteger.let { maxDebt ->

                    if (it.empty == false) {

                        hasBNPL = true

                        binding?.btnRequest?.visibility = VISIBLE


                        binding?.btnDirectDebit?.isEnabled = true
                        binding?.btnInstallmentList?.isEnabled = true

                        // Only the installment list button turns green, and direct debit keeps its
                        // current tint here.
                        binding?.btnInstallmentList?.backgroundTintList =
                            resources.getColorStateList(R.color.green)


                    } else {

                        binding?.btnRequest?.visibility = VISIBLE


                        binding?.btnDirectDebit?.isEnabled = false
                        binding?.btnInstallmentList?.isEnabled = false


                        binding?.btnDirectDebit?.backgroundTintList =
                            resources.getColorStateList(R.color.gray2)
                        binding?.btnInstallmentList?.backgroundTintList =
                            resources.getColorStateList(R.color.gray2)

                        // Status 5 also greys the request button, but the button stays visible and
                        // clickable.
                        if (it.status == 5) {

                            binding?.btnRequest?.backgroundTintList =
                                resources.getColorStateList(R.color.gray2)


                        }
                    }

                    // Restyles the tabs after the button changes.
                    updateTabStyles()

                }
            })
        viewModel.bnplRequestResult
            .observe(viewLifecycleOwner
            ) {

                // Passes the progress fragment's canonical class name to the global bnpl
                // destination under FRAGMENT_PARAM.
                val bundle =
                    bundleOf(FRAGMENT_PARAM to UploadFileFragment::class.java.canonicalName)
                hideMainToolbar()

                findNavController().navigate(
                    R.id.action_global_bnplFragment,
                    bundle
                )

            }

        viewModel.errorResult.observe(viewLifecycleOwner) {
            handleFailure(it)
        }

        viewModel.bnplPaybackMultiResult
            .observe(viewLifecycleOwner
            ) {
                // A non-null action continues payment at the bank with the checked tokens;
                // otherwise the result screen opens with the status as its entry point and the
                // ending pattern "N".
                if (it.action != null) {
                    navigateToBank(it.action, viewModel.checkedTokenList)

                } else {
                    val bundle = bundleOf(
                        ENTRY_POINT_PARAM to it.status,
                        FRAGMENT_PARAM to BnplResultFragment::class.java.canonicalName,
                        ENDING_PATTERN_PARAM to "N"
                    )
                    findNavController().navigate(
                        R.id.mainFragment,
                        bundle
                    )


                }
            }
        // The debt due so far shows on the settle button, which is enabled only for a debt.
        viewModel.maxDebtUntilNow.observe(viewLifecycleOwner, app.ui.actions.ClickActionDispatcher(this, 18)::invoke)

        // Only the account marked default is used, and with none the session dialog is shown.
        viewModel.accountsInfoResult.observe(viewLifecycleOwner) { accounts ->
            accounts.find { account -> account.isDefault }?.let {
                // In the passed case, installments load only when isBnplInGoodHealth is exactly
                // true.
                caseStatus(
                    accountInfo = it,
                    noActiveSession = { _, _ ->
                        showActiveSessionDialog()
                    },
                    isExpired = { _, denominator ->
                        viewModel.getBnplExtendPeriodPrice(
                            denominator
                        )
                    },
                    isPassed = { accountInfo, _ ->
                        if (accountInfo?.isBnplInGoodHealth == true)
                            viewModel.getBnplInstallments()
                    }
                )
            } ?: run {
                showActiveSessionDialog()
            }
        }

        viewModel.tokenListResult.observe(viewLifecycleOwner
        ) {

            // Each token list result starts a payback with an empty id list and an amount of "{}",
            // and a new random UUID gives every call its own nonce.
            viewModel.bnplPayback(
                installmentsId = ArrayList(),
                amount = "{}",
                nonceInstallmentId = UUID.randomUUID().toString()
            )

        }

        viewModel.checkTokenLoading.observe(viewLifecycleOwner) {

        }

    }


    /**
     * With status 0, tab1 (the first page's tab) gets the pill and white text and tab2 is cleared.
     * Status 1 swaps the two tabs.
     */
    fun updateTabStyles() {
        when (status) {
            1 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.pill_demo)
                // Resource id 0 clears the other tab's background.
                binding?.tab?.tab1?.setBackgroundResource(0)

                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.demo))

            }

            0 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.pill_demo)
                binding?.tab?.tab2?.setBackgroundResource(0)

                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.demo))
            }
        }

    }
}
