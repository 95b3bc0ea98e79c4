/*
 * Navigation from the top-up landing screen to package purchase, carrying the account, operator,
 * bundle name, amount, reserve number and mobile number.
 */
package topup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragmentArgs

/** A checked package goes to its purchase screen with the reserve made for it. */
data class OperatorPackageArgs(
    val accountNumber: String,
    val operator: OperatorTypeDto,
    val bundleName: String,
    val amount: String,
    val reserveNumber: String,
    val mobileNumber: String,
) : NavDirections {
    override val actionId: Int = R.id.action_topUpLandingFragment_to_purchasePackageFragment
    /**
     * Rebuilt on each read through PurchasePackageFragmentArgs, which takes the fields in its
     * constructor order.
     */
    override val arguments: Bundle
        get() = PurchasePackageFragmentArgs(accountNumber, operator, bundleName, amount, reserveNumber, mobileNumber).toBundle()
}
