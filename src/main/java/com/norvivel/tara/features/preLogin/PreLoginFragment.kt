/*
 * Shows the pre-login page as a RecyclerView list. The view model's page items fill the list. Its
 * onboarding event and any section click both navigate to onboarding, and its skeleton event is
 * handed to a CallbackDispatcher built with this fragment. Observers are attached before loadPage
 * starts the requests, so every event those loads post reaches them.
 */
package com.norvivel.tara.features.preLogin

import app.ui.callbacks2.CallbackDispatcher
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.databinding.FragmentPreLoginBinding
import com.norvivel.tara.features.preLogin.adapter.PreLoginAdapter
import app.ui.util.hideMainToolbar
import app.ui.util.show

class PreLoginFragment : BaseFragment<PreLoginViewModel, FragmentPreLoginBinding>(
    FragmentPreLoginBinding::inflate
) {
    internal var skeletonScreen: ViewSkeletonScreen? = null

    /**
     * Lazy, so one adapter is created on first use and then receives every list the observer
     * submits.
     */
    val adapter: PreLoginAdapter by lazy { PreLoginAdapter(::onSectionClicked) }

    override fun configureObservers() {
        viewModel.apply {
            pageItems.observe(viewLifecycleOwner) { items ->
                skeletonScreen?.hide()
                skeletonScreen = null
                // The skeleton's dispatcher case hid the list while it showed.
                binding?.rvContent.show()
                adapter.submitList(items)
            }

            navigateToOnboarding.observe(viewLifecycleOwner) {
                findNavController().navigate(R.id.action_preLoginFragment_to_onBoardingFragment)
            }

            showSkeleton.observe(viewLifecycleOwner) { CallbackDispatcher(this@PreLoginFragment, 8).invoke(it) }

            loadPage()
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        binding?.apply {
            rvContent.adapter = adapter
            // With no item animator, submitting a new list does not animate changes.
            rvContent.itemAnimator = null
        }
    }

    private fun onSectionClicked() {
        findNavController().navigate(R.id.action_preLoginFragment_to_onBoardingFragment)
    }
}
