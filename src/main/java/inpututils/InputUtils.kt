package inpututils

import android.widget.EditText
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput

/** Digit fields take Persian and Arabic digits as typed and keep them as ASCII. */
fun TaraInput.setupInput() {
    findViewById<EditText>(R.id.inputEdit)?.let { InputValidator.attach(it) }
}
