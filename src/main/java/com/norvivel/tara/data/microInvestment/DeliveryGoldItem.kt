/*
 * Holds one gold item for delivery: its rial and gold commission and amount, count, net weight,
 * image URL and two mutable fields, selectedCount and isEditing, all written to and rebuilt from a
 * Parcel field by field.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryGoldItem(
    val id: String,
    val title: String,
    val rialCommission: Long,
    val goldCommission: Long,
    val rialAmount: Long,
    val goldAmount: Long,
    val count: Int,
    val netWeight: Int,
    val imgUrl: String,
    var selectedCount: Int,
    var isEditing: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the contract with createFromParcel; isEditing is sent as an int, 1
        // for true and 0 for false.
        dest.writeString(id); dest.writeString(title); dest.writeLong(rialCommission); dest.writeLong(goldCommission); dest.writeLong(rialAmount); dest.writeLong(goldAmount); dest.writeInt(count); dest.writeInt(netWeight); dest.writeString(imgUrl); dest.writeInt(selectedCount); dest.writeInt(if (isEditing) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryGoldItem> = object : Parcelable.Creator<DeliveryGoldItem> {
            // Any nonzero int reads back as true, and the three strings use !!, so a null string
            // in the parcel throws.
            override fun createFromParcel(parcel: Parcel): DeliveryGoldItem = DeliveryGoldItem(parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
            override fun newArray(size: Int): Array<DeliveryGoldItem?> = arrayOfNulls(size)
        }
    }
}
