/*
 * Decodes the callback that delivers a map capabilities delegate, as the m_2 implementation that
 * b.Y accepts. Only transaction code 1 is handled, and its strong binder becomes null, the local
 * c3.b found by queryLocalInterface, or an M_2 proxy for a remote binder.
 */
package i3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import immutablecollections.M_2;

import com.google.android.gms.internal.maps.zzc;

public abstract class l extends c3.u implements m_2 {
    public l(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        c3.b mapCapabilitiesDelegate;
        // Any other code returns false without reading the parcel.
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = data.readStrongBinder();
        if (readStrongBinder == null) {
            mapCapabilitiesDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMapCapabilitiesDelegate");
            if (queryLocalInterface instanceof c3.b) {
                mapCapabilitiesDelegate = (c3.b) queryLocalInterface;
            } else {
                mapCapabilitiesDelegate = new M_2(readStrongBinder, "com.google.android.gms.maps.model.internal.IMapCapabilitiesDelegate");
            }
        }
        zzc.zzc(data);
        C2.e_2.h(mapCapabilitiesDelegate);
        throw null;
    }
}
