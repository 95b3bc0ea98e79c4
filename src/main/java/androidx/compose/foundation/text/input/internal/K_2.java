/*
 * A one-argument function that captures a string, a list and an int, and applies them together
 * with a text field buffer argument to an IME edit command call.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import java.util.List;

public final class K_2 implements xc.l {
    public final int f;
    public final List e;
    public final String d;

    public K_2(int i, String str, List list) {
        this.d = str;
        this.e = list;
        this.f = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return ImeEditCommand_androidKt.a(this.d, this.e, this.f, (TextFieldBuffer) obj);
    }
}
