/*
 * Hosts a screen with a province action, a city action, a continue button and a back image. Each
 * of these is wired to a listener object bound to this fragment, and continue starts disabled. The
 * navigation arguments are read lazily from the fragment's arguments the first time args is used.
 */
package com.norvivel.tara.features.auth.city

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentProvinceCityHubBinding
import com.norvivel.tara.features.city.ProvinceSharedViewModel
import app.ui.util.setSafeOnClickListener
import androidx.navigation.internal.ScreenCallbackDispatcher
import app.ui.callbacks2.PrimaryClickListener
import app.ui.callbacks2.SecondaryClickListener
import app.ui.callbacks4.ClickDispatcher

class ProvinceCityHubFragment :
    BaseFragment<ProvinceViewModel, FragmentProvinceCityHubBinding>(FragmentProvinceCityHubBinding::inflate) {

    val args by navArgs<ProvinceCityHubFragmentArgs>()

    /**
     * Without by, this holds the Lazy itself, and the view model is reached through its value.
     */
    val sharedViewModel = activityViewModels<ProvinceSharedViewModel>()
    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(1)

        binding?.actionProvince?.setOnClickListener(PrimaryClickListener(this, 10))
        binding?.actionCity?.setOnClickListener(SecondaryClickListener(this, 9))

        // Continue is offered once a city is picked (the city sheet's pick enables it).
        binding?.btnContinue?.isEnabled = false
        binding?.btnContinue?.setSafeOnClickListener(1000) { ScreenCallbackDispatcher(this, 7).invoke(it) }

        binding?.imgBack?.setOnClickListener(ClickDispatcher(this, 18))
    }

    /**
     * Left empty, so this screen observes no view-model data.
     */
    override fun configureObservers() {

    }
}
