/*
 * Hosts the strengths list. It builds the adapter and fills it from the satisfaction response held
 * in the activity-scoped RatingSharedViewModel. Each selection updates the shared
 * isStrengthsUpdated flag and is then passed to UiCallback.
 */
package com.norvivel.tara.features.rating.strengths

import androidx.fragment.app.activityViewModels
import app.pension.navigation.UiCallback
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.data.rating.SatisfactionItemResponse
import com.norvivel.tara.databinding.FragmentRatingStrengthsBinding
import com.norvivel.tara.features.rating.RatingSharedViewModel

class RatingStrengthsFragment :
    BaseFragment<RatingStrengthsViewModel, FragmentRatingStrengthsBinding>(
        FragmentRatingStrengthsBinding::inflate
    ) {

    private val sharedViewModel by activityViewModels<RatingSharedViewModel>()

    override fun configureUI() {
        val ratingStrengthsAdapter =
            RatingStrengthsAdapter(requireContext()) { onStrengthsSelectedListener(it); UiCallback(this, 19).invoke(it) }

        binding?.rvRatingStrengths?.adapter = ratingStrengthsAdapter

        sharedViewModel.satisfactionResponse?.strengths?.let {
            // Appends into the adapter's own list instead of calling its addAll, which would clear
            // the list first; no notify call is made here.
            ratingStrengthsAdapter.items.addAll(it)
        }
    }

    private fun onStrengthsSelectedListener(items: List<SatisfactionItemResponse>) {
        // The adapter always passes one item, so any tap sets this to true; only an empty list
        // sets it to false.
        if (items.isNullOrEmpty()) {
            sharedViewModel.isStrengthsUpdated.value = false
        } else {
            sharedViewModel.isStrengthsUpdated.value = true
        }
    }

    companion object : SingletonHolder<RatingStrengthsFragment>(::RatingStrengthsFragment)
}
