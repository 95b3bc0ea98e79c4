/*
 * Handles transaction code 1 by decoding a LatLng from the parcel through LatLng.CREATOR; any
 * other code returns false without reading.
 */
package i3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class n extends c3.u {
    public n(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            LatLng latLng = (LatLng) zzc.zza(data, LatLng.CREATOR);
            zzc.zzc(data);
            throw null;
        }
        return false;
    }
}
