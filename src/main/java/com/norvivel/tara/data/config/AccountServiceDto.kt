/*
 * Serves both as a row of the Room table AccountServices and as a Parcelable holding an id and a
 * ServiceOptions value. Through @Embedded, Room flattens the ServiceOptions fields into this
 * table's columns. Parceling writes a presence flag before each part and hands the nested options
 * to the ServiceOptions writeToParcel and CREATOR.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "AccountServices")
data class AccountServiceDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0,
    @Embedded
    var serviceOptionsV3: ServiceOptions?
) : Parcelable {
    /**
     * Reads in write order: the id flag and id, then the options flag. ServiceOptions.CREATOR must
     * consume exactly what ServiceOptions.writeToParcel wrote, or every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else ServiceOptions.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (serviceOptionsV3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceOptionsV3!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountServiceDto> {
        override fun createFromParcel(parcel: Parcel): AccountServiceDto {
            return AccountServiceDto(parcel)
        }

        override fun newArray(size: Int): Array<AccountServiceDto?> {
            return arrayOfNulls(size)
        }
    }

}
