/*
 * Inflates the button layout through the base fragment and, once the view is created, calls
 * showLoading on three of its buttons.
 */
package com.norvivel.tara.features

import android.os.Bundle
import android.view.View
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentMaterialbuttonsLayoutBinding

class MaterialButtonsFragment :
    BaseFragment<MaterialButtonsViewModel, FragmentMaterialbuttonsLayoutBinding>(
        FragmentMaterialbuttonsLayoutBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the super call; each null-safe call does nothing while binding is null.
        binding?.defaultButtonLoading?.showLoading()
        binding?.negativeButtonLoading?.showLoading()
        binding?.smallNegativeButtonLoading?.showLoading()
    }
}
