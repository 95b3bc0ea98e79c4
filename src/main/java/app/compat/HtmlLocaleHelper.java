/*
 * Converts HTML text to a Spanned in compact mode and returns the default locale for the display
 * category.
 */
package app.compat;

import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public final class HtmlLocaleHelper {
    public static Spanned fromHtmlCompat(String html) {
        // Compact mode separates block-level elements with single line breaks instead of blank
        // lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static Locale getDefaultDisplayLocale() {
        // The DISPLAY category can differ from Locale.getDefault() when formatting and display
        // locales are set separately.
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
