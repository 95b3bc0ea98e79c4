/*
 * Decodes incoming Binder transactions for several callback kinds in one abstract stub, with a,
 * fixed at construction, picking which kind f1 handles. Each kind accepts only certain transaction
 * codes and returns false for the rest without reading the parcel. Most kinds read a strong binder
 * and turn it into a typed delegate: they use the local object that queryLocalInterface finds in
 * this process, and otherwise wrap the binder in a proxy with the same descriptor. The type 6 kind
 * reads an int, passes it to onCameraMoveStarted on a com.google.android.gms.maps.u, and reports
 * success.
 */
package i3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import immutablecollections.I_2;
import immutablecollections.J_2;
import immutablecollections.L_2;

import com.google.android.gms.internal.maps.zzc;

public abstract class j extends c3.u {
    // Selects which kind of callback this stub decodes.
    public final int a;

    /**
     * The descriptor goes to c3.u. Values 0 to 6 pick a named branch, and any other value falls
     * through to the ground overlay branch.
     */
    public j(String descriptor, int type) {
        super(descriptor);
        a = type;
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) {
        switch (this.a) {
            case 0:
                // Type 0 accepts codes 1 and 2, and only code 2 reads a payload, an indoor
                // building binder.
                if (code == 1) {
                    throw null;
                }
                if (code != 2) {
                    return false;
                }
                IBinder indoorBinder = data.readStrongBinder();
                L_2 indoorBuildingDelegate;
                // A null binder in the parcel yields a null delegate rather than a proxy wrapping
                // nothing.
                if (indoorBinder == null) {
                    indoorBuildingDelegate = null;
                } else {
                    // Within the same process queryLocalInterface returns the implementing object,
                    // so the cast skips a Binder round trip; for a binder from another process it
                    // returns null, and J_2 wraps the raw binder instead.
                    IInterface localInterface = indoorBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    if (localInterface instanceof L_2) {
                        indoorBuildingDelegate = (L_2) localInterface;
                    } else {
                        indoorBuildingDelegate = new J_2(indoorBinder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    }
                }
                zzc.zzc(data);
                j3.w shim = j3.w.a;
                C2.e_2.i(indoorBuildingDelegate, "delegate");
                C2.e_2.i(shim, "shim");
                throw null;
            case 1:
                if (code == 1) {
                    // c3.d.P1 turns the strong binder into a c3.e_2 marker delegate.
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                return false;
            case 2:
                if (code == 1) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                // Type 2 accepts codes 1, 2 and 3, each carrying one marker binder; for example,
                // code 3 decodes a marker, while code 4 returns false.
                if (code == 2) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                } else if (code == 3) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                } else {
                    return false;
                }
            case 3:
                if (code != 1) {
                    return false;
                }
                IBinder polygonBinder = data.readStrongBinder();
                c3.h polygonDelegate;
                if (polygonBinder == null) {
                    polygonDelegate = null;
                } else {
                    IInterface localInterface = polygonBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    if (localInterface instanceof c3.h) {
                        polygonDelegate = (c3.h) localInterface;
                    } else {
                        polygonDelegate = new c3.f_2(polygonBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    }
                }
                zzc.zzc(data);
                C2.e_2.h(polygonDelegate);
                throw null;
            case 4:
                // Type 4 accepts codes 1 and 2, both carrying a marker binder.
                if (code == 1) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                if (code == 2) {
                    c3.e_2 markerDelegate = c3.d.P1(data.readStrongBinder());
                    zzc.zzc(data);
                    C2.e_2.h(markerDelegate);
                    throw null;
                }
                return false;
            case 5:
                if (code == 1) {
                    throw null;
                }
                return false;
            case 6:
                if (code != 1) {
                    return false;
                }
                int readInt = data.readInt();
                zzc.zzc(data);
                ((com.google.android.gms.maps.u) this).b.onCameraMoveStarted(readInt);
                // Writing no exception marks the reply as successful, so the calling side reads no
                // error; returning true reports the code as handled.
                reply.writeNoException();
                return true;
            default:
                // Default covers type 7 and any out-of-range type, decoding a ground overlay
                // binder with immutablecollections.G_2 as the proxy.
                if (code != 1) {
                    return false;
                }
                IBinder overlayBinder = data.readStrongBinder();
                I_2 groundOverlayDelegate;
                if (overlayBinder == null) {
                    groundOverlayDelegate = null;
                } else {
                    IInterface localInterface = overlayBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                    if (localInterface instanceof I_2) {
                        groundOverlayDelegate = (I_2) localInterface;
                    } else {
                        groundOverlayDelegate = new immutablecollections.G_2(overlayBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                    }
                }
                zzc.zzc(data);
                C2.e_2.h(groundOverlayDelegate);
                throw null;
        }
    }
}
