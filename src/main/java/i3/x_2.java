/*
 * Proxy over a remote binder that implements f_2.
 */
package i3;

import android.os.IBinder;

public final class x_2 extends c3.a_2 implements f_2 {
    public x_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
