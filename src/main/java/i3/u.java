/*
 * Handles code 1 by decoding a PointOfInterest from the parcel through its CREATOR; any other code
 * returns false.
 */
package i3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.PointOfInterest;

public abstract class u extends c3.u {
    public u(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            PointOfInterest pointOfInterest = (PointOfInterest) zzc.zza(data, PointOfInterest.CREATOR);
            zzc.zzc(data);
            throw null;
        }
        return false;
    }
}
