/*
 * Handles code 1 by decoding a Location by value through Location.CREATOR; any other code returns
 * false without reading.
 */
package i3;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

public abstract class t_2 extends c3.u {
    public t_2(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            Location location = (Location) zzc.zza(data, Location.CREATOR);
            zzc.zzc(data);
            throw null;
        }
        return false;
    }
}
