/*
 * Groups three reflected Method handles in MethodHolder; the static cache slot starts null, and
 * EMPTY is a holder whose three handles are all null.
 */
package app.util.trace;

import java.lang.reflect.Method;

public final class CallerFrameLookup {
    public static final class MethodHolder {
        public MethodHolder(Method getCallerFrameMethod, Method getStackTraceElementMethod, Method extraMethod) {
            this.getCallerFrameMethod = getCallerFrameMethod;
            this.getStackTraceElementMethod = getStackTraceElementMethod;
            this.extraMethod = extraMethod;
        }

        public final Method extraMethod;
        public final Method getCallerFrameMethod;
        public final Method getStackTraceElementMethod;
    }

    /**
     * Nothing in this class assigns cache.
     */
    public static MethodHolder cache;
    public static final MethodHolder EMPTY;

    static {
        EMPTY = new MethodHolder(null, null, null);
    }
}
