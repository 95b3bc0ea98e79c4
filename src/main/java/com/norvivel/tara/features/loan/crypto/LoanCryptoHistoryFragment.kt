package com.norvivel.tara.features.loan.crypto

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.CacheManager
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanCryptoHistoryBinding
import app.ui.util.setSafeOnClickListener as clickEventWithDebounce
import app.ui.util.setToolbarConfig

class LoanCryptoHistoryFragment : BaseFragment<LoanCryptoViewModel, FragmentLoanCryptoHistoryBinding>(
    FragmentLoanCryptoHistoryBinding::inflate,
    R.style.AppTheme_Main
) {
    val sharedViewModel: CryptoExchangeSharedViewModel by activityViewModels()

    private lateinit var adapter: LoanCryptoHistoryAdapter
    private val labels = mutableListOf<String>()

    override fun configureUI() {
        setToolbarConfig(
            config = ToolbarConfig(
                leadingIcon = IconDefinition.create(
                    icon = R.drawable.ic_chat,
                    onClick = { findNavController().navigateUp() }
                ),
                titleStringRes = "",
                showDivider = false,
                toolbarType = 1
            )
        )
        // Item taps are only logged here.
        adapter = LoanCryptoHistoryAdapter { item->
            Log.d("CryptoHistoryItem", "Item is: ${item.title}")
        }
        // binding is nullable here, so these calls do nothing once the view is gone.
        binding?.rvCryptocurrencyExchanges?.adapter = adapter
        binding?.btnActivation?.clickEventWithDebounce(1000) {
            // Profile completion picks the target: the loan crypto screen when completed,
            // otherwise the profile screen.
            if (CacheManager.isProfileCompletedAuth)
                findNavController().navigate(R.id.action_loanCryptoHistoryFragment_to_loanCryptoFragment)
            else {
                findNavController().navigate(R.id.action_loanCryptoHistoryFragment_to_profileFragment)
            }
        }
    }

    override fun configureObservers() {
        // Observing with viewLifecycleOwner ends observation when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        viewModel.accountsInfo.observe(viewLifecycleOwner, ::manageResponseFlow)
    }
}
