package com.norvivel.tara.features.discount.faq

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentDiscountFaqQuestionBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import f0.t_2
import image.loadImage
import o0.e_2
import app.format.isValidUrl
class DiscountFaqQuestionFragment :
    BaseFragment<DiscountFaqQuestionViewModel, FragmentDiscountFaqQuestionBinding>(FragmentDiscountFaqQuestionBinding::inflate) {

    /**
     * The selected category comes from the navigation arguments, so this screen makes no request
     * of its own.
     */
    private val args by navArgs<DiscountFaqQuestionFragmentArgs>()
    private lateinit var adapter: DiscountFaqQuestionAdapter

    override fun configureUI() {

        // Set the toolbar config
        val toolbarConfig = ToolbarConfig(
            navigationDefinition = IconDefinition(
                icon = R.drawable.ic_toolbar_back, null, clickListenerConsumer = { navigateUp() }),
            title = getString(R.string.faq),
            showDivider = false,
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        binding?.title?.text = args.faqItem.title
        // isValidUrl is reached only when imagePath is non-empty. The !! is needed because a
        // property read through args is not smart-cast.
        if (args.faqItem.imagePath.isNullOrEmpty() || !args.faqItem.imagePath!!.isValidUrl()) {
            binding?.icon?.setImageResource(R.drawable.ic_default_preview)
        } else {
            // This uses the same radius and fallback as the category rows, so the header icon
            // matches the tapped item.
            binding?.icon.loadImage(
                args.faqItem.imagePath!!,
                R.drawable.ic_default_preview,
                context,
                e_2().q(t_2(resources.getDimensionPixelSize(R.dimen.radius_semi_mini)), true)
            )

        }
        adapter = DiscountFaqQuestionAdapter()
        // The questions come only from the passed item's subItemList, so the list does not change
        // while this screen is shown.
        adapter.submitList(args.faqItem.subItemList)
        binding?.rvQuestions?.adapter = adapter

    }

}
