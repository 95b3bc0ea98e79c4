/*
 * Lists the gold service's FAQ categories and opens the question screen for the chosen one.
 * configureUI sets the toolbar, starts the FAQ load and attaches the adapter. When the result
 * arrives, the observer copies it into the activity-scoped shared view model and submits its
 * categories. Tapping a category stores its id in that same shared model before navigating.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldFaqCategoryBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldFaqCategoryFragment: BaseFragment<GoldFaqCategoryViewModel, FragmentGoldFaqCategoryBinding>(
    GoldFaqCategoryInflater.INFLATER
) {
    /**
     * Created in configureUI; the observer's safe call skips submitting while it is still null.
     */
    private var adapter: GoldFaqCategoryAdapter? = null
    /**
     * Scoped to the activity, so the same instance outlives this fragment and is returned to any
     * fragment of that activity asking for it.
     */
    val sharedViewModel by activityViewModels<GoldFaqSharedViewModel>()

    override fun configureObservers() {
        viewModel.faqResult.observe(viewLifecycleOwner) {
            // The full response is stored in the shared model, not just the category list shown
            // here.
            sharedViewModel.setFaqResult(it)
            adapter?.submitList(it.categoryAndQuestions)
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_toolbar_navigate_next,
                    null,
                    clickListener = {
                        findNavController().navigateUp()
                    }
                ),
                title = getString(R.string.txt_faq_title_gold_service),
                isTransparent = false,
            )
        )
        showMainToolbar()

        // The response comes back through faqResult and the observer set up in configureObservers.
        viewModel.getFaq()

        adapter = GoldFaqCategoryAdapter { item ->
            sharedViewModel.setSelectedCategoryId(item.id)
            findNavController().navigate(
                R.id.go_to_goldFaqQuestionFragment
            )
        }

        binding?.rvCategories?.adapter = adapter
    }

    private class GoldFaqCategoryInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentGoldFaqCategoryBinding> {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentGoldFaqCategoryBinding {
            return FragmentGoldFaqCategoryBinding.inflate(inflater, parent, attachToParent)
        }

        companion object {
            val INFLATER = GoldFaqCategoryInflater()
        }
    }
}
