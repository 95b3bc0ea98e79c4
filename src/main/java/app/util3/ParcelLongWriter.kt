/*
 * Writes an int flag and then a long; a reader must read them back in that order.
 */
package app.util3

import android.os.Parcel

object ParcelLongWriter {
    fun writeLongPair(parcel: Parcel, flag: Int, value: Long) {
        parcel.writeInt(flag)
        parcel.writeLong(value)
    }
}
