/*
 * Small static helpers: one completes a future with a result, another returns a comma-separated
 * StringJoiner wrapped in a conversion-category prefix and a closing parenthesis.
 */
package androidx.compose.foundation.text.selection;

import java.util.StringJoiner;

import app.net.coroutines.e_2;
import app.net.coroutines.u;

public final class j {

    public static void h(e_2.b future, u result){
        future.complete(result);
    }

    public static void i() {
    }

    public static void f() {
    }

    public static StringJoiner e(){
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }
}
