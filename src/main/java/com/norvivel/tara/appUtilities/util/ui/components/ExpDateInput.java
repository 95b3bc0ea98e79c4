/*
 * Masks a four-digit card expiry date as two digits, a slash and two digits, with underscores for
 * positions not yet typed and digits shown in Persian. onTextChanged rebuilds the mask from the
 * field and writes it back with setText, and suppressTextChange skips the nested call that this
 * triggers. onSelectionChanged keeps the caret just after the last typed digit. expDate holds the
 * last masked string, and getExpDate turns it back into English digits.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.validation.InputValidator;
/**
 * This class handle dynamic mask for user card expire date
 */
public class ExpDateInput extends AppCompatEditText {
    // state
    public String expDate;
    /**
     * Set just before the view writes its own masked text. The onTextChanged call caused by that
     * setText clears it and returns instead of masking again.
     */
    public boolean suppressTextChange = false;
    /**
     * When false, an empty field without focus is left as is instead of showing the underscore
     * mask.
     */
    public boolean showPlaceholders = true;

    public ExpDateInput(final Context context) {
        super(context);
        applyAttributes(context, null, 0);
    }

    public ExpDateInput(final Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public ExpDateInput(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Keeps only ASCII and Persian digits, takes the first four, pads with "_" and adds "/" before
     * the third position. "1" gives 1_/__, "12345" gives 12/34 and empty gives __/__. The result
     * is then converted to Persian digits.
     */
    public static String formatExpDate(String value) {
        String mask = value.replaceAll("[^0-9۰-۹]", "");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i <= 3; i++) {
            if (i == 2) {
                result.append("/");
            }
            if (i < mask.length()) {
                result.append(mask.charAt(i));
            } else {
                result.append("_");
            }
        }
        return InputValidator.toPersianDigits(result.toString());
    }

    @SuppressWarnings("unused")
    public void setCallbacks(Callbacks callbacks) {
    }

    @SuppressWarnings("unused")
    public void setShowPlaceholdersWhenEmpty(boolean show) {
        this.showPlaceholders = show;
    }

    /**
     * The bold face comes from the shared FontHolder cache. Setting the current text again routes
     * it through onTextChanged, so the mask is built during construction.
     */
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        Typeface typeface = FontHolder.getInstance(getContext())
                .getFont(FontHolder.IRAN_SANS_BOLD);
        setTypeface(typeface);

        // ensures hints don't appear
        setText(getText());
    }

    /**
     * Returns "" until a mask has been built. Otherwise it strips the slash and underscores and
     * converts to English digits, so ۱۲/۳_ gives "123".
     */
    public String getExpDate() {
        if (TextUtils.isEmpty(expDate)) {
            return "";
        } else {
            return InputValidator.toEnglishDigits(expDate.replaceAll("[^0-9۰-۹]", ""));
        }
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (expDate != null) {
            // If the field length no longer matches the stored mask, the mask is rebuilt from the
            // current text before the caret is placed.
            int len = getText().length();
            if (len != expDate.length()) {
                expDate = formatExpDate(getText().toString());
            }
            // The caret goes after the last entered digit, and one further past the slash once
            // more than two digits exist, so 12/3_ gives position 4. The caret is only moved when
            // that position fits the text.
            int pos = expDate.replaceAll("[^0-9۰-۹]", "").length();
            if (pos > 2) {
                pos++;
            }
            if (pos <= len) {
                setSelection(pos);
            }
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Pasted text is converted to English digits and set as the whole content, which
        // onTextChanged then masks. A missing or empty clipboard text falls back to the default
        // paste.
        if (id == android.R.id.paste) {
            Context context = getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null) {
                    CharSequence pasting = clip.getItemAt(0).getText();
                    if (!TextUtils.isEmpty(pasting)) {
                        setText(InputValidator.toEnglishDigits(pasting.toString()));
                        return true;
                    }
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public final void onTextChanged(CharSequence source, int start, int before, int count) {
        // optionally display nothing if no text entered
        if (!TextUtils.isEmpty(source) || hasFocus() || showPlaceholders) {

            // suppress possible recursive calls to onTextChanged
            if (suppressTextChange) {
                suppressTextChange = false;
                return;
            }
            suppressTextChange = true;
            expDate = formatExpDate(source.toString());

            invalidate();

            setText(expDate);

            // place the cursor after the masked text
            if (expDate.replaceAll("[^0-9۰-۹]", "").trim().length() > 0 && !TextUtils.isEmpty(expDate)) {

                int pos = expDate.replaceAll("-", "").length();

                if (pos < 4 && expDate.contains("/")) {
                    pos--;
                }
                setSelection(pos);
            }
        }
    }

    public interface Callbacks {
        // no callbacks are currently necessary
    }
}
