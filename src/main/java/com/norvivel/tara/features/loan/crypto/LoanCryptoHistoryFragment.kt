/*
 * A fragment that sets a toolbar with a start icon and no title. It attaches
 * LoanCryptoHistoryAdapter to the exchange list and wires the activation button through a
 * debounced listener. It observes accountsInfo from the screen's LoanCryptoViewModel, and row taps
 * and observed values go to the handlers built with this fragment.
 */
package com.norvivel.tara.features.loan.crypto

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanCryptoHistoryBinding
import app.ui.util.setSafeOnClickListener as clickEventWithDebounce
import app.ui.util.setToolbarConfig
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.ui.callbacks2.ActionClickListener
import app.ui.callbacks4.ClickActionHandler

class LoanCryptoHistoryFragment : BaseFragment<LoanCryptoViewModel, FragmentLoanCryptoHistoryBinding>(
    FragmentLoanCryptoHistoryBinding::inflate,
    themeId = R.style.AppTheme_Main
) {
    /**
     * Activity-scoped, so it is the same instance the exchange bottom sheet reads.
     */
    val sharedViewModel: CryptoExchangeSharedViewModel by activityViewModels()

    /**
     * Assigned in configureUI, and it must not be read before that runs.
     */
    lateinit var adapter: LoanCryptoHistoryAdapter
    val labels = mutableListOf<String>()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_chat, clickListener = ActionClickListener(this, 7)),
                title = "",
                showDivider = false,
                toolbarType = 1
            )
        )
        // A tapped exchange opens its cancellation screen.
        adapter = LoanCryptoHistoryAdapter { item -> ClickActionHandler(this, 17).invoke(item) }
        // binding is nullable here, so when there is no view, the adapter is not attached.
        binding?.rvCryptocurrencyExchanges?.adapter = adapter
        // Activation opens the terms dialog when the financing has a terms URL, else goes on directly.
        binding?.btnActivation?.clickEventWithDebounce(1000, CallbackDispatcher(this, 17))
    }

    override fun configureObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.accountsInfo.observe(viewLifecycleOwner, CallbackDispatcher2(this, 18)::invoke)
    }
}
