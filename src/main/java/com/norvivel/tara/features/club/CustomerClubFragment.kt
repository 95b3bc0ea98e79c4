package com.norvivel.tara.features.club

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.util.PageSelectedListener
import app.ui.util.setToolbarConfig
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.databinding.FragmentCustomerClubBinding
import kotlinx.coroutines.launch

class CustomerClubFragment :
    BaseFragment<CustomerClubViewModel, FragmentCustomerClubBinding>(
        FragmentCustomerClubBinding::inflate, R.string.club
    ) {

    var sliderAdapter: CustomerClubSliderAdapter? = null
    var clubAdapter: CustomerClubAdapter? = null
    var imageUrl: String? = null

    override fun configureObservers() {
        viewModel.customerClubResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // submitData is called inside a coroutine; lifecycleScope follows the
                    // fragment, not its view.
                    lifecycleScope.launch {
                        sliderAdapter?.submitData(result.data)
                    }
                }

                is Resource.Error -> {
                    showErrorView(result.message)
                }
            }
        }

        // Every user-info result, success or error, starts another customer club fetch on top of
        // the one in configureUI.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // Stays null when the response has no user; bindUi then passes an empty
                    // string.
                    imageUrl = result.data?.user?.imageUrl
                }

                is Resource.Error -> showErrorView(result.message)
            }
            viewModel.getCustomerClubItems()
        }

        // bindUi reads imageUrl at that moment, so params arriving before user info leave the
        // adapter with an empty icon URL.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) {
            bindUi(it)
        }
    }

    private fun bindUi(paramList: List<ParamDto>?) {
        clubAdapter?.iconUrl = imageUrl.orEmpty()
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_close_gray_24,
                    clickListener = {
                        finishNavFlow()
                    }
                ),
                title = getString(R.string.club),
                toolbarType = 1
            )
        )

        sliderAdapter = CustomerClubSliderAdapter {

        }
        binding?.bannerSlider?.setAdapter(sliderAdapter)
        binding?.bannerSlider?.registerOnPageChangeCallback(PageSelectedListener {

        })
        binding?.indicator?.setViewPager2(binding!!.bannerSlider)

        // Every buy tap shows the same dialog whatever the item; its action opens
        // BankIdListFragment.
        clubAdapter = CustomerClubAdapter {
            showActionView(
                titleRes = R.string.insufficient_points_dialog_title,
                btnTextRes = R.string.buy,
                actionRes = R.string.cancel
            ) {
                replaceActionFragment(BankIdListFragment::class.qualifiedName)
            }
        }

        binding?.rvClubItem?.adapter = clubAdapter
        viewModel.getCustomerClubItems()

        // Watches the "loyaltyPoint" Long that another destination can set on this entry's saved
        // state, only while the view exists.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Long>(
            "loyaltyPoint"
        )?.observe(viewLifecycleOwner) { point ->
            binding?.apply {
            }
        }
    }
}
