/*
 * Shows one FAQ category and its questions entirely from the navigation argument, with no fetch.
 * configureUI sets a back-arrow toolbar and puts the category title and icon at the top. It then
 * submits the category's sub-item list to a new question adapter attached to rvQuestions.
 */
package com.norvivel.tara.features.discount.faq

import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.glide.ImageLoadHelper
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentDiscountFaqQuestionBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.format.isValidUrl
class DiscountFaqQuestionFragment :
    BaseFragment<DiscountFaqQuestionViewModel, FragmentDiscountFaqQuestionBinding>(FragmentDiscountFaqQuestionBinding::inflate) {

    /**
     * Read lazily from the fragment's arguments on first access; faqItem supplies every value this
     * screen shows.
     */
    private val args by navArgs<DiscountFaqQuestionFragmentArgs>()
    private lateinit var adapter: DiscountFaqQuestionAdapter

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

        // Each binding?. call is skipped when the binding is null, so the screen then stays empty
        // without failing.
        binding?.title?.text = args.faqItem.title
        // Same fallback rule as the category row: a null, empty or invalid path shows the default
        // drawable. The !! on imagePath is reached only after the left-hand check has found it
        // non-null.
        if (args.faqItem.imagePath.isNullOrEmpty() || !args.faqItem.imagePath!!.isValidUrl()) {
            binding?.icon?.setImageResource(R.drawable.ic_default_preview)
        } else {
            binding?.icon?.let { ImageLoadHelper.loadImage(
                it,
                args.faqItem.imagePath!!,
                R.drawable.ic_default_preview,
                context,
                RequestOptions().transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.radius_semi_mini)))
            ) }

        }
        adapter = DiscountFaqQuestionAdapter()
        adapter.submitList(args.faqItem.subItemList)
        binding?.rvQuestions?.adapter = adapter

    }

}
