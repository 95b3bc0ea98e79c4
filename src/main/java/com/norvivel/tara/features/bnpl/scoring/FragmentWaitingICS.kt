/*
 * Shows a waiting screen whose layout depends on the "type" navigation argument. An empty type
 * keeps the default waiting view, and back or OK pops the navigation stack. Any other type hides
 * that view, shows the loan view, and makes back or OK finish the whole host activity.
 */
package com.norvivel.tara.features.bnpl.scoring

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentIcsWaitingBinding
import com.norvivel.tara.features.lock.LockViewModel
import app.ui.util.hide as hideView
import app.ui.util.setToolbarConfig
import app.ui.util.show as showView

class FragmentWaitingICS : BaseFragment<LockViewModel, FragmentIcsWaitingBinding>(
    FragmentIcsWaitingBinding::inflate,
    R.string.wait
) {
    private val navArgs by navArgs<FragmentWaitingICSArgs>()

    override fun configureUI() {
        // Example: with no "type" passed, FragmentWaitingICSArgs supplies "", so this branch runs.
        if (navArgs.type.isEmpty()) {
            setToolbarConfig(
                ToolbarConfig(
                    startIcon = IconDefinition(R.drawable.ic_arrow, null, {
                        findNavController().navigateUp()
                    }),
                    title = getString(R.string.wait),
                    showDivider = false,
                )
            )
        } else {
            // loan
            setToolbarConfig(
                ToolbarConfig(
                    startIcon = IconDefinition(R.drawable.ic_arrow, null, {
                        // Ends the host activity instead of popping one destination, leaving the
                        // rest of its back stack unused.
                        activity?.finish()
                    }),
                    title = "",
                    showDivider = false,
                )
            )
            // Every step is a safe call, so nothing happens if binding is null.
            binding?.viewWaiting?.waitingRoot.hideView()
            binding?.viewWaitingLoan?.waitingLoanRoot.showView()
        }

        // Both OK listeners are always registered; which one the user can reach depends on which
        // container configureUI left visible.
        binding?.viewWaiting?.btnOk?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.viewWaitingLoan?.btnOk?.setOnClickListener {
            activity?.finish()
        }
    }
}
