/*
 * Shows a loan certificate: profile details, a sorted table of repayment periods, fees, yearly and
 * daily interest, one row per report detail, the account chip and the total, then moves to the
 * submission screen on confirm. configureUI requests the customer rule report, and the report
 * observer rebuilds every dynamic view from it. Each change in the accounts list requests the
 * report again, so the account chip is redrawn once accounts are known. The report observer also
 * fills title, which the confirm click passes on; confirming before any report arrives passes
 * null.
 */
package com.norvivel.tara.features.loan.certificate

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanCertificateBinding
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hide as gone
import app.ui.util.show
import app.ui.util.show as visible
import com.norvivel.tara.data.loan.PeriodResponse
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanCertificateFragment :
    BaseFragment<LoanCertificateViewModel, FragmentLoanCertificateBinding>(
        FragmentLoanCertificateBinding::inflate
    ) {

    /**
     * Set by the report observer to a header line plus the first period's date and formatted
     * total, and read by the confirm click as a navigation argument.
     */
    var title: String? = null

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_edit, null) {},
                "",
                icons = null,
            )
        )
        showMainToolbar()

        binding?.accountCardView?.hideRefreshBalance(true)

        // First request of the report; its result arrives through loanCustomerRuleResult in
        // configureObservers.
        viewModel.getCustomerRule()

        binding?.btnConfirm?.clickWithDebounce {
            // Navigates only while this graph is still the current destination, so a later tap
            // does not look up the action from another destination, which the Navigation library
            // rejects with an exception.
            if (findNavController().currentDestination?.id == R.id.loan_certificate_graph) {
                findNavController().navigate(
                    LoanCertificateFragmentDirections.loanSuccessfulSubmission(
                        isSubmissionAdditional = false,
                        title = title
                    )
                )
            }
        }
    }

    override fun configureObservers() {
        // Each report rebuilds the grid, the interest labels, the detail rows, the account chip
        // and the total. The report must hold at least one period, since index 0 is read for
        // interest, fee and due date.
        viewModel.loanCustomerRuleResult.observe(viewLifecycleOwner) { result ->
            var interest = 0.0

            // Daily interest on the first period's net amount over a 360-day year: netAmount
            // 10,000,000 with interestRate 23 gives 10,000,000 × 0.01 × 23 / 360 ≈ 6,388.9, which
            // becomes 6,388 after toLong. A null netAmount leaves it at 0.
            result.periodsList[0].netAmount?.let {
                interest = it * 0.01 * result.interestRate / 360
            }

            result.periodsList.let { periodsList ->
                val gridList = ArrayList<GridItem>()
                // Rows follow period number order; with Kotlin's sortedBy a null number sorts
                // before all others. Every row carries the same interest value.
                periodsList.sortedBy { it.number }
                    .forEachIndexed { index: Int, periodResponse: PeriodResponse ->
                        val gridItem = GridItem(
                            item = periodResponse.number.toString(),
                            firstItem = formatPrice(periodResponse.netAmount),
                            secondItem = formatPrice(periodResponse.amountPerPeriod),
                            thirdItem = periodResponse.date,
                            type = LoanGridType.TABLE_ITEM,
                            riskNumber = periodResponse.number ?: 0,
                            interest = interest.toLong()
                        )
                        gridList.add(gridItem)
                    }

                binding?.customGridView?.run {
                    // Clears the old grid first, as the report can arrive more than once.
                    removeAllViews()
                    submitList(gridList)
                }
            }

            binding?.run {
                // The fee shown comes from the first period only.
                tvAdditionalFees.setAmount(result.periodsList[0].fee, isTman = false)
                tvYearlyInterest.text = getString(
                    R.string.text_yearly_integer_interest_rate,
                    result.interestRate
                )
                tvDailyInterest.setAmount(interest.toLong(), true)
                // Clears earlier detail rows so that a repeated report does not stack them again.
                availableTerms.removeAllViews()
                val counter = 1
                // Each detail becomes a row of height toPixel(48) with its text at the end edge
                // and its amount at the start edge, both centred vertically by top and bottom
                // constraints.
                for (job in result.detailsList!!) {
                    val tvDescription = TextView(requireContext())
                    tvDescription.text =
                        buildString {
                            // Falls back to reference when description is null or empty.
                            if (job.description.isNullOrEmpty()) {
                                append(job.reference)
                            } else {
                                append(job.description)
                            }
                        }

                    tvDescription.run {
                        // Generated ids are needed because ConstraintSet addresses children by id.
                        id = View.generateViewId()
                        setTextColor(requireContext().getColor(R.color.textSecondaryColor))
                        textSize = 12f
                    }

                    val tvAmount = TextView(requireContext())
                    tvAmount.text = job.amount.toTmanFormat()

                    tvAmount.run {
                        id = View.generateViewId()
                        setTextColor(requireContext().getColor(R.color.textPrimaryColor))
                        textSize = 12f
                        typeface = Typeface.DEFAULT_BOLD
                    }

                    val availableTermItem = ConstraintLayout(requireContext())
                    availableTermItem.run {
                        id = View.generateViewId()
                        gone()
                    }

                    val availableTermsLayoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        toPixel(48)
                    )
                    availableTermItem.layoutParams = availableTermsLayoutParams

                    availableTermItem.addView(tvDescription)
                    availableTermItem.addView(tvAmount)

                    val constraintSet = ConstraintSet()
                    // Cloned after both views are added so their current layout params are copied
                    // into the set, which applyTo then writes back with the new connections.
                    constraintSet.clone(availableTermItem)

                    constraintSet.connect(
                        tvDescription.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        tvDescription.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        tvDescription.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )

                    constraintSet.connect(
                        tvAmount.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        tvAmount.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        tvAmount.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )

                    // Only children already inside availableTermItem receive these constraints,
                    // which is why both views are added before this call.
                    constraintSet.applyTo(availableTermItem)

                    availableTermItem.show()

                    availableTerms.addView(availableTermItem)

                    if (counter > 0) {
                        availableTerms.addView(Space(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                toPixel(8)
                            )
                        })
                    }
                }

                availableTerms.visible()

                // Builds the account chip from the first account with status 1; before accounts
                // load, or with no such account, null is passed. Success replaces any earlier
                // chip, Error shows its message, and other states leave the chips as they are.
                when (val state = AccountTool(layoutInflater).find(
                    provider = 1,
                    showCardNumber = true,
                    goArzPaya = true,
                    viewModel.accountsInfoResult.value?.firstOrNull { account -> account.status == 1 }
                )) {
                    is UIState.Success -> {
                        flexboxLayoutAccount.clearChips()
                        flexboxLayoutAccount.addView(state.value.chip)
                    }

                    is UIState.Error -> {
                        showSnackBarError(state.message)
                    }

                    else -> Unit
                }
                // A null total leaves the label empty.
                tvAmount.text = result.totalAmount?.toInt()?.let { formatPrice(it) }

                // The header text is fixed; the second line joins the first period's date and the
                // same formatted total with a slash.
                title = "تاریخ سررسید/مبلغ کل اقساط (تومان)\n" +
                        "${result.periodsList[0].date}/ ${result.totalAmount?.toInt()?.let { formatPrice(it) }}"
            }
        }

        // Requests the report again because the report observer reads accountsInfoResult.value for
        // the chip, so a report handled before accounts loaded would keep a chip built without
        // them.
        viewModel.accountsInfoResult.observe(viewLifecycleOwner) { accountsInfo ->
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.getCustomerRule()
            }
        }

        viewModel.param?.observe(viewLifecycleOwner) {
            binding?.run {
                // The view model joins name and family, so with both missing the value is empty
                // and the national code is shown instead.
                val fullName = it.firstOrNull { param -> param.key == ParamsKeys.FULL_NAME.key }?.value
                tvFullName.text = if (fullName.isNullOrEmpty()) {
                    it.firstOrNull { param ->
                        param.key == ParamsKeys.NATIONAL_CODE.key
                    }?.value
                } else
                    fullName

                tvFullNameParent.text = "Alex Doe"
                tvPhoneNumber.text = it.firstOrNull { param ->
                    param.key == ParamsKeys.CURRENT_MOBILE_NUMBER.key
                }?.value
                tvNationalCode.text = it.firstOrNull { param ->
                    param.key == ParamsKeys.NATIONAL_CODE.key
                }?.value
                // The view model sends null for the issue date, so this label stays empty.
                tvIssueDate.text = it.firstOrNull { param ->
                    param.key == ParamsKeys.ISSUE_DATE.key
                }?.value
            }
        }
    }

}
