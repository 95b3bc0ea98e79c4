/*
 * Handles installment callbacks for the home screen, with kind picking the branch. Kind 0 copies
 * the overdue state into the hosting MainActivity, sets the badge, and then opens either the
 * overdue sheet or the toolbar alarm. Any other kind clears the activity intent's data and opens a
 * receipt.
 */
package app.home.callbacks

import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class HomeInstallmentHandler(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Each access casts the activity to MainActivity, so a detached fragment or
                // another host makes this branch throw.
                val overdue = p1 as InstallmentOverdueData
                (fragment.activity as MainActivity).hasOverdue = fragment.mainActivityViewModel.hasOverdue
                (fragment.activity as MainActivity).installmentOverdueData = overdue

                if ((fragment.activity as MainActivity).hasOverdue) {
                    (fragment.activity as MainActivity).setupInstallmentsBadge()
                }

                // The sheet wins over the alarm; clearing showOverdueSheet means later calls reach
                // the alarm branch when showOverdueAlarm is set.
                if (fragment.mainActivityViewModel.hasOverdue && (fragment.activity as MainActivity).showOverdueSheet) {
                    fragment.navigateToOverdueInstallments((fragment.activity as MainActivity).installmentOverdueData!!)
                    (fragment.activity as MainActivity).showOverdueSheet = false
                } else if (fragment.mainActivityViewModel.hasOverdue && (fragment.activity as MainActivity).showOverdueAlarm) {
                    fragment.showToolbarAlarm()
                }
                return Unit
            }

            else -> {
                val receipt = p1 as IpgBnplInstallmentResponseDto
                // The safe calls make this a no-op when the fragment is detached, unlike the casts
                // in the kind 0 branch.
                fragment.activity?.intent?.data = null
                fragment.navigateToBnplReceipt(receipt)
                return Unit
            }
        }
    }
}
