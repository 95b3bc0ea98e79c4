/*
 * Shows a full-screen list of all provinces and loads it as soon as the UI is configured, with no
 * id needed, unlike the city list. Row taps go to a dispatcher bound to this fragment rather than
 * straight to clickListener. Search changes go to a MultiCallback, and each provinceResult
 * emission is passed to a FragmentActionHandler.
 */
package com.norvivel.tara.features.auth.city

import activesession.ui.CallbackDispatcher
import app.camera.capture.MultiCallback
import app.ui.callbacks4.ClickListener
import app.ui.handlers.FragmentActionHandler
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.databinding.FragmentProvinceBinding
import com.norvivel.tara.features.city.ProvinceAdapter
import com.norvivel.tara.features.city.ProvinceSharedViewModel

class ProvinceFragment(val clickListener: (ProvinceDto) -> Unit) :
    FullScreenDialog<ProvinceViewModel, FragmentProvinceBinding>(FragmentProvinceBinding::inflate) {

    /**
     * Assigned in configureUI; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var provinceAdapter: ProvinceAdapter
    val sharedViewModel by activityViewModels<ProvinceSharedViewModel>()
    var searchQuery: String? = null

    override fun configureObservers() {
        viewModel.provinceResult.observe(viewLifecycleOwner) { FragmentActionHandler(this, 0).invoke(it) }
    }

    override fun configureUI() {
        provinceAdapter = ProvinceAdapter { CallbackDispatcher(this, 3).invoke(it) }
        binding.rvCity.adapter = provinceAdapter

        viewModel.getProvinces()

        binding.searchView.setOnQueryChangedListener(MultiCallback(this, 0))

        // Swaps the back image to a down arrow; the ?. calls skip both steps when the view or the
        // image is absent.
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener(ClickListener(this, 12))
    }
}
