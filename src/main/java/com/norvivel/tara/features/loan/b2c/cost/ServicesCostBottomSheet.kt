/*
 * Bottom sheet that shows the fixed services commission from the activity-shared hub data, along
 * with a pay button. The click is handed to CallbackRouter. configureObservers attaches the
 * ViewModel's progress, payment result and error streams to the view lifecycle, so they stop
 * delivering once the view is destroyed.
 */
package com.norvivel.tara.features.loan.b2c.cost

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetServiceCostBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.DispatchingLambda
import app.format.formatDigits as digitsAutoDetection
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener

class ServicesCostBottomSheet :
    BaseBottomSheetDialogFragment<ServicesCostViewModel, SheetServiceCostBinding>(
        SheetServiceCostBinding::inflate
    ) {

    override fun configureUI() {
        // This has the same precondition as the certificate sheet: a null hub response or fee item
        // throws here. A loanCommissionAmountFix of 12000 is shown as 1200.
        val costValue =
            sharedViewModel.hubResponseDto?.itemFeeResponse?.loanCommissionAmountFix!! / 10

        binding.tvCost.text = costValue.toString().digitsAutoDetection()

        binding.btnPay.setOnDebouncedClickListener(
            1000,
            onSafeClick = { CallbackRouter(this, 7).invoke(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created for the transparent theme to take effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun configureObservers() {
        // The pay button loads while the request runs; its answer opens the bank's payment page and
        // a failure shows the server's message.
        viewModel.isPaymentInProgress.observe(viewLifecycleOwner, CallbackDispatcher2(this, 7)::invoke)
        viewModel.servicesCostPaymentResult.observe(viewLifecycleOwner, DispatchingLambda(this, 7)::invoke)
        viewModel.responseErrorExtra.observe(viewLifecycleOwner, ::showApiFailureExtra)
    }

    /**
     * Scoped to the host activity, so it holds the hub data the other loan screens share. Unlike
     * the certificate sheet's copy, this property is public.
     */
    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

}
