package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "AllBanners")
data class BannerResponseLocalDto(
    @PrimaryKey(autoGenerate = true)
    var idP: Long? = null,
    val id: Int,
    val urlBase: String?,
    val name: String,
    val myKey: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing idP, 1 is followed by its value
        val idP = this.idP
        if (idP == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(idP)
        }
        dest.writeInt(id)
        dest.writeString(urlBase)
        dest.writeString(name)
        dest.writeString(myKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponseLocalDto> {
        override fun createFromParcel(parcel: Parcel): BannerResponseLocalDto {
            // The flag is read before the long. For example, a null idP writes only 0 and consumes
            // one int, while idP 42 writes 1 and then 42.
            return BannerResponseLocalDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerResponseLocalDto?> {
            return arrayOfNulls(size)
        }
    }
}
