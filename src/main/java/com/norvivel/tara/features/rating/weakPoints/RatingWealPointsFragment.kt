/*
 * Hosts the weak-points list. It builds the adapter and fills it from the satisfaction response in
 * the activity-scoped RatingSharedViewModel. On each selection it updates isWeakPointsUpdated and
 * then invokes CallbackDispatcher with the list.
 */
package com.norvivel.tara.features.rating.weakPoints

import androidx.fragment.app.activityViewModels
import app.ui.callbacks2.CallbackDispatcher
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.data.rating.SatisfactionItemResponse
import com.norvivel.tara.databinding.FragmentRatingWeakPointsBinding
import com.norvivel.tara.features.rating.RatingSharedViewModel

class RatingWealPointsFragment :
    BaseFragment<RatingWeakPointsViewModel, FragmentRatingWeakPointsBinding>(
        FragmentRatingWeakPointsBinding::inflate
    ) {

    /**
     * Public, unlike the strengths fragment's field; it is scoped to the activity, so any fragment
     * of that activity requesting it gets the same instance.
     */
    val sharedViewModel by activityViewModels<RatingSharedViewModel>()

    override fun configureUI() {
        val adapter = RatingWeakPointsAdapter(requireContext()) { onWeakPointsSelectedListener(it); CallbackDispatcher(this, 16).invoke(it) }

        binding?.rvRatingWeakPoints?.adapter = adapter

        sharedViewModel.satisfactionResponse?.weakPoints?.let {
            // Appends into the adapter's own list without notifying it and keeps any items already
            // there.
            adapter.items.addAll(it)
        }
    }

    private fun onWeakPointsSelectedListener(items: List<SatisfactionItemResponse>) {
        // Each tap passes one item, so any selection sets this to true; only an empty list sets it
        // to false.
        if (items.isNullOrEmpty()) {
            sharedViewModel.isWeakPointsUpdated.value = false
        } else {
            sharedViewModel.isWeakPointsUpdated.value = true
        }
    }

    companion object : SingletonHolder<RatingWealPointsFragment>(::RatingWealPointsFragment)
}
