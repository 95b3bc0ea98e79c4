/*
 * Holds a delivery slot as five strings: id, time, date, day and address. It is parcelled by hand
 * as those five strings in declaration order. DeliveryCompleteResponse writes it inline and reads
 * it back through this CREATOR, so its layout is part of that class's parcel format too.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryDateTime(
    val id: String,
    val time: String,
    val date: String,
    val day: String,
    val address: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateTime) return false

        if (id != other.id) return false
        if (time != other.time) return false
        if (date != other.date) return false
        if (day != other.day) return false
        // The last field's comparison is returned directly, so all five fields must match for
        // equality.
        return address == other.address
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryDateTime(id=$id, time=$time, date=$date, day=$day, address=$address)"
    }

    /**
     * The five strings are written in declaration order, and createFromParcel must read them in
     * this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.time)
        dest.writeString(this.date)
        dest.writeString(this.day)
        dest.writeString(this.address)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDateTime> {
        /**
         * Each !! throws if a string slot is null, which cannot happen for data written by
         * writeToParcel because all five properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryDateTime = DeliveryDateTime(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<DeliveryDateTime?> = arrayOfNulls(size)
    }


}
