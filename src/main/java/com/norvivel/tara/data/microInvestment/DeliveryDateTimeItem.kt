/*
 * Carries an address and an optional list of DeliveryDateItem through a Parcel; createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryDateTimeItem(val address: String, val dates: ArrayList<DeliveryDateItem>? = ArrayList()) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address)
        // Flag 0 marks a null list; otherwise 1, the size, then each element, so an empty list
        // writes 1 then 0 and reads back empty, not null.
        if (dates == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(dates.size); dates.forEach { it.writeToParcel(dest, flags) } } }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryDateTimeItem> = object : Parcelable.Creator<DeliveryDateTimeItem> {
            override fun createFromParcel(parcel: Parcel): DeliveryDateTimeItem { return DeliveryDateTimeItem(parcel.readString()!!, if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<DeliveryDateItem>(size).apply { repeat(size) { add(DeliveryDateItem.CREATOR.createFromParcel(parcel)) } } }) }
            override fun newArray(size: Int): Array<DeliveryDateTimeItem?> { return arrayOfNulls(size) }
        }
    }
}
