/*
 * Runs the installment categories screen: it builds the adapter, starts the load and swaps between
 * the list and an error text as results arrive. Each installmentsResult submits the new list and
 * reveals the list. An errorResult of true reveals the error, and btnRetry reruns the same
 * request. The two navigate methods open the detail or the payment destination, passing the item
 * they are given as the argument.
 */
package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import androidx.room.support.FragmentCallbackDispatcher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.Navigation
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.FragmentInstallmentCategoriesBinding
import app.ui.util.safeNavigate
import app.ui.util.StatusBarHelper
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.show

@StabilityInferred(parameters = 0)
class InstallmentsCategoriesFragment :
    BaseFragment<InstallmentCategoriesViewModel, FragmentInstallmentCategoriesBinding>(
        FragmentInstallmentCategoriesBinding::inflate
    ) {
    /**
     * Null until configureUI assigns it, and the safe call in the observer drops any list that
     * arrives before then.
     */
    var adapter: InstallmentCategoriesAdapter? = null

    override fun configureObservers() {
        viewModel.installmentsResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // ListAdapter diffs against the current list off the main thread, so rows whose
                // identity and contents match are kept.
                adapter?.submitList(it)
                binding?.tvError.hide()
                binding?.rvAllInstallment.show()
            }
        }

        viewModel.errorResult.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                binding?.tvError.show()
                binding?.rvAllInstallment.hide()
            } else {
                binding?.tvError.hide()
                binding?.rvAllInstallment.show()
            }
        }
    }

    override fun configureUI() {
        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.provider_theme_light) }
        hideMainToolbar()
        // A CREDIT row opens the payment screen, any other row its institutional details.
        adapter = InstallmentCategoriesAdapter { FragmentCallbackDispatcher(this, 25)(it) }
        // The adapter is attached before the first load starts, so the first result has somewhere
        // to go.
        binding?.rvAllInstallment?.adapter = adapter

        binding?.btnRetry?.setDebouncedClick(1000) {
            viewModel.getAllInstallment()
        }

        // The initial fetch; btnRetry repeats exactly this call after a failure.
        viewModel.getAllInstallment()
    }

    /**
     * The Safe Args direction carries the whole item, and navigation is skipped while binding is
     * null.
     */
    fun navigateToInstallmentDetails(installmentData: InstallmentUiModel.ItemModel) {
        val action =
            InstallmentsCategoriesFragmentDirections.actionInstallmentToInstitutionalDetail(
                installmentData
            )
        binding?.let { Navigation.findNavController(it.root).safeNavigate(action) }
    }

    fun navigateToInstallmentPayment(installmentData: InstallmentUiModel.ItemModel) {
        val action = InstallmentsCategoriesFragmentDirections
            .actionInstallmentToPayment(installmentData)
        binding?.let { Navigation.findNavController(it.root).safeNavigate(action) }
    }

}
