package androidx.compose.foundation.gestures;

/**
 * Has no members, so it holds no state and defines no behaviour.
 */
public final class T_2 {
}
