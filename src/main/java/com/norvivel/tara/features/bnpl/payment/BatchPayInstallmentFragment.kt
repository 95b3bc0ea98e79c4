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
     * Running total, changed by checkbox events. It is never recomputed from the list, and
     * reloading the list resets it.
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

        // A ticked installment adds its id and its amount with fine to the total on the pay button.
        installmentAdapter = BatchInstallmentAdapter { app.callbacks5.DispatchingCallback(this, 21).invoke(it) }

        binding?.batchInstallmentRv?.adapter = installmentAdapter

        // The ticked installments are paid together; with none ticked the installment list opens again.
        binding?.buttonPay?.setOnClickListener(app.ui.callbacks4.ClickDispatcher(this, 25))
    }

    override fun configureObservers() {
        with(viewModel) {
            bnplInstallmentResult.observe(viewLifecycleOwner) { response ->
                response?.items?.let {
                    selectedAmount = 0L
                    selectedIds.clear()
                    installmentAdapter.submitList(it)
                }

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
            // The gateway opens for the payment.
            bnplMultiPayResult.observe(viewLifecycleOwner) { androidx.navigation.internal.ScreenCallbackDispatcher(this@BatchPayInstallmentFragment, 27).invoke(it) }
        }
    }

}
