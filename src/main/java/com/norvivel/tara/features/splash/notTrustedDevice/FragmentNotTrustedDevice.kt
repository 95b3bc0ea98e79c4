/*
 * Fills the screen's text from its navigation arguments: the mode argument selects one of two
 * description strings, and the build label is formatted from a fixed version string.
 */
package com.norvivel.tara.features.splash.notTrustedDevice

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentNotTrustedDeviceBinding

class FragmentNotTrustedDevice :
    BaseFragment<NotTrustedDeviceViewModel, FragmentNotTrustedDeviceBinding>(FragmentNotTrustedDeviceBinding::inflate) {

    private val navArgs: FragmentNotTrustedDeviceArgs by navArgs()

    override fun configureObservers() {}
    override fun configureUI() {
        binding?.apply {
            // As an expression, this when must cover every UnTrustedMode value, so a new mode
            // needs a branch here.
            txtDescription.text = when (navArgs.mode) {
                UnTrustedMode.Rooted -> getString(R.string.description_change_mod_root)
                UnTrustedMode.DeveloperOption -> getString(R.string.description_change_developer_mode)
            }
            txtBuildNumber.text = getString(R.string.text_version_application, "1.60.0")
        }
    }
}
