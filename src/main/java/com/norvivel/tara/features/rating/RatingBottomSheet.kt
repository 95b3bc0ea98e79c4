/*
 * Bottom sheet that shows the last unrated purchase (logo, store name and formatted date) from the
 * activity-scoped shared view model and lets the user pick one to five stars. A star tap clears
 * the cancelation flag, routes to the survey, then dismisses the sheet. If home is the parent
 * fragment, routing goes through home's navigation event; otherwise it goes through this
 * fragment's nav controller. When the sheet detaches with the flag still set, onDetach asks
 * RatingViewModel to report the rating as cancelled.
 */
package com.norvivel.tara.features.rating

import app.nav.actions.RatingToSurveyDirections
import app.format.isValidUrl
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetRatingBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.home.newDesign.HomeNavigation
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import app.date.CacheUtil
import app.ui.util.setSafeOnClickListener

class RatingBottomSheet :
    BaseBottomSheetDialogFragment<RatingViewModel, SheetRatingBinding>(SheetRatingBinding::inflate) {

    /**
     * Activity-scoped, so it is the same instance that holds lastUnScoredPurchaseResponse for
     * other screens of the activity.
     */
    private val sharedViewModel: AuthorizationSharedViewModel by activityViewModels()
    /** Home's view model when home shows this sheet (its collector then navigates); null otherwise. */
    private val newHomeViewModel = lazy { parentFragment.let { if (it is NewHomeFragment) it.viewModel else null } }

    /**
     * Stays true until a star is chosen, and onDetach reads it to decide whether to send a
     * cancellation.
     */
    var cancelation = true

    override fun configureObservers() {
        viewModel.cancellationRatingResult.observe(viewLifecycleOwner, ::handleCancellationRating)
    }

    override fun configureUI() {
        // The logo is loaded only for a non-null icon that passes isValidUrl. If there is no
        // purchase, the text fields below receive null.
        getSharedViewModel().lastUnScoredPurchaseResponse?.icon?.let {
            if (it.isValidUrl()) {
                binding.imgLogo.loadWithCoil(it, placeHolder = R.drawable.place_holder)
            }
        }
        binding.tvStoreName.text = getSharedViewModel().lastUnScoredPurchaseResponse?.merchantTitle
        binding.tvDateTime.text =
            getSharedViewModel().lastUnScoredPurchaseResponse?.purchaseDate?.let {
                CacheUtil.formatTimestamp(it, true)
            }
        // Each star passes its own count, from 1 to 5, as the selected rating.
        binding.rating.star1.setSafeOnClickListener(1000) {
            navigateToSurveyRating(1)
        }
        binding.rating.star2.setSafeOnClickListener(1000) {
            navigateToSurveyRating(2)
        }
        binding.rating.star3.setSafeOnClickListener(1000) {
            navigateToSurveyRating(3)
        }
        binding.rating.star4.setSafeOnClickListener(1000) {
            navigateToSurveyRating(4)
        }
        binding.rating.star5.setSafeOnClickListener(1000) {
            navigateToSurveyRating(5)
        }
        setBottomSheet()
    }

    override fun onDetach() {
        super.onDetach()
        // Sent when the sheet leaves without a star choice, but not when it is only recreated for a
        // configuration change; referenceNumber may be null and is
        // passed on as is.
        if (cancelation && activity?.isChangingConfigurations != true) {
            viewModel.cancellationRating(getSharedViewModel().lastUnScoredPurchaseResponse?.referenceNumber)
        }
    }

    private fun handleCancellationRating(result: Boolean) = safeCall {
        if (result) {
        }
    }

    fun navigateToSurveyRating(selectedNum: Int) {
        // Cleared before dismiss so that the detach which follows does not send a cancellation.
        cancelation = false
        // The fallback runs when there is no home view model, and also whenever this safe call as
        // a whole evaluates to null.
        newHomeViewModel.value?.sendNavigationEvent(
            HomeNavigation.NavigateToSurveyRating(
                getSharedViewModel().lastUnScoredPurchaseResponse,
                selectedNum,
                true
            )
        ) ?: run {
            val action = RatingToSurveyDirections(
                getSharedViewModel().lastUnScoredPurchaseResponse,
                selectedNum
            )
            findNavController().navigate(action)
        }
        // Runs after either navigation branch.
        dismiss()
    }

    @JvmName("sharedViewModelOf") fun getSharedViewModel(): AuthorizationSharedViewModel {
        return sharedViewModel
    }

    companion object {
        const val TAG = "RatingBottomSheet"
    }
}
