/*
 * Reads a LatLngBounds parcelable from a parcel through the class-typed readParcelable overload,
 * which the platform offers from API level 33.
 */
package androidx.camera.camera2.internal.compat.params;

import android.os.Parcel;

import org.maplibre.android.geometry.LatLngBounds;

public final class LatLngBoundsParcels {
    public static Object readLatLngBounds(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, LatLngBounds.class);
    }
}
