/*
 * Shows a rating screen for one purchase: the navigation arguments supply the merchant, icon and
 * date, and the view model loads satisfaction items for the purchase's access type. Five star
 * views and two tabs all lead into showStep. showStep empties earlier selections, builds a
 * two-page pager on its first run, redraws the stars and switches between the strengths and
 * weak-points pages and texts. The stars are disabled while items load. When the done request
 * succeeds, the screen navigates on with one weak-point title and one strength title; when it
 * fails, the error goes back to the wrapper.
 */
package com.norvivel.tara.features.rating

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.rating.SatisfactionItemResponse
import com.norvivel.tara.databinding.FragmentSurveyRatingBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.rating.strengths.RatingStrengthsFragment
import com.norvivel.tara.features.rating.weakPoints.RatingWealPointsFragment
import dates.formatTimestamp
import app.callback.UiCallbackDispatcher
import app.ui.callbacks2.CallbackRouter
import app.ui.util.hide
import app.ui.util.show
import app.ui.util.setSafeOnClickListener as throttledClick
import app.format.isValidUrl
import app.ui.util.safeNavigate
import app.ui.util.safeback
class SurveyRatingFragment :
    BaseFragment<SurveyRatingViewModel, FragmentSurveyRatingBinding>(FragmentSurveyRatingBinding::inflate) {

    /**
     * Stays true until showStep handles a step from 1 to 5. While it is true, showStep builds the
     * pager adapter and defers its page change with post.
     */
    var isFirst = true

    /**
     * This view model is scoped to the activity, so its strengths and weak-points id lists outlive
     * this fragment's view; showStep empties them on every call.
     */
    val ratingSharedViewModel: RatingSharedViewModel by activityViewModels()

    private val authorizationViewModel: AuthorizationSharedViewModel by activityViewModels()

    val args: SurveyRatingFragmentArgs by navArgs()

    /**
     * Holds the last step passed to showStep: 1 to 5 from the stars, or 3 or 4 from the tabs. It
     * is null until the first tap.
     */
    var score: Int? = null

    /**
     * showStep empties these three lists on every call. handleDoneScore reads the first two by
     * score when leaving the screen.
     */
    var weakPointsItemIds = ArrayList<SatisfactionItemResponse>()
    var strengthsItemIds = ArrayList<SatisfactionItemResponse>()
    var ratineIds = ArrayList<Long>()

    override fun configureObservers() {
        // Both observers are bound to viewLifecycleOwner, so they stop delivering results once the
        // fragment's view is destroyed.
        viewModel.satisfactionItemResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        viewModel.doneSatisfactionScoreResult.observe(viewLifecycleOwner) { result ->
            handleDoneScore(result)
        }
    }

    override fun configureUI() {

        // Clears the purchase waiting to be scored in the shared authorization model as soon as
        // this screen is set up.
        authorizationViewModel.lastUnScoredPurchaseResponse = null

        // The logo loads only when transactionDto and its icon are non-null and the icon passes
        // isValidUrl; otherwise the image view keeps what the layout gives it. The placeholder
        // shows only while a load is running.
        args.transactionDto?.let { item ->
            item.icon?.let { url ->
                if (url.isValidUrl()) {
                    binding?.imgLogo?.load(url) {
                        placeholder(R.drawable.background_card)
                    }
                }
            }
        }

        binding?.tvStoreName?.text = args.transactionDto?.merchantTitle
        binding?.tvDateTime?.text = args.transactionDto?.purchaseDate?.formatTimestamp(true)

        // Items are requested for the purchase's accessibleType. The request falls back to
        // "ONLINE" when the argument or the field is null.
        viewModel.getSatisfactionItem(type = args.transactionDto?.accessibleType ?: "ONLINE")

        // The tabs reuse star steps. tab1 runs step 3 (weak-points page, tab1 highlighted) and
        // tab2 runs step 4 (strengths page, tab2 highlighted), so a tab tap also redraws three or
        // four stars and empties earlier choices.
        binding?.tab?.tab1?.throttledClick(1000) {
            showStep(3)
        }
        binding?.tab?.tab2?.throttledClick(1000) {
            showStep(4)
        }

        binding?.rating?.star1?.throttledClick(1000) {
            showStep(step = 1)
        }

        binding?.imgClose?.throttledClick(1000) {
            findNavController().safeback()
        }

        binding?.rating?.star2?.throttledClick(1000) {
            showStep(step = 2)
        }
        binding?.rating?.star3?.throttledClick(1000) {
            showStep(step = 3)
        }
        binding?.rating?.star4?.throttledClick(1000) {
            showStep(step = 4)
        }
        binding?.rating?.star5?.throttledClick(1000) {
            showStep(step = 5)
        }

        // Done sends the score with the chosen weak points and strengths of the purchase.
        binding?.btnDone?.throttledClick(1000) { UiCallbackDispatcher(this, 13).invoke(it) }
    }

    private fun handleResult(result: LoadingWrapper<SatisfactionItemApiResult>) {
        // Routes each item-load state to its own handler; the when covers Success, Error and
        // Loading.
        when (result) {
            is LoadingWrapper.Success -> {
                handleSuccess(result)
            }

            is LoadingWrapper.Error -> {
                handleError(result)
            }

            is LoadingWrapper.Loading -> {
                handleLoading(result)
            }
        }
    }

    /**
     * Tracks the done request. Loading starts the loading state, Error stops it and passes the
     * error on, and Success stops it and navigates to the scored screen.
     */
    private fun handleDoneScore(result: LoadingWrapper<CheckoutResult>) {
        when (result) {
            is LoadingWrapper.Success -> {
                enableLoading(false)
                // The arguments are the title of the first weak-point item with score 1 and of the
                // first strength item with score 5. Each is "" when no such item is in its list,
                // so two empty lists give two empty strings.
                findNavController().safeNavigate(
                    SurveyRatingFragmentDirections.actionSurveyRatingFragmentToScoredFragment(
                        weakPoints = weakPointsItemIds.find { it.score == 1 }?.title ?: "",
                        strengthPoints = strengthsItemIds.find { it.score == 5 }?.title ?: ""
                    )
                )
            }

            is LoadingWrapper.Error -> {
                enableLoading(false)
                result.handleError(fragmentRef = this@SurveyRatingFragment)
            }

            is LoadingWrapper.Loading -> {
                enableLoading()
            }
        }
    }

    private fun handleLoading(result: LoadingWrapper<SatisfactionItemApiResult>) {
        // The stars are disabled while isLoading is true, so no step can start before the items
        // arrive.
        if (result.isLoading) {
            disableUI()
        } else {
            enableUI()
        }
    }

    private fun handleSuccess(result: LoadingWrapper.Success<SatisfactionItemApiResult>) {
        // Turns back on the stars that the loading state disabled.
        enableUI()

        // When data or its items are null, nothing is passed on and the stars stay enabled with no
        // items.
        val items = result.data?.items
        // The pages read the items; the star chosen on the rating sheet is shown.
        if (items != null) {
            CallbackRouter(this, 12).invoke(items)
        }
    }

    /**
     * Only the five stars are toggled; the tabs, close and done buttons keep their state.
     */
    private fun disableUI() {
        binding?.rating?.star1?.isEnabled = false
        binding?.rating?.star2?.isEnabled = false
        binding?.rating?.star3?.isEnabled = false
        binding?.rating?.star4?.isEnabled = false
        binding?.rating?.star5?.isEnabled = false
    }

    private fun enableUI() {
        binding?.rating?.star1?.isEnabled = true
        binding?.rating?.star2?.isEnabled = true
        binding?.rating?.star3?.isEnabled = true
        binding?.rating?.star4?.isEnabled = true
        binding?.rating?.star5?.isEnabled = true
    }

    private fun handleError(result: LoadingWrapper.Error<SatisfactionItemApiResult>) {
        result.handleError(fragmentRef = this@SurveyRatingFragment)
    }

    /**
     * value is a string resource id, for example R.string.poor for step 1 and R.string.excellent
     * for step 5.
     */
    fun ratingType(value: Int) {
        binding?.tvRatingType?.text = getText(value)
    }

    /**
     * Applies a star or tab choice. Every call first empties the shared and local selections, so
     * changing the rating discards picks made for the previous one.
     */
    fun showStep(step: Int) {
        ratingSharedViewModel.strengthsIds.clear()
        ratingSharedViewModel.weakPointsIds.clear()

        weakPointsItemIds.clear()
        strengthsItemIds.clear()
        ratineIds.clear()

        // The pager with the strengths and weak points pages is built on the first rating only
        if (isFirst) {
            // Swiping is turned off, so pages change only through the setCurrentItem calls below.
            binding?.viewPager?.isUserInputEnabled = false
            // The list puts strengths at index 0 and weak points at index 1. Steps 1 to 3 select
            // item 1 and steps 4 and 5 select item 0, matching the texts updateSurveyTexts sets.
            val screensList = listOf(
                RatingStrengthsFragment(),
                RatingWealPointsFragment()
            )
            val mAdapter = ScreensAdapter(
                fm = childFragmentManager,
                lifecycle = lifecycle,
                screensList = screensList
            )
            binding?.viewPager?.adapter = mAdapter
            // Equal to the page count, 2, so both pages stay created while the other one is shown.
            binding?.viewPager?.offscreenPageLimit = screensList.size
        }
        // Done becomes usable once any step has been applied.
        binding?.btnDone?.isEnabled = true
        score = step


        when (step) {
            // Step 1 fills one star, sets the label to poor and hides the tabs, so only the
            // weak-points page is offered.
            1 -> {

                setImageSafely(binding?.rating?.star1, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star2, resources.getDrawable(R.drawable.ic_star_l))
                setImageSafely(binding?.rating?.star3, resources.getDrawable(R.drawable.ic_star_l))
                setImageSafely(binding?.rating?.star4, resources.getDrawable(R.drawable.ic_star_l))

                setImageSafely(
                    binding?.rating?.star5,
                    resources.getDrawable(R.drawable.ic_star_l)
                )
                ratingType(R.string.poor)
                binding?.tvRatingType.show()
                binding?.tvNumberOfChoicesTitle.show()
                binding?.tab?.rootTab.hide()
                binding?.viewPager.show()
                if (!isFirst)
                    binding?.viewPager?.setCurrentItem(1)
                else {
                    // On the first run the adapter was set earlier in this same call, so the page
                    // change is posted to run after the pager has taken the new adapter.
                    binding?.viewPager?.post {
                        binding?.viewPager?.setCurrentItem(1, true)
                    }
                }
                updateSurveyTexts(isFirstStep = false)
                updateTabStyle(1)
                isFirst = false
            }

            // Steps 2 to 4 hide the label and show the tabs, so both pages can be reached.
            2 -> {
                setImageSafely(binding?.rating?.star1, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star2, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star3, resources.getDrawable(R.drawable.ic_star_l))
                setImageSafely(binding?.rating?.star4, resources.getDrawable(R.drawable.ic_star_l))
                setImageSafely(binding?.rating?.star5, resources.getDrawable(R.drawable.ic_star_l))
                binding?.tvRatingType.hide()

                binding?.tvNumberOfChoicesTitle.show()
                binding?.tab?.rootTab.show()
                binding?.viewPager.show()
                if (!isFirst)
                    binding?.viewPager?.setCurrentItem(1, true)
                else {
                    binding?.viewPager?.post {
                        binding?.viewPager?.setCurrentItem(1, true)
                    }
                }
                updateSurveyTexts(isFirstStep = false)
                updateTabStyle(1)

                isFirst = false
            }

            // Step 3, also reached from tab1, fills three stars and shows the weak-points page
            // with tab1 highlighted.
            3 -> {
                if (!isFirst)
                    binding?.viewPager?.setCurrentItem(1)
                else {
                    binding?.viewPager?.post {
                        binding?.viewPager?.setCurrentItem(1, true)
                    }
                }

                setImageSafely(binding?.rating?.star1, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star2, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star3, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star4, resources.getDrawable(R.drawable.ic_star_l))
                setImageSafely(binding?.rating?.star5, resources.getDrawable(R.drawable.ic_star_l))
                binding?.tvRatingType.hide()

                binding?.tvNumberOfChoicesTitle.show()
                binding?.tab?.rootTab.show()
                binding?.viewPager.show()
                updateSurveyTexts(isFirstStep = false)
                updateTabStyle(1)

                isFirst = false
            }

            // Step 4, also reached from tab2, fills four stars and shows the strengths page and
            // texts with tab2 highlighted.
            4 -> {
                setImageSafely(binding?.rating?.star1, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star2, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star3, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star4, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star5, resources.getDrawable(R.drawable.ic_star_l))
                binding?.tvRatingType.hide()

                binding?.tvNumberOfChoicesTitle.show()
                binding?.tab?.rootTab.show()
                binding?.viewPager.show()
                if (!isFirst)
                    binding?.viewPager?.setCurrentItem(0)
                else {
                    binding?.viewPager?.post {
                        binding?.viewPager?.setCurrentItem(0, true)
                    }
                }
                updateSurveyTexts(isFirstStep = true)
                updateTabStyle(0)

                isFirst = false
            }

            // Step 5 fills all stars, sets the label to excellent and hides the tabs, so only the
            // strengths page is offered.
            5 -> {
                setImageSafely(binding?.rating?.star1, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star2, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star3, resources.getDrawable(R.drawable.ic_star))
                setImageSafely(binding?.rating?.star4, resources.getDrawable(R.drawable.ic_star))

                setImageSafely(
                    binding?.rating?.star5,
                    resources.getDrawable(R.drawable.ic_star)
                )
                ratingType(R.string.excellent)
                binding?.tvRatingType.show()
                binding?.tvNumberOfChoicesTitle.show()
                binding?.tab?.rootTab.hide()
                binding?.viewPager.show()
                if (!isFirst)
                    binding?.viewPager?.setCurrentItem(0, true)
                else {
                    binding?.viewPager?.post {
                        binding?.viewPager?.setCurrentItem(0, true)
                    }
                }
                updateSurveyTexts(isFirstStep = true)
                updateTabStyle(0)

                isFirst = false
            }
        }

    }

    /**
     * With isFirstStep true this sets the strengths hint, placeholder and title; with false it
     * sets the weak-points ones. The three views are shown on every call.
     */
    fun updateSurveyTexts(isFirstStep: Boolean) {
        binding?.textInputLayoutSurvey.show()
        binding?.tvTitleSurvey.show()
        binding?.img.show()

        if (isFirstStep) {
            binding?.textInputLayoutSurvey?.hint = requireContext().getString(
                R.string.what_are_the_strengths
            )

            binding?.textInputLayoutSurvey?.placeholderText = requireContext().getString(
                R.string.add_your_comment_and_suggestions_here
            )

            binding?.tvTitleSurvey?.text = requireContext().getString(
                R.string.choose_the_strengths_of_this_service
            )

        } else {
            binding?.textInputLayoutSurvey?.hint = requireContext().getString(
                R.string.what_are_the_weak_points
            )

            binding?.textInputLayoutSurvey?.placeholderText = requireContext().getString(
                R.string.add_your_comment_and_suggestions_on_this
            )

            binding?.tvTitleSurvey?.text = requireContext().getString(
                R.string.choose_the_weak_points_of_this_service
            )
        }
    }

    /**
     * Index 0 highlights tab2 and index 1 highlights tab1, matching steps 4–5 and 1–3; any other
     * index changes nothing. A background resource of 0 removes the previous background.
     */
    fun updateTabStyle(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.selected_tab_bg)
                binding?.tab?.tab1?.setBackgroundResource(0)

                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.neut_400))
            }

            1 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.selected_tab_bg)
                binding?.tab?.tab2?.setBackgroundResource(0)

                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.neut_400))
            }
        }
    }

    companion object {
        /**
         * A null view, such as when the binding is gone, is skipped.
         */
        fun setImageSafely(view: AppCompatImageView?, drawable: Drawable) {
            view?.apply {
                setImageDrawable(drawable)
            }
        }
    }
}
