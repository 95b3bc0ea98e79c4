/*
 * Shows the direct-debit bank list. The view model fetches the list, and the observed result fills
 * the adapter. The search box filters the view model's cached copy by Persian name. Tapping a bank
 * opens authorization with that bank's code. The nav argument can show a success banner, and the
 * launching intent's deep link can open a result screen.
 */
package com.norvivel.tara.features.bnpl.directDebit

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.databinding.FragmentDirectDebitBanksBinding
import com.norvivel.tara.features.bnpl.directDebit.adapters.DirectDebitBankAdapter
import app.ui.util.hide as gone
import app.ui.util.hideMainToolbar
import app.directdebit.nav.DirectDebitResultDirections

class DirectDebitBanksFragment :
    BaseFragment<DirectDebitBanksViewModel, FragmentDirectDebitBanksBinding>(
        FragmentDirectDebitBanksBinding::inflate
    ) {
    /**
     * Created in configureUI, so it is null before that runs.
     */
    var bankAdapter: DirectDebitBankAdapter? = null
    private val navArgs by navArgs<DirectDebitBanksFragmentArgs>()
    var ddStatus: String? = null

    override fun configureObservers() {
        // Each delivered list replaces the adapter's contents. Searching later swaps in a filtered
        // list taken from the view model's items.
        viewModel.bankListResult.observe(viewLifecycleOwner, ::handleBankList)

    }

    override fun configureUI() {
        hideMainToolbar()

        binding?.back?.setOnClickListener {
            findNavController().navigate(DirectDebitBanksFragmentDirections.actionToGoBackToDirectDebitDashboard())
        }

        // The click callback receives the tapped bank and passes only its bankCode to the
        // authorization destination.
        bankAdapter = DirectDebitBankAdapter {
            findNavController().navigate(
                DirectDebitBanksFragmentDirections.directDebitBankToAuth(it.bankCode)
            )
        }
        binding?.rvBanks?.adapter = bankAdapter

        // This is called after the adapter is attached, so the posted list has somewhere to go.
        // Until the fetch succeeds, the view model's items stays empty.
        viewModel.getBankList()

        binding?.searchView?.setOnQueryChangedListener {
            // Matching is a case-sensitive substring test on the Persian name. An empty query
            // matches every bank and restores the full list. A query typed before the fetch
            // finishes yields an empty list.
            val filteredItems: List<DirectDebitBankDto> =
                viewModel.items.filter { item -> item.persianBankName.contains(it) }

            bankAdapter?.submitList(filteredItems)
        }

        val isRemoved = navArgs.isRemovedAccess
        // The argument is a string, so only the exact text "true" shows the banner. The default ""
        // or a null leaves it hidden.
        if (isRemoved == "true") {
            binding?.snackBarResult?.visibility = View.VISIBLE
            binding?.snackBarResult?.applyPrimaryBackground()
            binding?.snackBarResult?.setTextAndColor(
                R.color.primary100,
                resources.getString(R.string.remove_account_message)
            )
            binding?.snackBarResult?.setImageIcon(R.drawable.ic_tick)
            binding?.snackBarResult.gone()
            binding?.snackBarResult?.show {}
            binding?.snackBarResult?.setDismissListener { }
        }

        // A failed direct debit activation comes back as a deep link; consume it after navigating
        val uri = activity?.intent?.data
        if (uri != null && uri.host != null) {
            // Falls back to the encoded path when the decoded one is null. Only the exact path
            // /ddactivation/fail is handled.
            val path = uri.path ?: uri.encodedPath.toString()
            if (path == "/ddactivation/fail") {
                findNavController().navigate(DirectDebitResultDirections(0))
                // Clearing the intent data keeps a later configureUI call, such as returning to
                // this screen, from navigating to the result again.
                activity?.intent?.data = null
            }
        }

    }

    private fun handleBankList(bankList: List<DirectDebitBankDto>) {
        bankAdapter?.submitList(bankList)
    }

}
