package com.norvivel.tara.features.auth.city

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentProvinceCityHubBinding
import com.norvivel.tara.features.city.ProvinceSharedViewModel
import app.ui.util.setSafeOnClickListener

class ProvinceCityHubFragment :
    BaseFragment<ProvinceViewModel, FragmentProvinceCityHubBinding>(FragmentProvinceCityHubBinding::inflate) {

    private val navArgs by navArgs<ProvinceCityHubFragmentArgs>()

    /**
     * This view model is scoped to the activity, so the province and city picked in the dialogs
     * can be read here.
     */
    private val sharedViewModel by activityViewModels<ProvinceSharedViewModel>()
    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(1)

        binding?.actionProvince?.setOnClickListener {
            val action =
                ProvinceCityHubFragmentDirections.actionProvinceCityHubToProvince()
            findNavController().navigate(action)
        }
        binding?.actionCity?.setOnClickListener {
            val action =
                ProvinceCityHubFragmentDirections.actionProvinceCityHubToFragmentCity()
            findNavController().navigate(action)
        }

        binding?.btnContinue?.setSafeOnClickListener(1000) {
            // Continue needs both a city label longer than one character and a city id in the
            // shared view model. For example, a one-letter label fails even when an id is set.
            val isValidCity = (binding?.actionCityText?.text?.length ?: 0) > 1 && sharedViewModel.cityId != null
            if (isValidCity) {
                // Only the four personal-detail arguments are passed on. Province and city are not
                // navigation arguments here.
                val action = ProvinceCityHubFragmentDirections.actionProvinceCityHubToFragmentAccountType(
                    firstName = navArgs.firstName,
                    lastName = navArgs.lastName,
                    birthday = navArgs.birthDay,
                    nationalCode = navArgs.nationalCode
                )
                findNavController().navigate(action)
            } else {
                requireContext()
                    .showDangerToast(getString(R.string.please_enter_your_address))
            }
        }

        binding?.imgBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun configureObservers() {

    }
}
