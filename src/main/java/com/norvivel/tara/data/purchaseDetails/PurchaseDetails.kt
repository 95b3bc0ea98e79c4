/*
 * Holds one invoice line item and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes the eight fields in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order, so any field change must update both sides together.
 */
package com.norvivel.tara.data.purchaseDetails

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseDetails(
    val name: String,
    val code: String,
    val unit: Int,
    val fee: Long,
    val count: Double,
    val data: String,
    val group:String,
    val groupTitle: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDetails> =
            object : Parcelable.Creator<PurchaseDetails> {
                // Reads must mirror writeToParcel field by field. Each string uses !!, so a parcel
                // holding a null string throws NullPointerException here.
                override fun createFromParcel(parcel: Parcel): PurchaseDetails {
                    return PurchaseDetails(
                        name = parcel.readString()!!,
                        code = parcel.readString()!!,
                        unit = parcel.readInt(),
                        fee = parcel.readLong(),
                        count = parcel.readDouble(),
                        data = parcel.readString()!!,
                        group = parcel.readString()!!,
                        groupTitle = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PurchaseDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeInt(unit)
        dest.writeLong(fee)
        dest.writeDouble(count)
        dest.writeString(data)
        dest.writeString(group)
        dest.writeString(groupTitle)
    }
}
