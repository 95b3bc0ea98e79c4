/*
 * A text view that applies a FontHolder typeface, optional Persian digit display and OpenType
 * feature settings read from custom XML attributes. Each text change is handled twice. The first
 * onTextChanged covers the whole text with a FillStyle span and sets it back. The nested call
 * caused by that setText resets reentryGuard and goes to the superclass. setFont also records the
 * chosen code so that getFont can report it.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.styleable.StyleableIds;
import app.net.PersianDigits;

import java.util.MissingFormatArgumentException;

/**
 * A text view that uses the app's bundled Iranian fonts and can show digits in Persian.
 */
public class FontTextView extends AppCompatTextView {

    /**
     * OpenType settings that turn off standard ligatures and keep kerning on.
     */
    public static final String FONT_FEATURE_SETTINGS = "liga 0, kern";

    /**
     * True only between the outer onTextChanged and the nested call caused by its setText.
     */
    public boolean reentryGuard = false;

    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleableIds.fontTextViewAttrs, defStyleAttr, 0);
        // The font is read from index 1 before the loop. The Persian digit flag defaults to true
        // and is only applied after the loop, once every present attribute has been read.
        int fontType = styledAttrs.getInt(1, FontHolder.IRAN_SANS_REGULAR);
        setFont(fontType);

        boolean showPersianNumbers = true;

        for (int i = 0; i < styledAttrs.getIndexCount(); i++) {
            int index = styledAttrs.getIndex(i);
            if (index == 0) {
                int ref = styledAttrs.getResourceId(index, 0);
                if (ref != 0) {
                    try {
                        setText(context.getResources().getString(ref));
                    } catch (MissingFormatArgumentException ex) {
                    }// leave the text unset
                }
            }
            if (index == 6) {
                showPersianNumbers = styledAttrs.getBoolean(6, true);
            }
            if (index == 2) {
                setDrawableBottom(styledAttrs.getResourceId(index, 0));
            } else if (index == 4) {
                setDrawableRight(styledAttrs.getResourceId(index, 0));
            } else if (index == 3) {
                setDrawableLeft(styledAttrs.getResourceId(index, 0));
            } else if (index == 5) {
                setDrawableTop(styledAttrs.getResourceId(index, 0));
            }
        }
        // Recycled before the transformation and feature settings are applied; those use only
        // values already copied out.
        styledAttrs.recycle();


        setShowNumbersInPersian(showPersianNumbers);

        setFontFeatureSettings(FONT_FEATURE_SETTINGS);
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        if (!reentryGuard) {
            reentryGuard = true;

            final Spannable workingText;
            // Spannable text gets the span added in place, while other text is first copied into a
            // SpannableString. Empty text gets no span but is still set back, so the nested call
            // still clears the guard.
            if (text instanceof Spannable) {
                workingText = (Spannable) text;
            } else {
                workingText = new SpannableString(text);
            }
            if (workingText.length() > 0) {
                workingText.setSpan(new FillStyle(), 0, workingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // This setText re-enters onTextChanged with the guard set, so only that second call
            // reaches super.onTextChanged.
            setText(workingText);
        } else {
            reentryGuard = false;
            super.onTextChanged(text, start, lengthBefore, lengthAfter);
        }
    }

    /**
     * False removes any transformation; true displays digits through PersianDigits without
     * changing the stored text.
     */
    public void setShowNumbersInPersian(boolean showNumbersInPersian) {
        setTransformationMethod(showNumbersInPersian ? PersianDigits.create(getContext()) : null);
    }

    public FontTextView(Context context) {
        super(context);
        applyAttributes(context, null, 0);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Set by each setFont call, including the one applyAttributes makes during construction.
     */
    private int font;

    public int getFont() {
        return font;
    }

    @SuppressWarnings("unused")
    public void setFont(int code) {
        font = code;
        Typeface tf = FontHolder.getInstance(getContext())
                .getFont(code);
        setTypeface(tf);
    }

    /**
     * A missing drawable makes mutate() throw NullPointerException, which is printed and leaves
     * the drawables unchanged. Each such setter also clears the other three compound drawables.
     */
    public void setDrawableLeft(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), res).mutate(), null, null, null);
        } catch (NullPointerException npt) {
            npt.printStackTrace();
        }
    }

    public void setDrawableBottom(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, AppCompatResources.getDrawable(getContext(), res).mutate());
        } catch (NullPointerException npt) {
            npt.printStackTrace();
        }
    }

    public void setDrawableRight(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), res).mutate(), null);
            // The gap between the text and the right drawable is 16 pixels, not scaled for
            // density, and in this class only this setter applies it.
            setCompoundDrawablePadding(16);
        } catch (NullPointerException npt) {
            npt.printStackTrace();
        }
    }

    /**
     * Takes the drawable as given, without mutate() or the extra padding.
     */
    public void setDrawableRight(Drawable res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, res, null);
        } catch (NullPointerException npt) {
            npt.printStackTrace();
        }
    }

    public void setDrawableTop(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(getContext(), res).mutate(), null, null);
        } catch (NullPointerException npt) {
            npt.printStackTrace();
        }
    }
}
