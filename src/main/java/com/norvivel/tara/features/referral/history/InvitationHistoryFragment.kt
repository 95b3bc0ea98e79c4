/*
 * Shows the invitation history list. It reads the list from the activity-scoped
 * SharedReferralInfoViewModel instead of loading data, so the entries must already be there from
 * an earlier screen in the same activity. The toolbar's back icon navigates up.
 */
package com.norvivel.tara.features.referral.history

import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInvitationHistoryBinding
import com.norvivel.tara.features.referral.SharedReferralInfoViewModel
import app.ui.util.setToolbarConfig
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvitationHistoryFragment : BaseFragment<InvitationHistoryViewModel, FragmentInvitationHistoryBinding>(
    FragmentInvitationHistoryBinding::inflate,
    R.string.share_invitation
) {

    private lateinit var historyAdapter: InvitationHistoryAdapter
    private val sharedViewModel: SharedReferralInfoViewModel by activityViewModel()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back, null) { findNavController().navigateUp() },
                title = getString(R.string.share_invitation),
                showDivider = false,
            )
        )

        // A new adapter is created and attached on each configureUI run, before the data check, so
        // the list always has an adapter even when empty.
        historyAdapter = InvitationHistoryAdapter()
        binding?.listReferralHistory?.adapter = historyAdapter
        // A null or empty list returns early without submitting, so the list shows no rows.
        if (sharedViewModel.referralUserActions.isNullOrEmpty())
            return

        historyAdapter.submitList(sharedViewModel.referralUserActions)

    }

}
