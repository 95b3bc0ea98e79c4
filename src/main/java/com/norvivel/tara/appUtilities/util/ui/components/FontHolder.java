package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * This class provides an easy to use way to load custom fonts into the app manually.
 */
public final class FontHolder {

    /**
     * These codes index fontFileNames and must keep the same order. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int IRAN_SANS_REGULAR = 0;
    public static final int IRAN_SANS_BOLD = 1;
    public static final int IRAN_SANS_LIGHT = 2;
    public static final int IRAN_SANS_MEDIUM = 3;
    public static final int IRAN_SANS_DEMI_BOLD = 4;

    public static final String fontFileNames[] = {
        "iran_sans_regular",
        "iran_sans_bold",
        "iran_sans_light",
        "iran_sans_medium",
        "iran_sans_demi_bold"
    };

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    public static FontHolder instance = null;


    public HashMap<String, Typeface> fontCache;
    public Context context;

    /**
     * Returns an instance of the FontHolder class.
     *
     * @param context The applications context.
     * @return The instance of the FontHolder class.
     */
    public static FontHolder getInstance(Context context) {
        if (instance == null) {
            FontHolder holder = new FontHolder();
            holder.fontCache = new HashMap<>(4);
            // Holding the application context keeps the cached instance from retaining a caller's
            // Activity.
            holder.context = context.getApplicationContext();
            instance = holder;
        }
        return instance;
    }

    /**
     * Loads a font from the cache or from "fonts/" folder in assets.
     * See {@link #getInstance(Context)}
     *
     * @param fontType The font type
     * @return The Typeface class.
     */
    public final Typeface getFont(int fontType) {
        return getFont(fontFileNames[fontType]);
    }

    /**
     * Loads a font from the cache or from "fonts/" folder in assets.
     *
     * @param font The font name.
     * @return The Typeface class.
     */
    public final Typeface getFont(String font) {
        // Each font is read from assets once and then served from the cache, e.g. IRAN_SANS_BOLD
        // loads "fonts/iran_sans_bold.ttf".
        Typeface tf = fontCache.get(font);
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");
            fontCache.put(font, tf);
        }
        return tf;
    }
}
