/*
 * An EditText for IBAN entry. Every edit goes through IbanFormatter, which passes the editable
 * text to IbanUtils.formatFormattableText. Text that is set from code or pasted is first converted
 * by IbanUtils.toPlain. All three constructors end in init, so the field behaves the same whether
 * it is built in code or inflated from XML.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import com.norvivel.tara.R;
import app.net.EditableText;
import app.net.FormatWatcher;
import app.net.EditableFormatter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.validation.InputValidator;
public class IbanInput extends AppCompatEditText {

    public IbanInput(Context context) {
        super(context);
        init(context, null, 0);
    }

    public IbanInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public IbanInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Called from each constructor after super has run. setFilters replaces any filters already
     * present, so a maxLength from XML gives way to the 35-character cap.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        // format text after each modification
        addTextChangedListener(new FormatWatcher(new IbanFormatter(context)));

        // Limit the input to 35 characters
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(35) });

        // Apply the typeface right now
        FontHolder fontLoader = FontHolder.getInstance(context);
        Typeface tf = fontLoader.getFont(3);
        setTypeface(tf);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // The one-argument setText and the paste handler below both end here, so such text enters
        // the field in the form returned by IbanUtils.toPlain. Null is passed through unchanged.
        super.setText(text == null ? null : IbanUtils.toPlain(text.toString()), type);
    }

    /**
     * Override onTextContextMenuItem to allow sanitizing the pasted input
     *
     * @param id The identifier of the selected menu item.
     *
     * @return whether or not the item selection is handled
     */
    @Override
    public final boolean onTextContextMenuItem(int id) {
        if (id ==  android.R.id.paste) {
            ClipboardManager cm = (ClipboardManager)
                    getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null) {
                    // Only the first clip item is used. If its text is empty, the default paste
                    // runs instead through the call at the end of the method.
                    ClipData.Item pastedItem = clipData.getItemAt(0);
                    CharSequence pastedText = pastedItem.getText();
                    if (!TextUtils.isEmpty(pastedText)) {
                        // Sanitize the input
                        CharSequence sanitized = InputValidator.sanitize(pastedText.toString());
                        // Goes through the overridden setText, so the sanitized clip is also
                        // converted by IbanUtils.toPlain before it is shown.
                        setText(sanitized);
                        return true;
                    }
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public final class IbanFormatter extends EditableFormatter {

        public IbanFormatter(Context context) {
            context.getResources().getStringArray(R.array.iban_bank_codes);
        }
        @Override
        public final void format(EditableText et) {
            // Runs after each modification through the FormatWatcher attached in init, and hands
            // over the enclosing IbanInput along with the editable text.
            IbanUtils.formatFormattableText(IbanInput.this, et);
        }
    }
}
