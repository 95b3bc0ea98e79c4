/*
 * Decodes incoming Binder transactions for several callback kinds in one abstract stub, with a,
 * fixed at construction, picking the kind. Every kind accepts only transaction code 1 and returns
 * false for any other code. Types 0, 1 and 3 read a marker binder, types 2, 4, 6 and 7 read no
 * payload, type 5 reads a polyline binder, and the default reads a circle binder.
 */
package i3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;

public abstract class k extends c3.u {
    // Selects which kind of callback this stub decodes.
    public final int a;

    /**
     * The descriptor is handed to c3.u; a value outside 0 to 7 selects the circle branch.
     */
    public k(String descriptor, int type) {
        super(descriptor);
        a = type;
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) {
        switch (a) {
            case 0:
                if (code == 1) {
                    // c3.d.P1 turns the strong binder into a c3.e_2 marker delegate.
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                return false;
            case 1:
                if (code == 1) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                return false;
            case 2:
                if (code == 1) {
                    throw null;
                }
                return false;
            case 3:
                if (code == 1) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                return false;
            case 4:
                if (code == 1) {
                    throw null;
                }
                return false;
            case 5:
                // For example, a type 5 stub given code 2 returns false before touching the
                // parcel.
                if (code != 1) {
                    return false;
                }
                IBinder polylineBinder = data.readStrongBinder();
                c3.k polylineDelegate;
                // A null binder yields a null delegate. Otherwise the local object is used when
                // queryLocalInterface finds one in this process, and c3.i wraps a binder from
                // another process.
                if (polylineBinder == null) {
                    polylineDelegate = null;
                } else {
                    IInterface localInterface = polylineBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    if (localInterface instanceof c3.k) {
                        polylineDelegate = (c3.k) localInterface;
                    } else {
                        polylineDelegate = new c3.i(polylineBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    }
                }
                zzc.zzc(data);
                C2.e_2.h(polylineDelegate);
                throw null;
            case 6:
                if (code == 1) {
                    throw null;
                }
                return false;
            case 7:
                if (code == 1) {
                    throw null;
                }
                return false;
            default:
                if (code != 1) {
                    return false;
                }
                IBinder circleBinder = data.readStrongBinder();
                immutablecollections.F_2 circleDelegate;
                // Same conversion for circles: null stays null, a local immutablecollections.F_2
                // is cast, and immutablecollections.D_2 proxies a remote binder.
                if (circleBinder == null) {
                    circleDelegate = null;
                } else {
                    IInterface localInterface = circleBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                    if (localInterface instanceof immutablecollections.F_2) {
                        circleDelegate = (immutablecollections.F_2) localInterface;
                    } else {
                        circleDelegate = new immutablecollections.D_2(circleBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
                    }
                }
                zzc.zzc(data);
                C2.e_2.h(circleDelegate);
                throw null;
        }
    }
}
