/*
 * Lets the user step through the offered loan amounts, pick an installment count for the amount
 * shown, and save that choice. loanAmountResultObserver fills loanAmountList and sets max.
 * updateMonths then shows the installment rows for loanAmountList[position]. The step buttons keep
 * position within 0..max by disabling each other at the ends. Tapping a row sends the current
 * amount and count through the view model, whose result either shows a message or closes the
 * screen.
 */
package com.norvivel.tara.features.loan.amount

import android.graphics.PorterDuff
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.loan.LoanAmountDetailItem
import com.norvivel.tara.data.loan.LoanAmountItem
import com.norvivel.tara.data.loan.LoanAmountResponse
import com.norvivel.tara.databinding.FragmentLoanAmountMellatBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.hide as gone
import app.ui.util.hideMainToolbar
import activesession.ui.CallbackDispatcher as ActiveSessionCallbackDispatcher
import app.ui.util.setSafeOnClickListener as tap
import app.ui.util.show as visible
import app.format.formatRial
class LoanAmountFragment :
    BaseFragment<LoanAmountViewModel, FragmentLoanAmountMellatBinding>(
        FragmentLoanAmountMellatBinding::inflate,
    ) {

    lateinit var repaymentMonthsAdapter: RepaymentMonthsAdapter
    var loanAmountResponse: LoanAmountResponse? = null
    /**
     * Amounts in the order the response lists them; position indexes into this list.
     */
    val loanAmountList = ArrayList<Long>()
    val months = ArrayList<LoanAmountDetailItem>()
    /**
     * Index of the amount shown; max is the last valid index, or -1 when the response has no
     * amounts.
     */
    var position = 0
    var max = 0
    var countInstallment: Int? = null
    var isFirst = true
    private val mainLoanHubViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureObservers() {
        viewModel.loanAmountResult.observe(viewLifecycleOwner, ::loanAmountResultObserver)
        viewModel.updateLoanPaymentPlanResult.observe(viewLifecycleOwner, ::updateLoanPaymentPlanResultObserver)
    }

    override fun configureUI() {
        // Reset before the request so a recreated view starts again at the first amount.
        position = 0
        max = 0
        hideMainToolbar()
        // Tapping an installment row saves the amount at the current position together with that
        // row's installment count.
        repaymentMonthsAdapter = RepaymentMonthsAdapter { id ->
            countInstallment = id?.countInstallment
            viewModel.updateLoanPaymentPlanCustomer(loanAmountList[position], countInstallment!!)
        }
        binding?.rvMonthlyInstallment?.adapter = repaymentMonthsAdapter

        viewModel.getLoanPaymentPlan()

        val tomanAmount = mainLoanHubViewModel
            .maxApprovedAmount
            ?.toLong()
            ?.let {
                // Integer division by 10 drops the last digit, e.g. 125 becomes 12.
                it / 10
            }

        binding?.tvDescription?.text =
            " سقف وام تخصیص یافته $tomanAmount میلیون تومان "

        binding?.imgDecreasing?.tap {
            // Position changes before updateMonths reads it; at 0 this button is disabled, so
            // position cannot drop below the first index. With max 2, going from 1 to 0 disables
            // this button and enables increasing.
            position -= 1
            updateMonths(loanAmountResponse?.loanAmountResponseList)
            if (position == 0) {
                setDecreasingState(
                    color = requireContext().getColor(R.color.disabledButton),
                    enabled = false,
                )
            }

            if (position < max) {
                setIncreasingState(
                    color = requireContext().getColor(R.color.banner_background_dark_theme),
                    enabled = true,
                )
            }
        }
        binding?.imgIncreasing?.tap {
            // Disabled at max, so position never passes the last index; with max 2, going from 1
            // to 2 disables increasing and enables decreasing.
            position += 1
            updateMonths(loanAmountResponse?.loanAmountResponseList)
            if (position == max) {
                setIncreasingState(
                    color = requireContext().getColor(R.color.disabledButton),
                    enabled = false,
                )
            }

            if (position > 0) {
                setDecreasingState(
                    color = requireContext().getColor(R.color.banner_background_dark_theme),
                    enabled = true,
                )
            }
        }
        // The request sends the shown amount with the chosen installment count.
        binding?.btnLoanRequest?.tap(1000, ActiveSessionCallbackDispatcher(this, 22))
        binding?.imgClose?.tap {
            findNavController().navigateUp()
        }
    }

    private fun loanAmountResultObserver(result: LoanAmountResponse?) {
        loanAmountResponse = result!!
        result.loanAmountResponseList.orEmpty().size.let {
            // Four amounts give max 3; an empty list gives -1.
            max = it - 1
        }
        loanAmountList.clear()
        for (item in result.loanAmountResponseList.orEmpty()) {
            loanAmountList.add(item.loanAmount)
        }

        // updateMonths indexes loanAmountList[position], so it runs only when there is at least
        // one amount.
        if (loanAmountList.isNotEmpty())
            updateMonths(result.loanAmountResponseList)

        // Decreasing starts disabled because stepping begins at the first amount.
        setDecreasingState(requireContext().getColor(R.color.disabledButton), false)
        // With a single amount, position 0 is already the last index, and with none there is no
        // index at all, so increasing is disabled from the start.
        if (max <= 0)
            setIncreasingState(requireContext().getColor(R.color.disabledButton), false)
    }

    /**
     * A failed save closes the screen; a successful one keeps it open and shows a message.
     */
    private fun updateLoanPaymentPlanResultObserver(result: Boolean) {
        if (result) {
            notify(R.string.loan_amount_success)
        } else {
            binding?.root?.findNavController()?.navigateUp()
        }
    }

    fun updateMonths(
        result: List<LoanAmountItem>?,
    ) {
        months.clear()
        // If several items share the amount, the first one supplies the installment rows.
        result?.firstOrNull { it.loanAmount == loanAmountList[position] }
            ?.loanAmountDetailList!!
            .forEach {
                months.add(it)
            }
        repaymentMonthsAdapter.submitData(months)
        // The summary fields always come from the first installment row of the amount shown.
        binding?.tvValueMonthlyInstallment?.text = months[0].amountEveryInstallment.toString().formatRial()
        binding?.tvValueRefundTotal?.text = months[0].totalAmountInstallment.toString().formatRial()
        binding?.tvAmount?.text = loanAmountList[position].toString().formatRial()
    }

    fun setDecreasingState(
        color: Int,
        enabled: Boolean,
    ) {
        binding?.imgDecreasing?.isEnabled = enabled
        // MULTIPLY tints the icon with the given color, which matches the enabled state set just
        // above.
        binding?.imgDecreasing?.setColorFilter(
            color,
            PorterDuff.Mode.MULTIPLY,
        )
    }

    fun setIncreasingState(
        color: Int,
        enabled: Boolean,
    ) {
        binding?.imgIncreasing?.isEnabled = enabled
        binding?.imgIncreasing?.setColorFilter(
            color,
            PorterDuff.Mode.MULTIPLY,
        )
    }
}
