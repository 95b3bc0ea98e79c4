/*
 * Screen listing the sources held by the activity-scoped DiscountSharedViewModel. configureUI sets
 * a toolbar whose back icon pops the navigation back stack. It then attaches a new
 * DiscountMoreSourceAdapter and submits sharedViewModel.sources once. Nothing observes that list,
 * so later changes to sources reach this screen only when configureUI runs again.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreSource

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentDiscountMoreSourceBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel

class DiscountMoreSourceFragment : BaseFragment<DiscountCodesViewModel, FragmentDiscountMoreSourceBinding>(
    FragmentDiscountMoreSourceBinding::inflate
) {

    /**
     * Assigned only in configureUI; because it is lateinit, reading it before then throws.
     */
    lateinit var adapter: DiscountMoreSourceAdapter

    /**
     * Scoped to the activity, so this screen reads the same sources instance that other fragments
     * in the activity set.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(R.drawable.ic_back, null) { findNavController().popBackStack() },
            title = getString(R.string.more_source_title)
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        adapter = DiscountMoreSourceAdapter()
        binding?.rvAcceptors?.adapter = adapter
        adapter.submitList(sharedViewModel.sources)
    }
}
