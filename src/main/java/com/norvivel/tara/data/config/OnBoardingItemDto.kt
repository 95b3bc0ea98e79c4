/*
 * Describes one onboarding screen entry. Room stores it as a row in the OnBoardingScreen table,
 * and it can also be sent through a Parcel. writeToParcel writes the fields in a fixed sequence:
 * the id presence marker and id, four strings, the two icon lists, then order. createFromParcel
 * must read them back in exactly that sequence, or every later value lands in the wrong field.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Keep
@Entity(tableName = "OnBoardingScreen")
data class OnBoardingItemDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0,
    val title: String,
    val subtitle: String,
    val type: String,
    val imageUrl: String,
    val rightIconsList: ArrayList<String>? = ArrayList(),
    val leftIconsList: ArrayList<String>? = ArrayList(),
    val order: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingItemDto> {
            override fun createFromParcel(parcel: Parcel): OnBoardingItemDto {
                return OnBoardingItemDto(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    type = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    rightIconsList = parcel.createStringArrayList(),
                    leftIconsList = parcel.createStringArrayList(),
                    order = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OnBoardingItemDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the id is present
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(type)
        dest.writeString(imageUrl)
        dest.writeStringList(rightIconsList)
        dest.writeStringList(leftIconsList)
        dest.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }
}
