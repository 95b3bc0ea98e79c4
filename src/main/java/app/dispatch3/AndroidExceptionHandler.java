/*
 * Coroutine exception handler that acts only on API levels 26 and 27 and returns at once on every
 * other level. On those levels it reflectively looks up Thread's getUncaughtExceptionPreHandler
 * and caches the result in _preHandler. It then invokes that method and forwards the exception to
 * the returned handler, if it is an UncaughtExceptionHandler. A missing method, or one that is not
 * public and static, leaves the cache null, so the exception is dropped without further work.
 */
package app.dispatch3;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    /**
     * The handler itself marks "not looked up yet"; after the first lookup this field holds the
     * Method or null. Because it is volatile, other threads see the cached value, though two
     * threads may still both perform the lookup.
     */
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(
            CoroutineContext context,
            Throwable exception
    ) {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Method method;
        Object getPreHandler;
        {
            Object obj = _preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (
                            Modifier.isPublic(method.getModifiers()) &&
                                    Modifier.isStatic(method.getModifiers())
                    ) {
                    } else {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                // Caches null as well, so a failed lookup is not retried on later exceptions.
                _preHandler = method;
            }
        }
        if (method != null) {
            try {
                getPreHandler = method.invoke(null);
            } catch (Throwable thrown) {
                // Any failure from the reflective call is rethrown unchanged through sneakyThrow,
                // without wrapping.
                throw sneakyThrow(thrown);
            }
        } else {
            getPreHandler = null;
        }
        final Thread.UncaughtExceptionHandler preHandler;
        if (getPreHandler instanceof Thread.UncaughtExceptionHandler) {
            preHandler = (Thread.UncaughtExceptionHandler) getPreHandler;
        } else {
            preHandler = null;
        }
        if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
