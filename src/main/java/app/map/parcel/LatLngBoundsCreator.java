/*
 * Rebuilds a LatLngBounds from a Parcel. Id 2 gives the southwest corner and id 3 the northeast
 * corner, each read with LatLng.CREATOR, and any other id goes to the fallback call. A corner with
 * no entry stays null and is passed to the constructor as null.
 */
package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The nested checks act like a switch on the low 16 bits of the header: 2, then 3,
            // then everything else.
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.u(parcel, header);
                } else {
                    northeast = SafeParcelReader.e(parcel, header, LatLng.CREATOR);
                }
            } else {
                southwest = SafeParcelReader.e(parcel, header, LatLng.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
