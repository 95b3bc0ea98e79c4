/*
 * Describes one charge type with display styling strings, optional values and a nested list of
 * amount options, and moves it through Parcel. writeToParcel and the Parcel constructor must match
 * field by field: nullable Int and Boolean values get an int presence flag first, and list
 * elements use AvailableAmountListDto's parcel code.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChargeTypeDto(
    val id: Int?,
    val name: String?,
    val value: String?,
    val gradientAngle: String?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val textColor: String?,
    val subtitle: String?,
    val acceptDesireAmount: Boolean?,
    val availableAmountList: List<AvailableAmountListDto>? = emptyList()
) : Parcelable {
    /**
     * Reads in write order, and any nonzero flag means a value follows, so an id of 7 is read from
     * 1, 7 and a null id from a lone 0.
     */
    constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        value = parcel.readString(),
        gradientAngle = parcel.readString(),
        gradientStart = parcel.readString(),
        gradientEnd = parcel.readString(),
        textColor = parcel.readString(),
        subtitle = parcel.readString(),
        acceptDesireAmount = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        availableAmountList = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<AvailableAmountListDto>(size)
            repeat(size) { list.add(AvailableAmountListDto.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        writeString(value)
        writeString(gradientAngle)
        writeString(gradientStart)
        writeString(gradientEnd)
        writeString(textColor)
        writeString(subtitle)
        // The Boolean becomes two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (acceptDesireAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (acceptDesireAmount) 1 else 0)
        }
        if (availableAmountList == null) {
            writeInt(0)
        } else {
            // Presence flag, then size, then each element without per-item markers
            writeInt(1)
            // The constructor reads exactly this many elements, so each element's write must
            // produce exactly what createFromParcel reads back.
            writeInt(availableAmountList.size)
            for (item in availableAmountList) {
                item.writeToParcel(dest, flags)
            }
        }
        // Makes the with block evaluate to Unit, matching writeToParcel's return type.
        Unit
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChargeTypeDto> {
        override fun createFromParcel(parcel: Parcel) = ChargeTypeDto(parcel)

        override fun newArray(size: Int): Array<ChargeTypeDto?> = arrayOfNulls(size)
    }
}
