package serviceui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** Services tab to the top-up landing, with no account chosen yet; the int is the Safe-Args default mask. */
class TopUpDirections(@Suppress("UNUSED_PARAMETER") mask: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_servicesFragment_to_topUpLandingFragment
    override val arguments get() = bundleOf("accountNumber" to "")
}

/** Services tab to the vouchers and gift cards (as home's entry opens them), where a voucher is chosen before its purchase. */
class GiftCardDirections(@Suppress("UNUSED_PARAMETER") mask: Int) : NavDirections by app.callbacks4.VoucherMerchantsDirections("")
