/*
 * Shows the questions of one gold FAQ category, reading the selection from the activity-scoped
 * GoldFaqSharedViewModel rather than from its own view model. configureUI sets a back-arrow
 * toolbar, the category title and a logo, then fills the list through GoldFaqQuestionAdapter. The
 * logo is loaded from its URL with rounded corners, or the bundled gold drawable is used when the
 * URL is missing or fails isValidUrl. faqCategoryItem must be chosen before this screen builds its
 * views; if it is null the title stays empty, the icon falls back and null is passed to
 * submitList.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldFaqQuestionBinding
import app.ui.glide.ImageLoadHelper
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.format.isValidUrl

/** Gold Faq Detail Fragment **/
class GoldFaqQuestionFragment :
    BaseFragment<GoldFaqQuestionViewModel, FragmentGoldFaqQuestionBinding>(
        FragmentGoldFaqQuestionBinding::inflate
    ) {

    /**
     * Scoped to the activity, so it is the same instance in which the category was selected before
     * this fragment opened.
     */
    private val sharedViewModel by activityViewModels<GoldFaqSharedViewModel>()
    private lateinit var adapter: GoldFaqQuestionAdapter

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_back, null) { findNavController().navigateUp() },
                getString(R.string.gold_frequently_asked_questions),
                isTransparent = false
            )
        )
        showMainToolbar()

        binding?.title?.text = sharedViewModel.faqCategoryItem?.title

        val url = sharedViewModel.faqCategoryItem?.logo
        // Both checks must pass before the !! below is reached. For example, "" or a string that
        // fails isValidUrl takes the else branch.
        if (url.isNullOrEmpty().not() && url?.isValidUrl() == true) {
            ImageLoadHelper.loadImage(
                binding?.icon,
                sharedViewModel.faqCategoryItem?.logo!!,
                R.drawable.ic_gold,
                context,
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            resources.getDimensionPixelSize(
                                R.dimen.size_round
                            )
                        )
                    ),
            )
        } else {
            binding?.icon?.setImageResource(
                R.drawable.ic_gold
            )
        }

        // A new adapter is built each time configureUI runs, so the list is always refilled from
        // the shared selection.
        adapter = GoldFaqQuestionAdapter()
        adapter.submitList(sharedViewModel.faqCategoryItem?.questions)
        binding?.rvQuestions?.adapter = adapter
    }
}
