/*
 * Handles code 1 by reading the Location as an O2.b wrapper binder and unwrapping it through
 * O2.d.Q1, unlike t_2, which reads the Location by value.
 */
package i3;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

public abstract class s extends c3.u {
    public s(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            O2.b wrapper = O2.b.a_2.P1(data.readStrongBinder());
            zzc.zzc(data);
            Location location = (Location) O2.d.Q1(wrapper);
            throw null;
        }
        return false;
    }
}
