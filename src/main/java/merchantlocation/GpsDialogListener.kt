package merchantlocation

import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet

/** The GPS sheet of the merchant list: confirm checks the location settings, decline lists without a location. */
class GpsDialogListener(private val fragment: MerchantListFragment) : PermissionRequestBottomSheet.ButtonClickListener {
    override fun onConfirm() = fragment.checkLocationSettings()

    override fun onDecline() = fragment.viewModel.geMerchants(fragment.pageNumber, fragment.args.acceptorId)

    override fun onDismiss() {}
}
