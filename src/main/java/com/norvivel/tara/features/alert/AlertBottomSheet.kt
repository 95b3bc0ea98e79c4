/*
 * Shows one alert, passed in through navigation arguments, as a bottom sheet with an icon,
 * optional title and description, and a list of action buttons. configureUI asks the view model to
 * clear stored alerts. configureObservers fills the views from args and routes button taps to
 * viewModel.setBtnClicked, which publishes them for whoever observes the view model.
 */
package com.norvivel.tara.features.alert

import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.alert.ActionDto
import com.norvivel.tara.databinding.SheetAlertBinding
import app.ui.util.hide as gone

class AlertBottomSheet : BaseBottomSheetDialogFragment<AlertViewModel, SheetAlertBinding>(
    SheetAlertBinding::inflate,
) {

    val args: AlertBottomSheetArgs by navArgs()

    override fun configureUI() {
        viewModel.clearAlert()
    }

    override fun configureObservers() {

        // A null or empty icon URL falls back to the bundled drawable; any other value is loaded
        // remotely with Coil.
        if (args.alertInfo.iconUrl.isNullOrEmpty()) {

            binding!!.imgAlert.setImageResource(R.drawable.ic_tara360_rounded)

        } else {
            val url = args.alertInfo.iconUrl
            binding!!.imgAlert.load(url)

        }

        if (args.alertInfo.title.isNullOrEmpty()) {
            binding!!.tvAlertTitle.gone()
        } else {

            binding!!.tvAlertTitle.text = args.alertInfo.title
        }


        if (args.alertInfo.description.isNullOrEmpty()) {
            binding!!.tvAlertDescription.gone()
        } else {
            binding!!.tvAlertDescription.text = args.alertInfo.description
        }

        // buttons are listed by their order value
        val list: List<ActionDto> = args.alertInfo.actions!!.sortedWith(compareBy { it.order }).toMutableList()


        // The adapter receives the list already sorted by order, so row position equals button
        // order.
        var adapter: AlertButtonNewAdapter = AlertButtonNewAdapter(list, {

            viewModel.setBtnClicked(it)

        }, )

        binding!!.rvBtn.adapter = adapter

    }
}
