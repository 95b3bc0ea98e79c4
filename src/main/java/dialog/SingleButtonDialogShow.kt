/*
 * Lets a SingleButtonDialog builder build and show its dialog in one call.
 */
package dialog

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

fun SingleButtonDialog.Builder.show() = build().show()
