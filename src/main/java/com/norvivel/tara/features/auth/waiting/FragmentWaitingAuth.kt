/*
 * Shows the pending-authorization screen on the base fragment with LockViewModel, using the
 * pending_auth string both as the base fragment's title resource and as the toolbar title.
 * configureUI only wires the toolbar and the OK button.
 */
package com.norvivel.tara.features.auth.waiting

import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentAuthWaitingBinding
import com.norvivel.tara.features.lock.LockViewModel
import app.ui.util.setToolbarConfig
import app.ui.callbacks2.ActionClickListener
import app.ui.callbacks2.PrimaryClickListener

class FragmentWaitingAuth :
    BaseFragment<LockViewModel, FragmentAuthWaitingBinding>(
        FragmentWaitingAuthInflater,
        R.string.pending_auth
    ) {

    override fun configureUI() {
        // Replaces the toolbar with a back-arrow start icon and no divider; the arrow's click goes
        // to a PrimaryClickListener that holds this fragment.
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_arrow_back, null, PrimaryClickListener(this, 12)),
                title = getString(R.string.pending_auth),
                showDivider = false
            )
        )

        // When the binding is null, no listener is attached.
        binding?.btnOk?.setOnClickListener(ActionClickListener(this, 15))
    }

}
