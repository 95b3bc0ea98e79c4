/*
 * Rebuilds a GroundOverlayOptions from a Parcel by reading tagged entries up to an end position,
 * keeping each value in a local, then copying all locals onto a new object. Entries may come in
 * any order, and an id appearing twice keeps its later value. Unknown ids go to the default
 * branch. The binder from id 2 is wrapped in an OverlayDelegate interface and then an
 * AcceptorBlockCallback before it is stored.
 */
package app.map.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import location.OverlayDelegate;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is taken from the parcel before any entry is read, and the loop stops once the read
        // position reaches it.
        int end = SafeParcelReader.v(parcel);
        IBinder binder = null;
        LatLng location = null;
        LatLngBounds bounds = null;
        float width = 0.0f;
        float height = 0.0f;
        float bearing = 0.0f;
        float zIndex = 0.0f;
        boolean visible = false;
        float transparency = 0.0f;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean clickable = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header for the match. The char
            // literals are ids too: '\b' is 8, '\t' 9, '\n' 10, '\f' 12 and '\r' 13, so ids 2 to
            // 13 are handled.
            switch ((char) header) {
                case 2:
                    binder = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    location = SafeParcelReader.e(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = SafeParcelReader.o(parcel, header);
                    break;
                case 5:
                    height = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    bounds = SafeParcelReader.e(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = SafeParcelReader.o(parcel, header);
                    break;
                case '\b':
                    zIndex = SafeParcelReader.o(parcel, header);
                    break;
                case '\t':
                    visible = SafeParcelReader.l(parcel, header);
                    break;
                case '\n':
                    transparency = SafeParcelReader.o(parcel, header);
                    break;
                case 11:
                    anchorU = SafeParcelReader.o(parcel, header);
                    break;
                case '\f':
                    anchorV = SafeParcelReader.o(parcel, header);
                    break;
                case '\r':
                    clickable = SafeParcelReader.l(parcel, header);
                    break;
                // Any other id, such as 1 or anything above 13, falls to this branch instead of
                // setting a field.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions(0);
        // defaults first, then overwritten with the values read from the parcel
        groundOverlayOptions.k = true;
        groundOverlayOptions.l = 0.0f;
        groundOverlayOptions.m = 0.5f;
        groundOverlayOptions.n = 0.5f;
        groundOverlayOptions.o = false;
        // The binder is wrapped here even when no id 2 entry was read and it is still null.
        groundOverlayOptions.d = new AcceptorBlockCallback(OverlayDelegate.Stub.asInterface(binder));
        groundOverlayOptions.e = location;
        groundOverlayOptions.f = width;
        groundOverlayOptions.g = height;
        groundOverlayOptions.h = bounds;
        groundOverlayOptions.i = bearing;
        groundOverlayOptions.j = zIndex;
        // The defaults set above are all replaced by locals. An entry missing from the parcel
        // therefore ends as the local's initial value: visible false, transparency 0.0f, anchors
        // 0.0f.
        groundOverlayOptions.k = visible;
        groundOverlayOptions.l = transparency;
        groundOverlayOptions.m = anchorU;
        groundOverlayOptions.n = anchorV;
        groundOverlayOptions.o = clickable;
        return groundOverlayOptions;
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
