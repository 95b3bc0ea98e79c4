/*
 * Wires the referral dashboard. configureUI sets the toolbar, FAQ adapter and click handlers, then
 * asks the view model for its initial states. configureObservers collects two view-model flows
 * while the view is started: homeUiState redraws the code, count, banner and FAQ list, and
 * navigationState goes back, opens the invitation history or shows a share chooser. Clicks are
 * reported to the view model, except copying the code, which this screen does itself.
 */
package com.norvivel.tara.features.referral.referralinfo

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentReferralInfoBinding
import com.norvivel.tara.features.referral.SharedReferralInfoViewModel
import app.ui.util.copyToClipboard
import app.ui.util.setToolbarConfig
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The referral dashboard: the user's invitation code (copy, share), the invitation count that opens
 * the history, the banner and the reward FAQ.
 */
class ReferralInfoFragment : BaseFragment<ReferralInfoViewModel, FragmentReferralInfoBinding>(
    FragmentReferralInfoBinding::inflate,
    R.string.share_invitation
) {

    /**
     * Activity-scoped, so it outlives this fragment when navigating to the history screen.
     */
    private val sharedViewModel: SharedReferralInfoViewModel by activityViewModel()
    private val faqAdapter = ReferralInvitationFaqAdapter()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back, null) { findNavController().navigateUp() },
                title = getString(R.string.share_invitation),
                showDivider = false,
            )
        )
        binding?.apply {
            rcyReferralInfoFaq.adapter = faqAdapter
            btnShareCode.setOnClickListener { viewModel.onShareCodeClickedAction() }
            containerReferralInfoCount.setOnClickListener { viewModel.onRewardContainerClicked() }
            containerReferralInfoCode.setOnClickListener {
                // Copies the code as shown on screen; nothing is copied while the text is null or
                // empty.
                val code = txtReferralInfoCode.text?.toString()
                if (!code.isNullOrEmpty()) requireContext().copyToClipboard(code)
            }
        }
        // Runs after the listeners are set, on every configureUI call.
        viewModel.initialStates()
    }

    override fun configureObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts each time it
            // returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends while its flow runs, so the UI state is collected in its own
                // child coroutine and navigation is collected alongside it.
                launch { viewModel.homeUiState.collect(::render) }
                viewModel.navigationState.collect(::navigate)
            }
        }
    }

    private fun render(state: ReferralInfoModel) {
        binding?.apply {
            txtReferralInfoCode.text = state.invitationCode.orEmpty()
            txtReferralInfoCount.text = state.totalInvitation.toString()
            // With no banner URL, the image keeps whatever it showed before.
            state.bannerUrl?.let { imgReferralInfoLogo.load(it) }
        }
        faqAdapter.submitList(state.faqItems)
    }

    private fun navigate(navigation: ReferralDashBoardNavigation) {
        when (navigation) {
            is ReferralDashBoardNavigation.NavigateToInvitationHistory -> {
                // The history items are handed over through the shared model before navigating.
                sharedViewModel.referralUserActions = navigation.items
                findNavController().navigate(R.id.action_referralInfoFragment_to_invitationHistoryFragment)
            }
            is ReferralDashBoardNavigation.ShareReferralCode -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, navigation.description),
                    null
                )
            )
            // Goes up in the nav graph, as the toolbar's back icon does.
            ReferralDashBoardNavigation.NavigateBack -> findNavController().navigateUp()
        }
    }
}
