package com.norvivel.tara.features.service.microFinance.gold.termsAndConditions

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogGoldTermsBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as setSafeClickListener

class GoldTermsAndConditionsFragment :
    FullScreenDialog<GoldTermsAndConditionsViewModel, DialogGoldTermsBinding>(
        DialogGoldTermsBinding::inflate
    ) {
    private val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun configureUI() {
        setRightAlignedTitle(
            sharedViewModel.termsData?.let { it.title }
                ?: getString(R.string.microFinance_termsAndCondition)
        )

        val value =
            "<html><head><style type=\"text/css\">@font-face {font-family: 'CustomFont';src: url('file:///android_asset/fonts/iran_sans_regular.ttf');}body {font-family: 'CustomFont';direction: rtl;}</style></head><body>${sharedViewModel.termsData?.termDescription}"

        // The font is loaded from an absolute android_asset URL, so no base URL is passed.
        binding.webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
        // The accept button is enabled only while the checkbox is checked. Its background and text
        // colour change with it.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnAccept.setBackgroundResource(R.drawable.rounded_button_selected)
                binding.btnAccept.isEnabled = true
                binding.btnAccept.setTextColor(Color.WHITE)
            } else {
                binding.btnAccept.setBackgroundResource(R.drawable.rounded_button_unselected)
                binding.btnAccept.isEnabled = false
                binding.btnAccept.setTextColor(Color.BLACK)
            }
        }

        binding.btnAccept.setSafeClickListener(1000) {
            // A missing termId is sent as 0.
            viewModel.approveTermAndConditions(
                sharedViewModel.getUserId(),
                sharedViewModel.termsData!!.termId ?: 0L
            )
        }

        getView()?.findViewById<AppCompatImageView>(R.id.btnBack)
            ?.setOnClickListener { dismissAnimation() }
    }

    override fun configureObservers() {
        // After approval the dialog pops itself off the navigation stack. The posted value is not
        // read.
        viewModel.approveResult.observe(viewLifecycleOwner) { isSuccess ->
            findNavController().popBackStack()
        }

        // Only client failures reach this observer, and their message may be an empty string.
        viewModel.errorResult.observe(viewLifecycleOwner) { description ->
            binding.errorTextView.text = description
            binding.errorTextView.visibility = View.VISIBLE
        }
    }
}
