package i3;

import android.os.IBinder;

public final class r extends c3.a_2 implements a_2 {
    public r(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
