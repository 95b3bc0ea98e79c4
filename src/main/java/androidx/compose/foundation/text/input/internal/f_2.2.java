package androidx.compose.foundation.text.input.internal;

/**
 * Holds no state. A non-Long argument throws ClassCastException.
 */
public final class f_2 implements xc.l {
    @Override
    public final Object invoke(Object obj) {
        return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.g((Long) obj);
    }
}
