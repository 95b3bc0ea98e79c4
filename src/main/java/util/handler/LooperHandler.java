/*
 * Handler subclass adding nothing: both constructors pass a Looper, and optionally a Callback,
 * straight to Handler.
 */
package util.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
