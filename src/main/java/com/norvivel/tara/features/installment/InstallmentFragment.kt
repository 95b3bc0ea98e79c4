/*
 * Shows an account's installment screen. configureUI sets the toolbar, fills the account card from
 * the navigation argument and asks the view model to load installments for that account number. It
 * then attaches the two list adapters. configureObservers renders installmentResult into warning
 * text, highlighted amounts, a progress bar and the two lists. statusResult separately shows or
 * hides the whole container. Rendering branches on whether monthsCount is a whole number.
 */
package com.norvivel.tara.features.installment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInstallmentBinding
import app.date.CacheUtil
import androidx.navigation.fragment.findNavController
import app.format.AppUtils
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.validation.InputValidator
class InstallmentFragment :
    BaseFragment<InstallmentViewModel, FragmentInstallmentBinding>(
        FragmentInstallmentBinding::inflate,
        R.string.installment_title
    ) {

    private val navArgs: InstallmentFragmentArgs by navArgs()
    /**
     * Both adapters live as long as the fragment instance; their lists arrive later from the
     * installmentResult observer.
     */
    private val consumeAdapter = InstallmentConsumeAdapter()
    private val paymentAdapter = InstallmentPaymentAdapter()

    companion object {
        // The highlight range comes from findTextRange. With a null highlightText both span ends
        // default to 0. With a null view the spannable is built but not shown.
        fun setHighlightedText(view: FontTextView?, fullText: String, highlightText: String?) {
            val spannable = SpannableString(fullText)

            val textColor = Color.BLACK
            val highlightedIndexes = highlightText?.let { InputValidator.findTextRange(spannable.toString(), it) }

            spannable.setSpan(
                ForegroundColorSpan(textColor),
                highlightedIndexes?.get(0) ?: 0,
                highlightedIndexes?.get(1) ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.1f),
                highlightedIndexes?.get(0) ?: 0,
                highlightedIndexes?.get(1) ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view?.text = spannable
        }
    }

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(
                iconResource = R.drawable.ic_back_stylish,
                icon = null,
                clickListener = { navigateBack() }
            ),
            title = getString(R.string.installment_title),
            isTransparent = false
        )

        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        val account = navArgs.accountInfo

        binding?.accountCardView?.let { accountCard ->
            account.accountTypeTitle?.let { accountCard.setTypeTitle(it) }
            account.accountType?.let { accountCard.setAccountType(it) }
            account.accountTitle?.let { accountCard.setTitle(it) }
            account.availableBalance?.let { accountCard.setBalance(AppUtils.groupThousands(it)) }
            // The card's expiry date is set only when both expirationDate and its formatted string
            // are non-null.
            account.expirationDate?.let { CacheUtil.formatTimestamp(it, false) }
                ?.let { accountCard.setExpDate(it) }
            // Unlike the optional fields above, card type and UI info are passed through even when
            // the values are null.
            accountCard.setCardType(account.groupCode)
            accountCard.setUiInfo(account.uiInfo)
        }

        // This starts the load; the result reaches the screen only through installmentResult,
        // observed in configureObservers.
        viewModel.getAllInstallment(accountNumber = navArgs.accountInfo.accountNumber)

        binding?.rvConsume?.adapter = consumeAdapter
        binding?.rvPayment?.adapter = paymentAdapter
    }

    fun navigateBack() = findNavController().navigateUp()

    /** A whole month count: the first month is over. */
    fun isInt(monthsCount: Double) = monthsCount % 1.0 == 0.0

    override fun configureObservers() {
        viewModel.installmentResult.observe(viewLifecycleOwner) { installmentResult ->
            installmentResult?.let {
                // A null binding ends the block, so nothing renders after the view is gone.
                with(binding ?: return@let) {
                    it.result.let { obj ->
                        if (obj != null) {

                            // monthsCount is a Double. For example, 2.5 uses the counted message
                            // with 2.5 as its argument, while 1.5 uses the plain message.
                            tvFirstMonthWarning.text = obj.monthsCount.run {
                                if (this >= 2) getString(R.string.installment_description1_1, this)
                                else getString(R.string.installment_description1)
                            }

                            setHighlightedText(
                                tvMessage,
                                obj.messageTitle,
                                AppUtils.formatRial(obj.installmentAmount.toString())
                            )

                            // Month names are looked up by the month digits of endDate, made
                            // zero-based. For example, "1402-07-15" gives "07", then 7, then index
                            // 6. A null endDate or non-numeric digits use index 1.
                            val monthNameMap = resources.getStringArray(R.array.month_names)
                            val endMonth = monthNameMap[obj.endDate?.substring(5, 7)
                                ?.toIntOrNull()?.minus(1) ?: 1]
                            tvMessageDetail.text = "${
                                AppUtils.formatRial(obj.finishAmount.toString())
                            } از ابتدای $endMonth ماه"

                            // A whole month count hides both warnings, resets the bar to 0 and
                            // shows usedAmount in Toman as the end label.
                            if (isInt(obj.monthsCount)) {
                                tvFirstMonthWarning.isVisible = false
                                tvConsumeWarning.isVisible = false
                                progressBarInstallment.setProgress(0, true)
                                tvProgressBarEnd.text = "${AppUtils.groupThousands(obj.usedAmount.toString())} تومان"
                            } else {
                                // A fractional month count shows the warnings, hides the payment
                                // list and renders the earlier-month consumption instead.
                                tvFirstMonthWarning.isVisible = true
                                tvConsumeWarning.isVisible = true
                                rvPayment.isVisible = false
                                tvFirstMonthTitle.setText(R.string.installment_ancient_month)
                                tvProgressBarHint.text = "${AppUtils.groupThousands(obj.myConsume.toString())} تومان"

                                // The present amount is shown in Toman; otherwise a fixed string
                                // stating the earlier consumption in this month is used.
                                val ancientConsume = when {
                                    obj.ancientConsume != null ->
                                        "${AppUtils.formatRial(obj.ancientConsume.toString())} تومان"

                                    else -> getString(R.string.installment_ancient_consume_in_this_month)
                                }
                                setHighlightedText(tvConsumeWarning, ancientConsume, "0")
                                // The remaining balance is shown only when an earlier consumption
                                // exists.
                                if (obj.ancientConsume != null) {
                                    layoutConsumeBalance.isVisible = true
                                    tvConsumeBalance.text = "${AppUtils.groupThousands(obj.remaining.toString())} تومان"
                                }

                                // toInt truncates. For example, finishAmount 1000,
                                // installmentAmount 600 and myConsume 200 give a bar at 400 of
                                // 1000.
                                progressBarInstallment.max = obj.finishAmount.toInt()
                                progressBarInstallment.setProgress(
                                    obj.installmentAmount.toInt() - obj.myConsume.toInt(),
                                    true
                                )

                                tvProgressBarEnd.text = AppUtils.formatRial(obj.finishAmount.toString())
                            }

                            when {
                                // Only a non-empty installment list is submitted to the payment
                                // adapter.
                                obj.myInstallmentList.isNotEmpty() -> {
                                    paymentAdapter.submitList(obj.myInstallmentList)
                                }
                            }

                            // The consume list is visible only when it has items, and only then is
                            // it submitted.
                            rvConsume.isVisible = obj.ancientConsumeList.isNotEmpty()
                            if (obj.ancientConsumeList.isEmpty().not()) {
                                consumeAdapter.submitList(obj.ancientConsumeList)
                            }
                        }
                    }
                }
            }
        }

        viewModel.statusResult.observe(viewLifecycleOwner) {
            // The container shows only when hasInstallment is true; a null status or null flag
            // hides it.
            binding?.layoutContainer?.isVisible = (it?.hasInstallment ?: false)
        }
    }
}
