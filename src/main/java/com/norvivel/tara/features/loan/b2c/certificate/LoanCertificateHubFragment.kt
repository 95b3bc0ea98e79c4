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

/**
 * Close icon and confirm button choose the next screen from the shared hub response. The rule
 * result fetched on open chooses it from the server report.
 */
class LoanCertificateHubFragment : BaseFragment<LoanCertificateHubViewModel,
        FragmentLoanHubCertificateBinding>(
    FragmentLoanHubCertificateBinding::inflate
) {
    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()
    override fun configureObservers() {
        viewModel.loanCustomerRuleResult.observe(viewLifecycleOwner) {
            it?.let {
                // A null flag turns into null, not "1", so a missing value pops back the same as
                // any other non-"1" value.
                if (it.hasInfrastructureCost?.toString() != "1") {
                    // Both pops are inclusive, so the hub and result destinations leave the back
                    // stack as well.
                    findNavController().popBackStack(R.id.loanHubFragment, true)
                    findNavController().popBackStack(R.id.certificateResultFragment, true)
                } else {
                    if (activity is MainActivity) {
                        // Navigates only while MainActivity reports this fragment as current.
                        // Otherwise the result is dropped and nothing happens.
                        if ((activity as MainActivity).currentDestination == "loanCertificateHubFragment")
                            binding?.let { it1 ->
                                Navigation.findNavController(it1.root)
                                    .navigate(ActionOnlyNavDirections(R.id.certificateInvoiceFragment))
                            }
                    }
                }
            }
        }
        viewModel.param?.observe(viewLifecycleOwner) { }
    }

    override fun configureUI() {
        // A null contract or category id is still sent; the ViewModel fills in defaults.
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
        sharedViewModel.hubResponseDto?.customerUserInfo?.let {
            it.accountTypeTitle?.let { binding?.accountCardView?.setTypeTitle(it) }
            it.accountType?.let { binding?.accountCardView?.setAccountType(it) }
            it.accountTitle?.let { binding?.accountCardView?.setTitle(it) }
            it.expirationDate?.let {
                // When formatting yields null, the expiry date is left unset.
                CacheUtil.formatTimestamp(it, false)?.let {
                    binding?.accountCardView?.setExpDate(
                        it
                    )
                }
            }
            it.groupCode?.let { binding?.accountCardView?.setCardType(it) }
        }
        binding?.accountCardView?.setUiInfo(sharedViewModel.hubResponseDto?.customerUserInfo?.uiInfo)

        binding?.apply {
            // Repeat taps within 1000 ms are ignored, so only one navigation is started.
            btnConfirm.setDebouncedClickListener(1000) {
                binding?.let {
                    // No safe call before toString(), so a null flag becomes "null". That is not
                    // "1", so it pops back.
                    if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasInfrastructureCost.toString() != "1") {
                        findNavController().popBackStack(R.id.loanHubFragment, true)
                        findNavController().popBackStack(R.id.certificateResultFragment, true)
                    } else {
                        if (activity is MainActivity) {
                            if ((activity as MainActivity).currentDestination == "loanCertificateHubFragment")
                                Navigation.findNavController(it.root)
                                    .navigate(ActionOnlyNavDirections(R.id.certificateInvoiceFragment))
                        }
                    }
                }
            }
        }
    }

    fun navigate() {
        // On close, "1" goes to the exit screen. Otherwise it pops only when the certificate-cost
        // flag is "2"; any other value leaves the screen open.
        if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasInfrastructureCost == "1") {
            if ((activity as MainActivity).currentDestination == "loanCertificateHubFragment") {
                val directions = ActionOnlyNavDirections(R.id.certificateExitFragment)
                binding?.let { Navigation.findNavController(it.root).navigate(directions) }
            }
        } else {
            if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "2"
            ) {
                findNavController().popBackStack(R.id.loanHubFragment, true)
                findNavController().popBackStack(R.id.certificateResultFragment, true)
            }
        }
    }
}
