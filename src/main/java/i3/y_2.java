/*
 * Proxy that forwards g_2 calls to a remote object: each call builds a parcel with P1, writes any
 * argument, and sends it under a fixed transaction code. Calls that need no answer go through Q1,
 * while b and getView use f1 and read its reply parcel.
 */
package i3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

public final class y_2 extends c3.a_2 implements g_2 {
    public y_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void M0(h3.m_2 callback) throws RemoteException {
        Parcel data = P1();
        zzc.zze(data, callback);
        Q1(data, 9);
    }

    @Override
    public final void a(Bundle bundle) throws RemoteException {
        Parcel data = P1();
        zzc.zzd(data, bundle);
        Q1(data, 2);
    }

    @Override
    public final void b(Bundle bundle) throws RemoteException {
        Parcel data = P1();
        zzc.zzd(data, bundle);
        Parcel reply = f1(data, 7);
        // A nonzero int means a bundle follows, and its contents are read into the caller's own
        // bundle, so results arrive by changing the argument.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply parcel is recycled once read so it goes back to the Parcel pool.
        reply.recycle();
    }

    @Override
    public final O2.b getView() throws RemoteException {
        Parcel reply = f1(P1(), 8);
        O2.b view = O2.b.a_2.P1(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        Q1(P1(), 5);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        Q1(P1(), 6);
    }

    @Override
    public final void onPause() throws RemoteException {
        Q1(P1(), 4);
    }

    @Override
    public final void onResume() throws RemoteException {
        Q1(P1(), 3);
    }

    @Override
    public final void onStart() throws RemoteException {
        Q1(P1(), 10);
    }

    @Override
    public final void onStop() throws RemoteException {
        Q1(P1(), 11);
    }
}
