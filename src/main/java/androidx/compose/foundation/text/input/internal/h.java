/*
 * Builds a locale list from an array of locales, and completes a b object with a given value.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;

import java.util.Locale;

import app.net.coroutines.e_2;

public final class h {
    public static LocaleList c(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static void g(e_2.b b1, Object obj) {
        b1.complete(obj);
    }
}
