/*
 * Serves as a menu screen for gold delivery requests. configureUI sets a non-transparent toolbar
 * whose back arrow pops the back stack. It then maps five action views to navigation actions: a
 * new delivery request, the request history, FAQ, terms and support.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldRequestBinding
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldRequestFragment :
    BaseFragment<GoldRequestViewModel, FragmentGoldRequestBinding>(FragmentGoldRequestBinding::inflate) {

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_right,
                    null,
                    clickListener = {
                        findNavController().popBackStack()
                    }
                ),
                title = getString(R.string.gold_delivery_request_title),
                isTransparent = false,
            )
        )
        showMainToolbar()

        // Each action view is reached through the nullable binding, so a null binding skips that
        // wiring. Clicks go through setSafeOnClickListener instead of the plain listener.
        binding?.actionGoldDelivery?.setSafeOnClickListener {
            findNavController().navigate(R.id.action_requestGoldDelivery)
        }

        binding?.actionRequestsHistory?.setSafeOnClickListener {
            findNavController().navigate(R.id.action_requestHistory)
        }

        binding?.actionFAQ?.setSafeOnClickListener {
            findNavController().navigate(R.id.action_requestFAQ)
        }

        binding?.actionTerms?.setSafeOnClickListener {
            findNavController().navigate(R.id.action_requestTerms)
        }

        binding?.actionSupport?.setSafeOnClickListener {
            findNavController().navigate(R.id.action_customSupport)
        }


    }

}
