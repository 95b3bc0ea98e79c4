/*
 * Shows the loan amounts approved for a hub, lets the user step through them with two arrow
 * buttons, and displays the repayment plan for the chosen amount. configureUI resets the state,
 * creates the adapter and asks the view model for the plan. The loanAmountResult observer then
 * builds a sorted list of amounts and calls bindLoanAmountDetails, which fills the labels and the
 * adapter and writes the chosen values into the activity-scoped shared view model. The request
 * button and the plan-update observer both route onward from two flags on the customer info. The
 * adapter must exist and loanAmounts must hold an entry at position before any bind runs.
 */
package com.norvivel.tara.features.loan.b2c.loanAmount

import android.graphics.PorterDuff
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.loan.LoanAmountDetailHubItem
import com.norvivel.tara.data.loan.LoanAmountHubItem
import com.norvivel.tara.data.loan.LoanAmountHubResponse
import com.norvivel.tara.databinding.FragmentLoanAmountBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import directions.NavigationAction
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.format.AppUtils

class LoanAmountHubFragment :
    BaseFragment<LoanAmountHubViewModel, FragmentLoanAmountBinding>(FragmentLoanAmountBinding::inflate) {

    /**
     * Scoped to the activity, so it is shared with the other loan screens. It supplies
     * maxApprovedAmount and hubResponseDto, and it receives the selected amount, the plan policy
     * and the commission values.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()
    /**
     * Number of amounts in loanAmounts, so position may range from 0 to max - 1. It stays 0 until
     * a result arrives.
     */
    var max = 0
    lateinit var repaymentMonthsAdapter: RepaymentMonthsHubAdapter
    var loanAmountHubResponse: LoanAmountHubResponse? = null
    /**
     * Delegates to loanAmountHubResponse, so reads and writes here use the same field.
     */
    var loanAmountResponse by this::loanAmountHubResponse
    /**
     * Uses !!, so it may only be read after a successful result has been stored.
     */
    val myData get() = loanAmountHubResponse!!
    val installments get() = loanAmountDetails
    /**
     * Delegates to position, so both names move the same selection index.
     */
    var selectedIndex by this::position
    fun setAmountColor(color: Int, isEnabled: Boolean) = updateIncreasingButton(color, isEnabled)
    fun setInstallmentData(items: List<LoanAmountHubItem>?) = bindLoanAmountDetails(items)
    /**
     * Holds the amounts from the response, sorted ascending, so a higher position always means a
     * larger amount.
     */
    val loanAmounts = arrayListOf<Long>()
    /**
     * Detail rows of the selected amount. The same list instance is cleared and refilled on each
     * bind and then handed to the adapter.
     */
    val loanAmountDetails = arrayListOf<LoanAmountDetailHubItem>()
    override fun configureUI() {
        // Both arrows stay disabled until the first non-empty result enables them in
        // configureObservers.
        binding?.imgIncreasing?.isEnabled = false
        binding?.imgDecreasing?.isEnabled = false
        // The approved maximum is divided by 10 before grouping. For example, 2000000 becomes
        // "200000". If the value is null, the string "null" is passed on.
        val amount = sharedViewModel.maxApprovedAmount?.toLong()
        var text =
            " سقف وام تخصیص یافته " + AppUtils.groupThousands((amount?.div(10)).toString()) + " میلیون تومان "
        binding?.tvMaximumLoanReceived?.text = text
        binding?.authStepperView?.activeInactiveStep(2)
        binding?.apply {
            imgHub.load(sharedViewModel.hubResponseDto?.hubIcon)
        }
        // Reset each time the view is built, so a recreated view starts at the smallest amount and
        // runs the first-result arrow setup again.
        position = 0
        max = 0
        first = true
        hideMainToolbar()
        // A tapped repayment row shows its amounts and becomes the chosen plan.
        repaymentMonthsAdapter = RepaymentMonthsHubAdapter { app.dispatch.CallbackDispatcher(this, 10).invoke(it) }

        binding?.rvMonthlyInstallment?.adapter = repaymentMonthsAdapter
        // The reply arrives through loanAmountResult, which is observed in configureObservers.
        viewModel.getLoanPlan(
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            sharedViewModel.loanCategoryElementId
        )
        // For example, with max 3 and position 1, a tap moves to 0 and rebinds. Because position
        // has reached 0, decrease is disabled and increase is re-enabled.
        binding?.imgDecreasing?.setDebouncedClick(1000) {
            if (position != 0) {
                position -= 1
                bindLoanAmountDetails(loanAmountHubResponse?.loanAmountResponseB2CList)
                if (position == 0) updateDecreasingButton(requireContext().getColor(R.color.colorClickableBttn), false)
                updateIncreasingButton(requireContext().getColor(R.color.colorActiveButton), true)

            }
        }
        // For example, with max 3 and position 1, a tap moves to 2, which equals max - 1. Increase
        // is then disabled and decrease is re-enabled.
        binding?.imgIncreasing?.setDebouncedClick(1000) {
            if (position < max - 1) {
                position += 1
                bindLoanAmountDetails(loanAmountHubResponse?.loanAmountResponseB2CList)
                if (position == max - 1)
                    updateIncreasingButton(requireContext().getColor(R.color.colorClickableBttn), false)
                updateDecreasingButton(requireContext().getColor(R.color.colorActiveButton), true)
            }
        }
        // Routes directly from the current flags. The plan-update observer applies the same
        // routing after a successful update.
        binding?.btnLoanRequest?.setDebouncedClick(1000) {
            navigate()
        }
        binding?.imgBack?.setDebouncedClick(1000) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun configureObservers() {
        viewModel.loanAmountResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                loanAmountHubResponse = (result.getOrNull() as LoanAmountHubResponse)
                loanAmounts.clear()
                // Copies only the amounts. The full items are matched again by amount in
                // bindLoanAmountDetails.
                for (amount in loanAmountHubResponse!!.loanAmountResponseB2CList.orEmpty()) {
                    loanAmounts.add(amount.loanAmount)
                }
                // Sorting makes position an index into ascending amounts, whatever order the
                // server used.
                loanAmounts.sort()
                max = loanAmounts.size
                // With a single amount, both arrows get the inactive tint. Their enabled state is
                // set in the block below.
                if (max == 1) {
                    binding?.apply {
                        imgDecreasing.setColorFilter(
                            this@LoanAmountHubFragment.requireContext().getColor(R.color.colorClickableBttn),
                            PorterDuff.Mode.MULTIPLY
                        )
                        imgIncreasing.setColorFilter(
                            this@LoanAmountHubFragment.requireContext().getColor(R.color.colorClickableBttn),
                            PorterDuff.Mode.MULTIPLY
                        )
                    }

                }
                // Runs only on the first non-empty result. The decrease arrow gets the inactive tint
                // and is disabled, the increase arrow is enabled only when there is more than one
                // amount, and later results leave their state alone.
                if (max > 0 && first) {
                    first = false
                    updateIncreasingButton(
                        requireContext().getColor(if (max > 1) R.color.colorActiveButton else R.color.colorClickableBttn),
                        max > 1
                    )
                    updateDecreasingButton(requireContext().getColor(R.color.colorClickableBttn), false)
                }
                // Rebinds at the current position, so the screen keeps the user's selection when a
                // new result arrives.
                bindLoanAmountDetails(loanAmountHubResponse!!.loanAmountResponseB2CList.orEmpty())
            }
        }

        // On success, it sets isFromFax and then routes exactly as navigate does. The difference
        // is that the city dialog goes through parentFragmentManager instead of the activity's
        // manager.
        viewModel.updateLoanPaymentPlanResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                sharedViewModel.isFromFax = true
                if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasAllocationCheque == "1") {
                    binding?.let { findNavController().navigate(NavigationAction(0)) }
                } else if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasAllocationCheque == "2") {
                    if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "1") {
                        binding?.root?.findNavController()?.navigate(
                            ActionOnlyNavDirections(R.id.refundDestinationLoanHub)
                        )
                    } else if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "2") {
                        sharedViewModel.status = false
                        parentFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(
                                android.R.id.content,
                                LoanCitySelectorDialog {
                                    if (it.id.isNotEmpty()) {
                                        binding?.root?.findNavController()?.navigate(
                                            ActionOnlyNavDirections(
                                                R.id.refundDestinationLoanHub
                                            )
                                        )
                                    }
                                }
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }
    }

    /**
     * If hasAllocationCheque is "1", it follows NavigationAction(0). If both hasAllocationCheque
     * and hasDigitalCertificateCost are "2", it clears status and opens the city selector. Any
     * other combination of values does nothing.
     */
    fun navigate() {
        if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasAllocationCheque == "1") {
            binding?.let { findNavController().navigate(NavigationAction(0)) }
        } else if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasAllocationCheque == "2") {
            if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "1") {
                binding?.root?.findNavController()?.navigate(
                    ActionOnlyNavDirections(R.id.refundDestinationLoanHub)
                )
            } else if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "2") {
                sharedViewModel.status = false
                // The dialog is added over android.R.id.content with a back stack entry, so Back
                // removes it.
                requireActivity().supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(
                        android.R.id.content,
                        LoanCitySelectorDialog {
                            // Navigation proceeds only once a city with a non-empty id has been
                            // chosen.
                            if (it.id.isNotEmpty()) {
                                binding?.root?.findNavController()?.navigate(
                                    ActionOnlyNavDirections(
                                        R.id.refundDestinationLoanHub
                                    )
                                )
                            }
                        }
                    )
                    .addToBackStack(null)
                    .commit()

            }
        }
    }

    // index of the selected amount in loanAmounts
    var position = 0
    /**
     * Finds the item whose loanAmount equals loanAmounts[position] and copies its detail rows. It
     * requires such an item to exist with at least one detail row, because of the !! and the [0]
     * reads below.
     */
    fun bindLoanAmountDetails(loanAmountDetailHubItems: List<LoanAmountHubItem>?) {
        loanAmountDetails.clear()
        val selectedLoanDetails = loanAmountDetailHubItems?.firstOrNull {
            it.loanAmount == loanAmounts[position]
        }
        // If no item matches, this is set to null before the !! below is reached.
        sharedViewModel.loanAmount = selectedLoanDetails?.loanAmount
        for (item in selectedLoanDetails?.loanAmountDetailResponseB2CList!!) {
            loanAmountDetails.add(item)
        }
        repaymentMonthsAdapter.submitData(loanAmountDetails)

        //update installment count
        val installmentText =
            loanAmountDetails[0].countInstallment.toString() + " قسط "
        binding?.tvValueFirstInstallment?.text = installmentText

        // update monthly installment
        val formattedInstallmentAmount = AppUtils.formatRial(
            loanAmountDetails[0].amountEveryInstallment.toString()
        )
        binding?.tvValueMonthlyInstallment?.text = formattedInstallmentAmount

        // update refund
        var totalAmount = loanAmountDetails[0].totalAmountInstallment.toString()
        val formattedTotalAmount = AppUtils.formatRial(totalAmount)
        binding?.tvValueRefundTotal?.text = formattedTotalAmount

        // update the digital contract fee area
        if (loanAmountDetails[0].loanCommissionDigitalCertificate != 0L) {
            val digitalContractFee = loanAmountDetails[0].loanCommissionDigitalCertificate
            setDigitalContractFeeVisibility(View.VISIBLE)
            val formattedDigitalContractFee =
                AppUtils.formatRial(digitalContractFee.toString())
            binding?.tvValueDigitalContractFee?.text = formattedDigitalContractFee
        } else setDigitalContractFeeVisibility(View.GONE)

        // update the cost services fee
        if (loanAmountDetails[0].loanCommissionAmountFix != 0L) {
            val amountLoanCommissionAmountFix = loanAmountDetails[0].loanCommissionAmountFix
            setCostServicesVisibility(View.VISIBLE)
            val amountLoanCommissionAmountFixStr = AppUtils.formatRial(
                amountLoanCommissionAmountFix.toString()
            )
            binding?.tvValueCostServicesTitle?.text = amountLoanCommissionAmountFixStr
        } else setCostServicesVisibility(View.GONE)
        // These shared values come from the first row of the selected amount each time the amount
        // changes.
        sharedViewModel.refCreditPlanPolicy = loanAmountDetails[0].refCreditPlanPolicy
        sharedViewModel.loanCommissionDigitalCertificate =
            loanAmountDetails[0].loanCommissionDigitalCertificate
        sharedViewModel.loanCommissionAmountFix = loanAmountDetails[0].loanCommissionAmountFix
        // Shows the sorted amount at position, which is the same value used for the match above.
        val loanAmount = AppUtils.formatRial(loanAmounts[position].toString())
        binding?.tvAmount?.text = loanAmount
    }

    /**
     * Enabled state and tint are set together so the arrow's look matches whether it responds.
     * MULTIPLY blends the color into the icon.
     */
    fun updateDecreasingButton(color: Int, isEnabled: Boolean) {
        binding?.imgDecreasing?.isEnabled = isEnabled
        binding?.imgDecreasing?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    fun updateIncreasingButton(color: Int, isEnabled: Boolean) {
        binding?.imgIncreasing?.isEnabled = isEnabled
        binding?.imgIncreasing?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * The title and its value are shown or hidden together so a label never appears without its
     * number.
     */
    fun setCostServicesVisibility(visibility: Int) {
        binding?.tvCostServicesTitle?.visibility = visibility
        binding?.tvValueCostServicesTitle?.visibility = visibility
    }

    /**
     * Toggled as a pair in the same way as the cost services row.
     */
    fun setDigitalContractFeeVisibility(visibility: Int) {
        binding?.tvDigitalContractFeeTitle?.visibility = visibility
        binding?.tvValueDigitalContractFee?.visibility = visibility
    }

    /**
     * Marks that the arrow setup for the first non-empty result has not run yet. It is cleared in
     * the observer and reset in configureUI.
     */
    var first = true
}
