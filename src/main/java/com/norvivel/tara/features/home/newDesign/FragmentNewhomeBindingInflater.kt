/*
 * Adapts FragmentNewhomeBinding.inflate to a three-argument function type, so a caller that
 * expects a function object can build the home binding.
 */
package com.norvivel.tara.features.home.newDesign

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.FragmentNewhomeBinding

class FragmentNewhomeBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewhomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentNewhomeBinding =
        FragmentNewhomeBinding.inflate(inflater, viewGroup, attachToRoot)

    companion object {
        // One shared instance is enough because the inflater holds no state.
        val inflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewhomeBinding> =
            FragmentNewhomeBindingInflater()
    }
}
