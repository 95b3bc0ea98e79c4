/*
 * Holds seven request fields, including a page number and page size, and flattens them into a
 * Parcel. CREATOR rebuilds the object through the private constructor, which reads the values in
 * exactly the order writeToParcel writes them: one string, four ints, one string, then one int.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantBody(
    var accountNumber: String,
    var pageNo: Int,
    var pageSize: Int,
    var cityId: Int,
    var districtId: Int,
    var title: String,
    var accessibleType: Int
) : Parcelable {
    /**
     * Both strings are asserted non-null with !!, so a parcel holding a null string in either slot
     * throws NullPointerException instead of producing an object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        parcel.writeInt(cityId)
        parcel.writeInt(districtId)
        parcel.writeString(title)
        parcel.writeInt(accessibleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantBody> {
        override fun createFromParcel(parcel: Parcel): MerchantBody {
            return MerchantBody(parcel)
        }

        override fun newArray(size: Int): Array<MerchantBody?> {
            return arrayOfNulls(size)
        }
    }
}
