/*
 * Shows the unpaid installments in a list and lets the user pay several of them together.
 * configureUI sets up the toolbar, asks the view model to load the unpaid installments, then
 * creates the adapter and attaches it. configureObservers pushes the items of each loaded result
 * into that adapter and hands each multi-pay result to a dispatcher. The adapter field must be
 * assigned before the first result reaches the observer. The view model posts that result from a
 * background coroutine, so it arrives on the main thread after configureUI has returned.
 */
package com.norvivel.tara.features.bnplSpec

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBatchPayInstallmentBinding
import com.norvivel.tara.features.bnpl.payment.BatchInstallmentAdapter
import app.callback.ClickDispatcher
import app.dispatch.CallbackDispatcher2
import app.ui.callbacks2.ActionClickListener
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.setToolbarConfig

class BatchPayInstallmentSpecFragment :
    BaseFragment<BatchPayInstallmentSpecViewModel, FragmentBatchPayInstallmentBinding>(
        FragmentBatchPayInstallmentBinding::inflate, R.string.payment_installment
    ) {

    /**
     * Assigned in configureUI. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var batchInstallmentAdapter: BatchInstallmentAdapter

    var selectedInstallmentId: Long = 0
    /**
     * These fields live on the fragment instance, so a recreated fragment starts with an empty
     * list and an id of 0.
     */
    val selectedInstallmentIds = mutableListOf<Long>()


    override fun configureObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
        // are not pushed into an adapter whose list is gone.
        viewModel.bnplInstallmentResult.observe(
            viewLifecycleOwner
        ) { it ->
            batchInstallmentAdapter.submitList(it.items)
        }

        // A multi-payment opens the bank's payment page.
        viewModel.bnplMultiPayResult.observe(viewLifecycleOwner, LambdaDispatcher(this, 2)::invoke)
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_chevron_right, clickListener = ClickDispatcher(this, 0)),
                getString(R.string.payment_installment),
                showDivider = false,
                toolbarType = 1
            )
        )
        // The load starts before the adapter exists. This works only because its result is
        // delivered later through postValue.
        viewModel.getBnplUnpaidInstallment()
        // A checked row adds its id and amount to the selection; an unchecked one removes them.
        batchInstallmentAdapter = BatchInstallmentAdapter { CallbackDispatcher2(this, 2).invoke(it) }

        // binding is nullable here. If it is null, nothing is attached and the pay button gets no
        // listener.
        binding?.batchInstallmentRv?.adapter = batchInstallmentAdapter
        // The checked installments are paid together; with none checked the installment manager opens.
        binding?.buttonPay?.setOnClickListener(ActionClickListener(this, 1))
    }
}
