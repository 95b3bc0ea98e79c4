/*
 * Shows the full list of tags and lets the user pick one. configureUI styles the status bar, sets
 * a toolbar whose start icon navigates up, builds a MoreTagAdapter and feeds it the tags held by
 * the activity-scoped MoreTagSharedViewModel. A tap travels from the view holder through the
 * adapter's listener to handleTagClicked, which passes the tag to the activity-scoped filtering
 * view model and returns to the previous screen.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tags

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.FragmentMoreTagBinding
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import app.ui.util.StatusBarHelper
import app.ui.util.setToolbarConfig

@StabilityInferred(parameters = 0)
class MoreTagFragment : BaseFragment<MoreTagViewModel, FragmentMoreTagBinding>(
    FragmentMoreTagBinding::inflate, R.string.string_more_tags
) {
    /**
     * Activity-scoped, so the selected tag outlives this fragment once it is popped.
     */
    val filteringViewModel by activityViewModels<FilteringAcceptorsSharedViewModel>()
    private val sharedViewModel by activityViewModels<MoreTagSharedViewModel>()

    private lateinit var adapter: MoreTagAdapter


    override fun configureUI() {
        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.color_background_screen) }

        // Attach Toolbar
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.right_arrow_ic,
                    clickListener = { findNavController().navigateUp() }
                ),
                title = getString(R.string.string_more_tags)
            )
        )

        binding?.rvMoreTag?.apply {
            isHorizontalFadingEdgeEnabled = true
            setFadingEdgeLength(resources.getDimensionPixelSize(R.dimen.x_small))
        }

        adapter = MoreTagAdapter(
            tagClickListener = ::handleTagClicked
        )
        binding?.rvMoreTag?.adapter = adapter
        // The tags are read only once, here, so they must already be in the shared list before
        // configureUI runs.
        adapter.submitList(sharedViewModel.tags)
    }

    private fun handleTagClicked(tag: TagItem) {
        filteringViewModel.filterStateOnSelectTagFromMore(tag)
        findNavController().navigateUp()
    }

}
