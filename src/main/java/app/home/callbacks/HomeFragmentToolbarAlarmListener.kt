/*
 * Handles the toolbar alarm buttons. Pay runs an action chosen by the alarm's pay action type, and
 * remind-later hides the alarm and turns off the activity's overdue alarm flag.
 */
package app.home.callbacks

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class HomeFragmentToolbarAlarmListener(
    val fragment: HomeFragment
) : ToolbarAlarm.ButtonClickListener {
    override fun onPayClick() {
        // Only "direct_ipg" and "navigate_to_installments_tab" do anything. A null or unknown type
        // ignores the click.
        when (fragment.binding?.toolbarAlarm?.payActionType) {
            "direct_ipg" -> {
                fragment.payInstallment()
            }
            "navigate_to_installments_tab" -> {
                fragment.navigateToInstallmentTab()
            }
        }
    }

    override fun onRemindMeLaterClick() {
        // The alarm is hidden here, and the activity flag below is cleared as well.
        fragment.hideToolbarAlarm()
        (fragment.activity as MainActivity).showOverdueAlarm = false
    }
}
