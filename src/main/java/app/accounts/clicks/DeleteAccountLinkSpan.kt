package app.accounts.clicks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.creditSharing.DeleteAccountBottomSheet

/**
 * Styles its text as bold, non-underlined red text, sized from the font_size_13 dimension in the
 * bottom sheet's resources.
 */
class DeleteAccountLinkSpan(val bottomSheet: DeleteAccountBottomSheet) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The span only styles its text; clicks do nothing.
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The super call first applies the default link colour and underline, so the lines below
        // override both.
        super.updateDrawState(textPaint)
        textPaint.isFakeBoldText = true
        textPaint.isUnderlineText = false
        textPaint.textSize = bottomSheet.resources.getDimension(R.dimen.font_size_13)
        textPaint.color = bottomSheet.resources.getColor(R.color.red)
    }
}
