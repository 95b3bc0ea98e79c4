/*
 * Bundles light and dark icon and background references, a list of account groups and the confirm
 * modal's hint text, icon and color, and moves them through a Parcel. Writing and reading follow
 * one field order, with the list fifth in both.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConfirmPageDto(
    val iconDark: String?,
    val iconLight: String?,
    val backgroundPageLight: String?,
    val backgroundPageDark: String?,
    val accountGroupList: List<String>? = emptyList(),
    val confirmModalHintMessage: String?,
    val confirmModalHintIcon: String?,
    val confirmModalHintColor: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(iconDark)
        writeString(iconLight)
        writeString(backgroundPageLight)
        writeString(backgroundPageDark)
        // A null list is written as a length marker of -1, and createStringArrayList turns that
        // back into null. The emptyList default does not come back here, because it only applies
        // when a constructor call leaves the argument out.
        writeStringList(accountGroupList)
        writeString(confirmModalHintMessage)
        writeString(confirmModalHintIcon)
        writeString(confirmModalHintColor)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmPageDto> = object : Parcelable.Creator<ConfirmPageDto> {
            override fun createFromParcel(source: Parcel): ConfirmPageDto =
                ConfirmPageDto(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )
            override fun newArray(size: Int): Array<ConfirmPageDto?> = arrayOfNulls(size)
        }
    }
}
