/*
 * Styles a clickable span in the remove-authorization confirmation sheet. The text is bold and not
 * underlined, with the dialog action text size and the disabled-button color taken from the
 * sheet's resources.
 */
package app.navigation.directdebit

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationConfirmationBottomSheet

class RemoveAuthorizationSpan(
    val sheet: RemoveAuthorizationConfirmationBottomSheet
) : ClickableSpan() {

    override fun onClick(textView: View) {
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The base call runs first, so the settings below replace its default link color and
        // underline.
        super.updateDrawState(textPaint)
        textPaint.isFakeBoldText = true
        textPaint.isUnderlineText = false
        textPaint.textSize = sheet.resources.getDimension(R.dimen.text_size_action_in_dialog)
        textPaint.color = sheet.resources.getColor(R.color.color_disable_text_button)
    }
}
