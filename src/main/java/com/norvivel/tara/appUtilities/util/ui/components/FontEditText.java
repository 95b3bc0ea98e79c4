/*
 * An edit field that applies a cached FontHolder typeface and reads text, hint and compound
 * drawable resources from custom XML attributes. Each constructor calls applyAttributes after
 * super, which sets the font first and then walks the attributes. The drawable setters each
 * install one compound drawable and clear the other three. setShowNumbersInPersian switches a
 * display transformation on or off.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import app.ui.styleable.StyleableIds;
import app.net.PersianDigits;

import java.util.MissingFormatArgumentException;

/**
 * An edit text that uses the app's bundled Iranian fonts.
 */
public class FontEditText extends AppCompatEditText {

    /**
     * The font comes from index 2 and defaults to regular when absent. The loop only visits the
     * indices the TypedArray reports as present.
     */
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleableIds.fontEditTextAttrs, defStyleAttr, 0);
        int fontType = styledAttrs.getInt(2, FontHolder.IRAN_SANS_REGULAR);
        setFont(fontType);
        for (int i = 0; i < styledAttrs.getIndexCount(); i++) {
            int index = styledAttrs.getIndex(i);
            if (index == 0) {
                int ref = styledAttrs.getResourceId(index, 0);
                if (ref != 0) {
                    // A MissingFormatArgumentException thrown while loading the string is caught,
                    // and the text stays as it was.
                    try {
                        setText(getResources().getString(ref));
                    } catch (MissingFormatArgumentException ex) {
                    }// leave the text unset
                }
            }
            if (index == 7) {
                styledAttrs.getBoolean(index, true);
            }
            // Each drawable setter replaces all four compound drawables, so when several drawable
            // attributes are given only the last one processed remains.
            if (index == 6) {
                setDrawableTop(styledAttrs.getResourceId(index, 0));
            } else if (index == 3) {
                setDrawableBottom(styledAttrs.getResourceId(index, 0));
            } else if (index == 5) {
                setDrawableRight(styledAttrs.getResourceId(index, 0));
            } else if (index == 4) {
                setDrawableLeft(styledAttrs.getResourceId(index, 0));
            } else if (index == 1) {
                int ref = styledAttrs.getResourceId(index, 0);
                if (ref != 0) {
                    try {
                        setHint(getResources().getString(ref));
                    } catch (MissingFormatArgumentException ex) {
                    }// leave the hint unset
                }
            }
        }
        // The TypedArray is recycled once read; nothing from it is used after this point.
        styledAttrs.recycle();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final boolean handled = super.onTouchEvent(event);

        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            final boolean editable = this.onCheckIsTextEditor() && isEnabled();
            if (!editable) {
                isTextSelectable();
            }
        }

        return handled;
    }

    /**
     * False sets a null transformation method, so text is shown exactly as stored. True installs
     * the PersianDigits transformation, which changes only what is displayed.
     */
    public void setShowNumbersInPersian(boolean showNumbersInPersian) {
        setTransformationMethod(showNumbersInPersian ? PersianDigits.create(getContext()) : null);
    }

    /**
     * Instances created in code pass null attributes and no default style to applyAttributes.
     */
    public FontEditText(Context context) {
        super(context);
        new Rect();
        applyAttributes(context, null, 0);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Rect();
        applyAttributes(context, attrs, 0);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Rect();
        applyAttributes(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unused")
    public void setFont(int code) {
        Typeface tf = FontHolder.getInstance(getContext())
                .getFont(code);
        setTypeface(tf);
    }

    /**
     * A resource that yields no drawable makes mutate() throw NullPointerException, which is
     * printed and leaves the drawables unchanged. mutate keeps later changes to this drawable from
     * affecting others loaded from the same resource.
     */
    public void setDrawableLeft(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), res).mutate(), null, null, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setDrawableBottom(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, AppCompatResources.getDrawable(getContext(), res).mutate());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setDrawableRight(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), res).mutate(), null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the given drawable without mutate(); passing null clears every compound drawable.
     */
    public void setDrawableRight(Drawable res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, null, res, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setDrawableTop(@DrawableRes int res) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(getContext(), res).mutate(), null, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
