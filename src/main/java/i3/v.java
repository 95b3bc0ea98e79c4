/*
 * Proxy over a remote binder for e_2, the type b.e returns.
 */
package i3;

import android.os.IBinder;

public final class v extends c3.a_2 implements e_2 {
    public v(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
