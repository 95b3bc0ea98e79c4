// Stands in for the Crisp chat SDK's dialogs (im.crisp.client.internal.dialog.*), which Maven Central does not
// serve: the session dialog shown while the chat connects, the debug dialog, and the exit and confirm questions.
package im.crisp.client.internal.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class SessionDialog : DialogFragment() {
    companion object { @JvmStatic fun newInstance() = SessionDialog() }
}

class DebugDialog : DialogFragment() {
    companion object { @JvmStatic fun newInstance() = DebugDialog() }
}

class ExitDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton(android.R.string.ok) { _, _ -> activity?.finish() }
        .setNegativeButton(android.R.string.cancel, null).create()

    companion object { @JvmStatic fun newInstance() = ExitDialog() }
}

class ConfirmDialog : DialogFragment() {
    interface ConfirmCallback {
        fun onExit()
        fun onConfirm()
    }

    private var callback: ConfirmCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onConfirm() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onExit() }.create()

    companion object {
        @JvmStatic fun newInstance(callback: ConfirmCallback) = ConfirmDialog().also { it.callback = callback }
    }
}
