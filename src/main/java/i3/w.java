package i3;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

/**
 * Accepts a Bitmap in two forms. Code 1 decodes it by value through Bitmap.CREATOR, and code 2
 * reads an O2.b wrapper binder and unwraps it through O2.d.Q1; other codes return false.
 */
public abstract class w extends c3.u {
    public w(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean f1(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            Bitmap bitmap = (Bitmap) zzc.zza(data, Bitmap.CREATOR);
            zzc.zzc(data);
            throw null;
        }
        if (code == 2) {
            O2.b wrapper = O2.b.a_2.P1(data.readStrongBinder());
            zzc.zzc(data);
            Bitmap bitmap = (Bitmap) O2.d.Q1(wrapper);
            throw null;
        }
        return false;
    }
}
