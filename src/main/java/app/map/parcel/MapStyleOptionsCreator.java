/*
 * Rebuilds a MapStyleOptions from a Parcel from the string stored under id 2, passing every other
 * id to the fallback call. With no id 2 entry the string stays null and the object is built with
 * null.
 */
package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // If id 2 appears more than once, the later string replaces the earlier one.
            if (c != 2) {
                SafeParcelReader.u(parcel, header);
            } else {
                string = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new MapStyleOptions(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MapStyleOptions[size];
    }
}
