/*
 * Screen that lists FAQ categories. configureUI sets a back-arrow toolbar, asks the view model to
 * fetch the FAQ and attaches a category adapter whose taps navigate to the question screen with
 * the tapped item. configureObservers then feeds every fetched list into that adapter.
 */
package com.norvivel.tara.features.discount.faq

import androidx.navigation.fragment.findNavController
import nav.discount.DiscountFaqQuestionArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentDiscountFaqCategoryBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class DiscountFaqCategoryFragment :
    BaseFragment<DiscountFaqCategoryViewModel, FragmentDiscountFaqCategoryBinding>(FragmentDiscountFaqCategoryBinding::inflate) {

    /**
     * Assigned in configureUI. The observer reads it, so any use before configureUI has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DiscountFaqCategoryAdapter

    override fun configureUI() {

        // Set the toolbar config
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(
                R.drawable.ic_toolbar_back, null, clickListener = { findNavController().navigateUp() }),
            title = getString(R.string.faq),
            showDivider = false,
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        // Fetching before the adapter exists still works because the result arrives through
        // postValue. That delivers it later on the main thread, after this method has returned.
        viewModel.getFaq()
        adapter = DiscountFaqCategoryAdapter {
            findNavController().navigate(
                DiscountFaqQuestionArgs(it)
            )
        }
        binding?.rvCategories?.adapter = adapter

    }

    override fun configureObservers() {
        viewModel.faqResult.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

}
