/*
 * Lists the user's direct debit tokens, opens a token's detail screen when a row is tapped, and
 * reacts to the arguments it arrives with. The view model loads the list, and configureObservers
 * hands each emitted list to the adapter built in configureUI, so configureUI has to run first. A
 * non-null id argument forwards once to the remove-access result screen. An isRemovedAccess of
 * "true" or "false" shows a success or failure banner.
 */
package com.norvivel.tara.features.bnpl.directDebit

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentDirectDebitTokensBinding
import com.norvivel.tara.features.bnpl.directDebit.adapters.DirectDebitTokenAdapter
import utils.setupSnackbar

class DirectDebitTokensFragment :
    BaseFragment<DirectDebitTokensViewModel, FragmentDirectDebitTokensBinding>(
        FragmentDirectDebitTokensBinding::inflate,
        R.string.title_direct_debit_tokens
    ) {
    private val args: DirectDebitTokensFragmentArgs by navArgs()
    private lateinit var adapter: DirectDebitTokenAdapter
    /**
     * Set before the first forward to the result screen, so a later configureUI call on this same
     * fragment instance does not navigate there again.
     */
    private var resultOpened = false

    override fun configureUI() {
        adapter = DirectDebitTokenAdapter { tokenItem ->
            findNavController().navigate(
                DirectDebitTokensFragmentDirections.actionToDirectDebitActive(
                    tokenItem.id
                )
            )
        }
        binding?.rvTokens?.adapter = adapter
        viewModel.getTokenList()
        args.id?.takeIf { !resultOpened }?.let {
            resultOpened = true
            val direction =
                DirectDebitTokensFragmentDirections.actionToResultRemoveAccess(it)
            findNavController().navigate(direction)
        }

        // Only the exact strings "true" and "false" show a banner; the default "", null or any
        // other value shows nothing.
        when (args.isRemovedAccess) {
            "true" -> showResult(true)
            "false" -> showResult(false)
        }
    }

    /**
     * Fills the result banner with the success or failure background, text colour, message and
     * icon, then shows it.
     */
    fun showResult(isSuccess: Boolean) {
        binding?.snackBarResult?.visibility = View.VISIBLE
        if (isSuccess) {
            binding?.snackBarResult?.applyPrimaryBackground()
            binding?.snackBarResult?.setTextAndColor(
                R.color.v2_main_text_primary,
                resources.getString(R.string.token_removed_text)
            )
            binding?.snackBarResult?.setImageIcon(R.drawable.ic_check_direct_debit)
        } else {
            binding?.snackBarResult?.applySecondaryBackground()
            binding?.snackBarResult?.setTextAndColor(
                R.color.snackbar_error_text,
                resources.getString(R.string.token_remove_failed_text)
            )
            binding?.snackBarResult?.setImageIcon(R.drawable.ic_alert)
        }

        binding?.snackBarResult.setupSnackbar()

        binding?.snackBarResult?.show({

        })
        binding?.snackBarResult?.setDismissListener {

        }
    }

    override fun configureObservers() {
        viewModel.tokenListResult.observe(viewLifecycleOwner) { tokenList ->
            adapter.submitList(tokenList)
        }
    }
}
