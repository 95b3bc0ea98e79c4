/*
 * Rebuilds a LatLng from a Parcel, reading latitude from id 2 and longitude from id 3 in whichever
 * order they appear. A missing coordinate stays 0.0, so a parcel with neither gives (0.0, 0.0).
 */
package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Matches on the low 16 bits of the header as the other creators do: 2 is latitude, 3
            // longitude, anything else the fallback call.
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.u(parcel, header);
                } else {
                    longitude = SafeParcelReader.n(parcel, header);
                }
            } else {
                latitude = SafeParcelReader.n(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
