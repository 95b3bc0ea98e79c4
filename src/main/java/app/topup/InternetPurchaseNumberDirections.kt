package app.topup

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto

/** From the internet number step to the SIM card type sheet, with the keys SimCardTypeBottomSheetArgs reads. */
data class InternetPurchaseNumberDirections(
    val mobileNumber: String,
    val accountNumber: String,
    val operator: OperatorTypeDto
) : NavDirections {
    override val actionId: Int get() = R.id.action_internetPurchaseNumberFragment_to_simCardTypeBottomSheet

    override val arguments: Bundle
        get() = bundleOf("mobileNumber" to mobileNumber, "accountNumber" to accountNumber, "operator" to operator)
}
