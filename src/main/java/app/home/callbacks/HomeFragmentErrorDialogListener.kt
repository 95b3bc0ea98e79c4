/*
 * Retry action for the blocking error dialog: it reloads base info, dismisses the dialog and makes
 * the dismiss button visible again.
 */
package app.home.callbacks

import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeFragmentErrorDialogListener(
    val fragment: HomeFragment
) : BlockingErrorDialog.OnButtonClickListener {
    override fun onClick() {
        fragment.viewModel.getBaseInfo()
        fragment.dialog.dismiss()
        fragment.setButtonDismissVisible(true)
    }
}
