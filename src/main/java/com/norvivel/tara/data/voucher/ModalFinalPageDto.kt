/*
 * Bundles five required strings into a Parcelable so they can pass between Android components:
 * dark and light icons, title, subtitle and value. The write and read sides walk the fields in one
 * fixed order.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModalFinalPageDto(
    val iconDark: String,
    val iconLight: String,
    val title: String,
    val subTitle: String,
    val value: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconDark)
        dest.writeString(iconLight)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModalFinalPageDto> {
        /**
         * Each read asserts non-null with !!, so a null in any of the five slots throws
         * NullPointerException rather than producing a partial object.
         */
        override fun createFromParcel(parcel: Parcel): ModalFinalPageDto {
            return ModalFinalPageDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModalFinalPageDto?> {
            return arrayOfNulls(size)
        }
    }
}
