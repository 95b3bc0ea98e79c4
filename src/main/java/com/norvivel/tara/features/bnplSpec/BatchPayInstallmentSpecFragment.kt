package com.norvivel.tara.features.bnplSpec

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.databinding.FragmentBatchPayInstallmentBinding
import com.norvivel.tara.features.bnpl.payment.BatchInstallmentAdapter
import app.ui.util.setToolbarConfig

class BatchPayInstallmentSpecFragment :
    BaseFragment<BatchPayInstallmentSpecViewModel, FragmentBatchPayInstallmentBinding>(
        FragmentBatchPayInstallmentBinding::inflate, R.string.payment_installment
    ) {

    lateinit var batchInstallmentAdapter: BatchInstallmentAdapter

    var selectedInstallmentId: Long = 0
    /**
     * Ids are kept in the order they were checked, with no duplicates. This list, not
     * selectedInstallmentId, is what the pay button sends.
     */
    val selectedInstallmentIds = mutableListOf<Long>()


    override fun configureObservers() {
        viewModel.bnplInstallmentResult.observe(
            viewLifecycleOwner
        ) { it ->
            batchInstallmentAdapter.submitList(it.data)
        }

        viewModel.bnplMultiPayResult.observe(
            viewLifecycleOwner
        ) {
            handleSuccessMessage(it.message, "", true)
            // The screen pops only on success. On failure the screen stays open and the selection
            // is kept.
            nav.popBackStack()
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(resIcon = R.drawable.ic_chevron_right) {
                    nav.popBackStack()
                },
                getString(R.string.payment_installment),
                hasShadow = false,
                toolbarType = 1
            )
        )
        // The result arrives through postValue on a later main-thread pass. By then the adapter
        // assigned below is already set for the observer to use.
        viewModel.getBnplUnpaidInstallment()
        batchInstallmentAdapter = BatchInstallmentAdapter { id, checked ->
            if (checked) {
                selectedInstallmentId = id
                if (id !in selectedInstallmentIds) selectedInstallmentIds.add(id)
            } else {
                selectedInstallmentIds.remove(id)
            }
        }

        binding?.batchInstallmentRv?.adapter = batchInstallmentAdapter
        binding?.buttonPay?.setOnClickListener {
            // If nothing is checked, an empty id list is sent.
            viewModel.payMultipleInstallments(
                BnplMultiPayRequestDto(installmentIds = selectedInstallmentIds)
            )
        }
    }
}
