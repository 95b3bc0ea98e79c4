package com.norvivel.tara.appUtilities.util.ui.components

import app.net.EditableText
import app.validation.InputValidator

/** The IBAN field's text: kept plain (letters and digits), shown in groups of four. */
object IbanUtils {
    @JvmStatic
    fun toPlain(text: String): String = InputValidator.sanitize(text).uppercase()

    @JvmStatic
    fun formatFormattableText(input: IbanInput, text: EditableText) {
        var i = (text.length - 1) / 4 * 4
        while (i > 0) {
            text.insert(i, " ")
            i -= 4
        }
    }
}
