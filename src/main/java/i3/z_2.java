/*
 * Proxy over a remote binder for h, the type b.r1 returns.
 */
package i3;

import android.os.IBinder;

public final class z_2 extends c3.a_2 implements h {
    public z_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
