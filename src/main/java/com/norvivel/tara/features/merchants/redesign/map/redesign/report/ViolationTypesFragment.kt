package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import com.norvivel.tara.databinding.FragmentViolationTypesBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class ViolationTypesFragment :
    BaseFragment<ViolationTypesViewModel, FragmentViolationTypesBinding>(
        FragmentViolationTypesBinding::inflate
    ) {

    private var adapter: ViolationTypeAdapter? = null
    /**
     * Activity-scoped, so the violation code chosen here reaches the reason sheet that builds the
     * report.
     */
    val sharedViewModel: ViolationReportSharedViewModel by activityViewModels()
    val args: MerchantListForReportFragmentArgs by navArgs()

    override fun configureObservers() {
        // adapter is null until configureUI runs, and the safe call skips the update then.
        viewModel.violationTypesResult.observe(viewLifecycleOwner) { items -> adapter?.submitList(items) }
        // A report sent from here opens the violation tracking, as the app's handler of this screen
        // does (only while it is the current destination).
        viewModel.reportResult.observe(viewLifecycleOwner) {
            if ((activity as MainActivity).currentDestination == "ViolationTypesFragment")
                findNavController().navigate(R.id.actionTrackingViolationFragment)
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.icon_arrow_back,
                    clickListener = { findNavController().navigateUp() }
                ),
                title = "",
                isTransparent = false
            )
        )
        showMainToolbar()

        // The code is stored before navigating, so later screens read the chosen type.
        // The code is stored first, so the reason sheet or the direct report sees the chosen type.
        // A type that takes a description opens the reason sheet; any other is reported at once.
        adapter = ViolationTypeAdapter { item ->
            sharedViewModel.violationCode = item.code
            if (!item.hasDescription) viewModel.reportViolation(sharedViewModel.getReportRequest())
            else if ((activity as MainActivity).currentDestination == "ViolationTypesFragment")
                findNavController().navigate(R.id.action_violationTypesFragment_to_violationReasonBottomSheet)
        }
        binding?.rvTypes?.adapter = adapter

        viewModel.getViolationTypes()
    }
}
