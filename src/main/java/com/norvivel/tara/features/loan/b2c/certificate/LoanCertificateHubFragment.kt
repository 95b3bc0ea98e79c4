/*
 * Runs the loan certificate hub screen. On UI setup it asks the view model for the customer's
 * rule, using the contract id and loan category element id held by the activity-scoped shared view
 * model. It fills the account card from that same shared hub response and sets up a close icon and
 * a debounced confirm button. The rule result and the params LiveData reach handler objects
 * registered in configureObservers. navigate chooses where closing leads based on
 * hasDigitalCertificateCost.
 */
package com.norvivel.tara.features.loan.b2c.certificate

import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.date.CacheUtil
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanHubCertificateBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.mainActivity.MainActivity

class LoanCertificateHubFragment : BaseFragment<LoanCertificateHubViewModel,
        FragmentLoanHubCertificateBinding>(
    FragmentLoanHubCertificateBinding::inflate
) {
    /**
     * Scoped to the hosting activity, so it holds the same hub response and category id that
     * earlier loan screens in that activity left there.
     */
    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()
    override fun configureObservers() {
        // The server's rule fills the certificate's expiry, period, amount and rule.
        viewModel.loanCustomerRuleResult.observe(viewLifecycleOwner, app.ui.callbacks2.CallbackDispatcher2(this, 1)::invoke)
        // The app's settings give the contract's terms link.
        viewModel.param?.observe(viewLifecycleOwner, app.ui.callbacks2.DispatchingLambda(this, 3)::invoke)
    }

    override fun configureUI() {
        // A null hub response or customer info passes a null contract id, which the view model
        // turns into an empty string.
        viewModel.getCustomerRule(
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            sharedViewModel.loanCategoryElementId
        )
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                startIcon = IconDefinition(R.drawable.vector_close, null) { navigate() },
                title = ""
            )
        )
        showMainToolbar()

        binding?.accountCardView?.hideRefreshBalance(true)
        // The whole block is skipped when customer info is null, and each field is set only when
        // present, so the card keeps its current values for missing ones.
        sharedViewModel.hubResponseDto?.customerUserInfo?.let {
            it.accountTypeTitle?.let { binding?.accountCardView?.setTypeTitle(it) }
            it.accountType?.let { binding?.accountCardView?.setAccountType(it) }
            it.accountTitle?.let { binding?.accountCardView?.setTitle(it) }
            it.expirationDate?.let {
                // If formatting yields null, the expiry date is left unset.
                CacheUtil.formatTimestamp(it, false)?.let {
                    binding?.accountCardView?.setExpDate(
                        it
                    )
                }
            }
            it.groupCode?.let { binding?.accountCardView?.setCardType(it) }
        }
        // This runs outside the let, so the card gets null ui info when customer info is missing.
        binding?.accountCardView?.setUiInfo(sharedViewModel.hubResponseDto?.customerUserInfo?.uiInfo)

        binding?.apply {
            // Repeat taps within 1000 ms are ignored, so only one navigation is started.
            // Confirm opens the contract; its acceptance registers the certificate and moves on.
            btnConfirm.setDebouncedClickListener(1000, app.ui.callbacks2.CallbackDispatcher(this@LoanCertificateHubFragment, 2))
        }
    }

    fun navigate() {
        // With "1", the exit screen opens only while MainActivity reports this fragment as
        // current, which stops a navigation from another destination. With "2", the stack is
        // popped. Any other value, or null, makes the close icon do nothing.
        if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "1") {
            if ((activity as MainActivity).currentDestination == "loanCertificateHubFragment") {
                val directions = ActionOnlyNavDirections(R.id.certificateExitFragment)
                binding?.let { Navigation.findNavController(it.root).navigate(directions) }
            }
        } else {
            if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "2"
            ) {
                // Inclusive pops remove the named destination and everything above it, so the
                // second pop acts only if certificateResultFragment is still on the stack after
                // the first.
                findNavController().popBackStack(R.id.loanHubFragment, true)
                findNavController().popBackStack(R.id.certificateResultFragment, true)
            }
        }
    }
}
