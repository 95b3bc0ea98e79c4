package com.norvivel.tara.features.bnpl.payment

import android.text.style.UnderlineSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.databinding.FragmentBatchPayInstallmentBinding
import app.format.formatRial
import app.ui.util.setToolbarConfig

class BatchPayInstallmentFragment : BaseFragment<BatchPayInstallmentViewModel, FragmentBatchPayInstallmentBinding>(
    fragmentInflate = FragmentBatchPayInstallmentBinding::inflate,
    title = R.string.manage_repay_plural_installment,
) {

    private lateinit var installmentAdapter: BatchInstallmentAdapter
    /**
     * Running total, changed only by checkbox events. It is never recomputed from the list, so
     * reloading the list does not reset it.
     */
    var selectedAmount: Long = 0L
    val selectedIds = arrayListOf<Long>()
    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_back,
                    clickListener = {
                        findNavController().navigateUp()
                    },
                ),
                title = getString(R.string.manage_repay_plural_installment),
                isTransparent = false,
                toolbarType = 1,
            )
        )

        viewModel.getBnplUnpaidInstallment()

        installmentAdapter = BatchInstallmentAdapter { item ->
            if (item.isChecked) {
                // Each check appends the id. An uncheck removes one matching occurrence.
                selectedIds += item.purchaseId
                // An item with a null settled amount changes the selection but not the total.
                item.settledAmount?.let { settledAmount ->
                    selectedAmount += item.settledAmount
                }
            } else {
                if (selectedIds.contains(item.purchaseId)) {
                    selectedIds.remove(item.purchaseId)
                }
                item.settledAmount?.let { settledAmount ->
                    selectedAmount -= item.settledAmount
                }
            }
            // Rebuilt after every toggle. For example, checking 500,000 and 300,000 then
            // unchecking 300,000 shows 500,000.
            binding?.buttonPay?.setText(buildSpannedString {
                inSpans(UnderlineSpan()) {
                    append("${selectedAmount.toString().formatRial()} پرداخت" )
                }
            })
        }

        binding?.batchInstallmentRv?.adapter = installmentAdapter

        binding?.buttonPay?.setOnClickListener {
            // With nothing selected, the warning sheet is shown and no request is sent.
            if (selectedIds.isEmpty().not())
                viewModel.payMultipleInstallments(BnplMultiPayRequestDto(selectedIds, selectedAmount))
            else
                NoSelectInstallmentBottomSheet().show(childFragmentManager, null)
        }
    }

    override fun configureObservers() {
        with(viewModel) {
            bnplInstallmentResult.observe(viewLifecycleOwner) { response ->
                response?.items?.let { installmentAdapter.submitList(it) }

                // Collects the first index for each year-month prefix. For example, "x-y-z" keeps
                // "x-y". A prefix that reappears after a different one gets no second header.
                val mutableSet = mutableSetOf<String>()
                val mutableList = arrayListOf<Int>() // add positions

                response?.items?.forEachIndexed { index, it ->
                    try {
                        val persianDueDate = it.persianDueDate.split("-").take(2).joinToString("-")
                        if (mutableSet.contains(persianDueDate)) {
                            // Do nothing if persian date already exists in the set
                        } else {
                            mutableSet.add(persianDueDate)
                            mutableList.add(index)
                        }
                    } catch (exp: Exception) {
                        // items whose persianDueDate can't be parsed are skipped
                    }
                }
                installmentAdapter.dueDatePersianPosition = mutableList
            }
            bnplMultiPayResult.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // Navigates on any non-null response.
                    findNavController().navigate(R.id.action_pay_installments_to_payment)
                }
            }
        }
    }

}
