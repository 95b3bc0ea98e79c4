/*
 * Rebuilds a zzd from a Parcel holding one string under id 1. Other ids go to the fallback call,
 * and a missing entry leaves the string null.
 */
package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.zzd;

public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        int end = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The string's id here is 1, whereas the other creators in this package start at id 2.
            if (((char) header) != 1) {
                SafeParcelReader.u(parcel, header);
            } else {
                string = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzd(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
