package com.norvivel.tara.features.club

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callback.CallbackDispatcher as ResultDispatcher
import app.callback.CallbackDispatcher2 as ScoreDispatcher
import app.dispatch.CallbackDispatcher as ItemDispatcher
import app.ui.callbacks2.PrimaryClickListener
import app.ui.callbacks4.ClickActionHandler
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
        viewModel.customerClubResult.observe(viewLifecycleOwner) { ResultDispatcher(this, 7).invoke(it) }

        // Each user-info result shows the current score.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { ScoreDispatcher(this, 6).invoke(it) }

        // The params' loyalty icon becomes imageUrl, the rows' icon and the club picture.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) { ClickActionHandler(this, 8).invoke(it) }
    }

    private fun bindUi(paramList: List<ParamDto>?) {
        clubAdapter?.iconUrl = imageUrl.orEmpty()
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_close_gray_24,
                    clickListener = PrimaryClickListener(this, 3)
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

        // A buy tap opens the reward sheet for the item once the club icon URL is known.
        clubAdapter = CustomerClubAdapter { ItemDispatcher(this, 5).invoke(it) }

        binding?.rvClubItem?.adapter = clubAdapter
        viewModel.getCustomerClubItems()

        // Watches the "loyaltyPoint" value ("ok" from the reward sheet) on this entry's saved
        // state, only while the view exists; it shows the current score.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "loyaltyPoint"
        )?.observe(viewLifecycleOwner) { point ->
            binding?.apply {
            }
        }
    }
}
