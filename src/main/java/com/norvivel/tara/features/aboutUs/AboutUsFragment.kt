/*
 * Builds the about screen. configureUI sets a toolbar with a back arrow and an empty title. It
 * then wires the support entry to dial a number and the website entry to open a link, both taken
 * from string resources.
 */
package com.norvivel.tara.features.aboutUs

import app.payment.PaymentLauncher
import app.ui.util.ViewUtils2
import app.ui.util.setToolbarConfig
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragment<AboutUsViewModel, FragmentAboutUsBinding>(FragmentAboutUsBinding::inflate, R.string.title_about_us) {

    override fun configureUI() {
        // The arrow's click goes to the activity's back dispatcher, so it acts like the system
        // back action.
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_arrow_forward,
                    null,
                    clickListener = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                ),
                "",
                titleGravity = 0
            )
        )

        // The number is read from resources when the entry is clicked, not when the screen is set
        // up.
        binding?.supportValue?.setOnClickListener {
            PaymentLauncher.dial(requireContext(), getString(R.string.support_number))
        }

        binding?.websiteValue?.setOnClickListener {
            ViewUtils2.openUrl(requireContext(), getString(R.string.url_tara360))
        }
    }
}
