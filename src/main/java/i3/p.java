/*
 * Receives the map-ready callback. The constructor fixes the descriptor, and code 1 decodes a map
 * delegate and hands it to Z0 from q_2.
 */
package i3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

public abstract class p extends c3.u implements q_2 {
    public p() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = data.readStrongBinder();
        b googleMapDelegate;
        // A null binder reaches Z0 as null, so implementations of Z0 must accept null.
        if (readStrongBinder == null) {
            googleMapDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof b) {
                googleMapDelegate = (b) queryLocalInterface;
            } else {
                googleMapDelegate = new E_2(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            }
        }
        zzc.zzc(data);
        Z0(googleMapDelegate);
        // Success is written only after Z0 returns; if Z0 throws, no success is written and true
        // is not returned.
        reply.writeNoException();
        return true;
    }
}
