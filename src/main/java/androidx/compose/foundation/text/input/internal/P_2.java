/*
 * Small platform helpers. They read the first entry of a locale list, set a notification's custom
 * content view, store hint locales on editor info, and complete a b object exceptionally with a
 * throwable.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.Notification;
import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;
import android.widget.RemoteViews;

import java.util.Locale;

import app.net.coroutines.e_2;

public final class P_2 {
    public static Locale c(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void e(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomContentView(remoteViews);
    }

    public static void f(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static void g(e_2.b b1, Throwable th) {
        b1.completeExceptionally(th);
    }
}
