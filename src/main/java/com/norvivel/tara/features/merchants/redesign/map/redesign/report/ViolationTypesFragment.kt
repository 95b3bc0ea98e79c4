package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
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
    private val sharedViewModel: ViolationReportSharedViewModel by activityViewModels()
    val args: MerchantListForReportFragmentArgs by navArgs()

    override fun configureObservers() {
        // id and code both take type.code, so diffing keys on the code. The title shown is
        // displayNameRu.
        viewModel.violationTypesResult.observe(viewLifecycleOwner) { result ->
            val items = result.map { type ->
                ViolationTypeItem(
                    id = type.code,
                    title = type.displayNameRu,
                    code = type.code,
                    displayName = type.displayNameRu
                )
            }
            // adapter is null until configureUI runs, and the safe call skips the update then.
            adapter?.submitList(items)
        }
        viewModel.reportResult.observe(viewLifecycleOwner) { reportResponse: String? ->
            view.navigateSuccess(
                NotifyTextFragment.newInstance(
                    title = reportResponse,
                    buttonText = getString(R.string.back_to_home_page),
                    actionProvider = { HomeActionFragment.newInstance() }
                )

            )
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    drawableId = R.drawable.icon_arrow_back,
                    onClick = { findNavController().navigateUp() }
                ),
                title = "",
                isTransparent = false
            )
        )
        showMainToolbar()

        // The code is stored before navigating, so later screens read the chosen type.
        adapter = ViolationTypeAdapter { item ->
            sharedViewModel.violationCode = item.code

            val nextFragment = RfpCodeFragment.newInstance(
                args.merchantId,
                args.merchantName,
                args.merchantImage,
                args.terminalId,
                args.acceptorId,
                args.latitude,
                args.longitude
            )
            // Navigation happens only if the current destination still has this action. A second
            // tap after leaving the screen is ignored instead of making navigate throw.
            findNavController().currentDestination?.getAction(nextFragment.actionId)?.let {
                findNavController().navigate(nextFragment.actionId, nextFragment.args)
            }
        }
        binding?.rvTypes?.adapter = adapter

        viewModel.getViolationTypes()
    }
}
