/*
 * Disposal handle that, on dispose, calls removeCallbacks on host.d with the exact Runnable it
 * stores.
 */
package app.dispatch3;

import Ld.E_2;
import Md.d;

public final class HandlerDisposable implements E_2 {

    public final d host;
    public final Runnable callback;

    public HandlerDisposable(d host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        host.d.removeCallbacks(callback);
    }
}
