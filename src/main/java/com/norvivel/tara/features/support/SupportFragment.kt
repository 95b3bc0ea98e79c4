/*
 * Shows the support screen: it starts loading parameters from the view model, then wires four
 * buttons. Three of them look up a URL by key and open it in a browser sheet, and the fourth dials
 * the call-center number from resources. URLs are read at click time, so a tap made before loading
 * finishes passes an empty string.
 */
package com.norvivel.tara.features.support

import app.payment.PaymentLauncher
import com.norvivel.tara.R
import androidx.navigation.Navigation
import club.zenvinex.BrowserSheetDirections
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentSupportBinding
import com.norvivel.tara.features.mainActivity.MainActivity

class SupportFragment : BaseFragment<SupportViewModel, FragmentSupportBinding>(
    FragmentSupportBinding::inflate,
    R.string.support
) {
    override fun configureUI() {
        viewModel.getParams()

        binding?.onlineSupportButton?.setOnClickListener {
            openSupportDetail(viewModel.getUrl("SupportOnline"))
        }
        binding?.callCenterButton?.setOnClickListener {
            PaymentLauncher.dial(requireContext(), getString(R.string.call_center_number))
        }
        binding?.helpButton?.setOnClickListener {
            openSupportDetail(viewModel.getUrl("SupportHelp"))
        }
        binding?.faqButton?.setOnClickListener {
            openSupportDetail(viewModel.getUrl("FAQ"))
        }
    }

    /**
     * Throws if the host activity is not a MainActivity or if its current destination is null. A
     * null url is passed on as an empty string.
     */
    fun openSupportDetail(url: String?) {
        val mainActivity = activity as MainActivity
        // Only navigate while the support screen is the one currently shown
        if (mainActivity.currentDestination!! == "SupportFragment") {
            val directions = BrowserSheetDirections(url.orEmpty())
            binding?.root?.let {
                Navigation.findNavController(it).navigate(directions)
            }
        }
    }
}
