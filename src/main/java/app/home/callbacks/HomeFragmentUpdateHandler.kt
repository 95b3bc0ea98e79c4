/*
 * Runs one of three HomeFragment observer callbacks, chosen by the selector, and always returns
 * Unit. Selector 0 forwards a balance string to the view model. Selector 1 copies the overdue flag
 * and data into MainActivity and then either opens the overdue sheet or shows the toolbar alarm.
 * Any other selector clears the activity intent data and opens the BNPL receipt.
 */
package app.home.callbacks

import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// Observer callbacks of HomeFragment; the selector picks which one runs.
class HomeFragmentUpdateHandler(
    private val fragment: HomeFragment,
    private val selector: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when(selector) {
            0 -> {
                val balance = p1 as String
                with(fragment) {
                    viewModel.updateBalance(balance)
                }
            }
            1 -> {
                val overdueData = p1 as InstallmentOverdueData?
                with(fragment) {
                    (activity as MainActivity).hasOverdue =
                        loginViewModel.hasOverdue
                    (activity as MainActivity).installmentOverdueData =
                        overdueData
                    // The sheet takes priority over the alarm. After the sheet opens,
                    // showOverdueSheet is set false, so later emissions with hasOverdue true go to
                    // the alarm branch, and only if showOverdueAlarm is set. The overdue data must
                    // be non-null whenever the sheet branch runs.
                    if (loginViewModel.hasOverdue &&
                        (activity as MainActivity).showOverdueSheet
                    ) {
                        navigateToOverdueInstallments(
                            (activity as MainActivity).installmentOverdueData!!
                        )
                        (activity as MainActivity).showOverdueSheet = false
                    } else if (loginViewModel.hasOverdue &&
                        (activity as MainActivity).showOverdueAlarm
                    ) {
                        showToolbarAlarm()
                    }
                }
            }
            else -> {
                // The cast is non-null, so a null receipt response throws here.
                val request = p1 as IpgBnplInstallmentResponseDto
                with(fragment) {
                    activity?.intent?.data = null
                    navigateToBnplReceipt(request)
                }
            }
        }
        return Unit
    }
}
