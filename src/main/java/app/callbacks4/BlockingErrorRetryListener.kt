/*
 * When the blocking error dialog's button is pressed, the home base info is reloaded and then the
 * fragment's dialog is dismissed.
 */
package app.callbacks4

import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import com.norvivel.tara.features.home.newDesign.NewHomeFragment

class BlockingErrorRetryListener(val fragment: NewHomeFragment) : BlockingErrorDialog.OnButtonClickListener {
    override fun onClick() {
        fragment.viewModel.getBaseInfoOnline()
        fragment.dialog.dismiss()
    }
}
