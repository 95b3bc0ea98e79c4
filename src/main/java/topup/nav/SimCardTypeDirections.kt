package topup.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragmentArgs

/** The SIM card type chosen in the sheet opens the operator's packages of that type. */
data class SimCardTypeDirections(
    val operator: OperatorTypeDto,
    val packageSimCardTypeId: String,
    val mobileNumber: String,
    val accountNumber: String,
) : NavDirections {
    override val actionId: Int = R.id.action_simCardTypeBottomSheet_to_operatorPackagesFragment
    override val arguments: Bundle
        get() = OperatorPackagesFragmentArgs(operator, packageSimCardTypeId, mobileNumber, accountNumber).toBundle()
}
