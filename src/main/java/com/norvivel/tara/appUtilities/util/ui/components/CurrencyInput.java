/*
 * Turns typed digits into a grouped amount shown in Persian digits while editing, and gives back
 * the plain English-digit value. Each constructor registers a FormatWatcher around an
 * EditableFormatter. Its format pass first strips leading ASCII zeros, then converts the digits
 * and inserts a separator every three characters from the right. getCurrency reverses the display
 * by keeping only digits and converting them back. A paste override puts clipboard text through
 * setText.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.net.EditableFormatter;
import app.net.EditableText;
import app.net.FormatWatcher;
import app.validation.InputValidator;
public class CurrencyInput extends AppCompatEditText {

    /**
     * Builds the formatter as an anonymous EditableFormatter that calls setText on this view, then
     * registers it. The other two constructors repeat the same formatter after their own super
     * call.
     */
    public CurrencyInput(final Context context) {
        super(context);
        EditableFormatter monetaryFormat = new EditableFormatter() {
            @Override
            public final void format(EditableText text) {
                // leading zeros removal & application
                boolean textSet = false;
                // Removes one leading ASCII '0' per iteration until the first character differs or
                // the text is empty, so "0012" loses two characters and becomes "12". A leading
                // '۰' is not matched by this check and stays.
                while (text.length() > 0 && text.charAt(0) == '0') {
                    EditableText.Segment[] segments = text.segments;
                    // positionAt maps a character offset to the segment holding it plus the offset
                    // inside that segment, so the range from 0 to 1 can start and end in different
                    // segments.
                    EditableText.Position start = text.positionAt(0);
                    EditableText.Position end = text.positionAt(1);
                    int startIndex = start.index;
                    int endIndex = end.index;
                    int startOffset = start.offset;
                    int endOffset = end.offset;
                    EditableText.Segment startSegment = start.segment;

                    // When both ends fall in one segment, the single character is cut from it.
                    // Otherwise the tail of the first segment, every whole segment in between and
                    // the head of the end segment are cleared.
                    if (startIndex == endIndex) {
                        startSegment.delete(startOffset, endOffset);
                    } else {
                        startSegment.delete(startOffset, startSegment.content.length());
                        int i = start.index + 1;
                        for (; i < end.index; i++) {
                            EditableText.Segment segment = segments[i];
                            segment.delete(0, segment.content.length());
                        }
                        // The head of the end segment is only cut when its index lies inside the
                        // segment array, so an end position past the last segment is skipped.
                        if (end.index < segments.length) {
                            end.segment.delete(0, endOffset);
                        }
                    }
                    textSet = true;
                }
                // After any zero was stripped, the trimmed text is pushed back with setText and
                // this pass ends without converting digits or grouping. TextView.setText notifies
                // the registered text watchers of the new content.
                if (textSet) {
                    setText(text);
                    return;
                }

                // With nothing typed there is nothing to convert or group.
                if (text.length() == 0) {
                    return;
                }


                // English digits to Persian
                text.replaceChar('0', '۰');
                // Each call swaps one ASCII digit for its Persian form, and the ten calls cover 0
                // to 9. Digits that are already Persian are not targeted by these calls.
                text.replaceChar('1', '۱');
                text.replaceChar('2', '۲');
                text.replaceChar('3', '۳');
                text.replaceChar('4', '۴');
                text.replaceChar('5', '۵');
                text.replaceChar('6', '۶');
                text.replaceChar('7', '۷');
                text.replaceChar('8', '۸');
                text.replaceChar('9', '۹');


                // group integer part, example: 1,234,567,890
                int i = text.length();
                // Separators go in from right to left, so each insertion only shifts characters
                // after it and the lower indices stay valid. For "1234567", i goes 7, 4, 1, which
                // gives 1٫234٫567. A length of 3 or less gets no separator.
                while (i > 3) {
                    i -= 3;
                    text.insert(i, "٫");
                }
            }
        };
        addTextChangedListener(new FormatWatcher(monetaryFormat));
    }

    /**
     * Same formatter as the single-argument constructor, registered after the attribute-aware
     * super call used when inflating from XML.
     */
    public CurrencyInput(final Context context, AttributeSet attrs) {
        super(context, attrs);
        EditableFormatter monetaryFormat = new EditableFormatter() {
            @Override
            public final void format(EditableText text) {
                // leading zeros removal & application
                boolean textSet = false;
                while (text.length() > 0 && text.charAt(0) == '0') {
                    EditableText.Segment[] segments = text.segments;
                    EditableText.Position start = text.positionAt(0);
                    EditableText.Position end = text.positionAt(1);
                    int startIndex = start.index;
                    int endIndex = end.index;
                    int startOffset = start.offset;
                    int endOffset = end.offset;
                    EditableText.Segment startSegment = start.segment;

                    if (startIndex == endIndex) {
                        startSegment.delete(startOffset, endOffset);
                    } else {
                        startSegment.delete(startOffset, startSegment.content.length());
                        int i = start.index + 1;
                        for (; i < end.index; i++) {
                            EditableText.Segment segment = segments[i];
                            segment.delete(0, segment.content.length());
                        }
                        if (end.index < segments.length) {
                            end.segment.delete(0, endOffset);
                        }
                    }
                    textSet = true;
                }
                if (textSet) {
                    setText(text);
                    return;
                }

                if (text.length() == 0) {
                    return;
                }


                // English digits to Persian
                text.replaceChar('0', '۰');
                text.replaceChar('1', '۱');
                text.replaceChar('2', '۲');
                text.replaceChar('3', '۳');
                text.replaceChar('4', '۴');
                text.replaceChar('5', '۵');
                text.replaceChar('6', '۶');
                text.replaceChar('7', '۷');
                text.replaceChar('8', '۸');
                text.replaceChar('9', '۹');


                // group integer part, example: 1,234,567,890
                int i = text.length();
                while (i > 3) {
                    i -= 3;
                    text.insert(i, "٫");
                }
            }
        };
        addTextChangedListener(new FormatWatcher(monetaryFormat));
    }

    /**
     * Same formatter again, for inflation with a default style attribute.
     */
    public CurrencyInput(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EditableFormatter monetaryFormat = new EditableFormatter() {
            @Override
            public final void format(EditableText text) {
                // leading zeros removal & application
                boolean textSet = false;
                while (text.length() > 0 && text.charAt(0) == '0') {
                    EditableText.Segment[] segments = text.segments;
                    EditableText.Position start = text.positionAt(0);
                    EditableText.Position end = text.positionAt(1);
                    int startIndex = start.index;
                    int endIndex = end.index;
                    int startOffset = start.offset;
                    int endOffset = end.offset;
                    EditableText.Segment startSegment = start.segment;

                    if (startIndex == endIndex) {
                        startSegment.delete(startOffset, endOffset);
                    } else {
                        startSegment.delete(startOffset, startSegment.content.length());
                        int i = start.index + 1;
                        for (; i < end.index; i++) {
                            EditableText.Segment segment = segments[i];
                            segment.delete(0, segment.content.length());
                        }
                        if (end.index < segments.length) {
                            end.segment.delete(0, endOffset);
                        }
                    }
                    textSet = true;
                }
                if (textSet) {
                    setText(text);
                    return;
                }

                if (text.length() == 0) {
                    return;
                }


                // English digits to Persian
                text.replaceChar('0', '۰');
                text.replaceChar('1', '۱');
                text.replaceChar('2', '۲');
                text.replaceChar('3', '۳');
                text.replaceChar('4', '۴');
                text.replaceChar('5', '۵');
                text.replaceChar('6', '۶');
                text.replaceChar('7', '۷');
                text.replaceChar('8', '۸');
                text.replaceChar('9', '۹');


                // group integer part, example: 1,234,567,890
                int i = text.length();
                while (i > 3) {
                    i -= 3;
                    text.insert(i, "٫");
                }
            }
        };
        addTextChangedListener(new FormatWatcher(monetaryFormat));
    }


    /**
     * Returns "" for empty or null text. Otherwise it drops every character that is not an ASCII
     * or Persian digit, such as the group separators, and converts the rest to English digits, so
     * a display of ۱٫۲۳۴ yields "1234".
     */
    public String getCurrency() {
        if (TextUtils.isEmpty(getText())) {
            return "";
        } else {
            return InputValidator.toEnglishDigits(getText().toString().replaceAll("[^0-9۰-۹]", ""));
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // A paste replaces the whole field rather than inserting at the cursor, using the text of
        // the first clip item converted to English digits. Returning true stops the default paste.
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
        // Other menu actions fall through to the default handling, as do pastes with no clipboard,
        // no clip or empty text.
        return super.onTextContextMenuItem(id);
    }


}
