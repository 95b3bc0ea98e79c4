/*
 * Shows the terms and conditions list in a RecyclerView with a close button that navigates back.
 * configureUI chooses the footer image from the night-mode bits of the current configuration,
 * attaches the adapter and asks the view model to load the terms. configureObservers ties the view
 * model's result to the adapter, so each list that is delivered replaces the shown rows through a
 * diff.
 */
package com.norvivel.tara.features.termsConditions

import android.content.res.Configuration
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.config.TermsConditionsDto
import com.norvivel.tara.databinding.FragmentTermsConditionsBinding

class TermsConditionFragment :
    BaseFragment<TermsConditionViewModel, FragmentTermsConditionsBinding>(FragmentTermsConditionsBinding::inflate) {

    private val conditionsAdapter = TermsConditionsAdapter()

    override fun configureUI() {
        binding!!.run {

            val nightModeFlags = root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // If the night bits are undefined, neither branch matches and the footer keeps the
            // image it already had.
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    imgFooter.setImageResource(R.drawable.img_term_condition_dark)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    Log.e("getConfiguration", "lightIcon")
                    imgFooter.setImageResource(R.drawable.img_term_condition_light)
                }
            }
            rvTermsConditions.adapter = conditionsAdapter
            btnClose.setOnClickListener { findNavController().navigateUp() }
            // The load starts here. Its result reaches the UI only through the observer registered
            // in configureObservers.
            viewModel.getAllTermsConditions()
        }
    }

    override fun configureObservers() {
        viewModel.termsConditionsResult.observe(viewLifecycleOwner, ::handleTermsConditions)
    }

    private fun handleTermsConditions(terms: ArrayList<TermsConditionsDto>) {
        // submitList diffs against the current rows using the adapter's title-based item callback.
        conditionsAdapter.submitList(terms)
    }

}
