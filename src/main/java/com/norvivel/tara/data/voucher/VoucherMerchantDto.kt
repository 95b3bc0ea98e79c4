/*
 * Describes a voucher merchant with an optional id, name and description, a required type string
 * and four nested page objects, and makes it Parcelable. Both directions handle the four strings
 * first, then the icon, confirm, amount and voucher page sections in that order. Each section uses
 * its own type's parcel code.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VoucherMerchantDto(
    val id: String?,
    val name: String?,
    val description: String?,
    val type: String,
    val merchantIconPageObject: MerchantIconPageDto,
    val confirmPageObject: ConfirmPageDto,
    val selectAmountPageObjectList: SelectAmountPageDto,
    val selectVoucherPageV3ObjectList: SelectVoucherPageDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherMerchantDto> {
            // id, name and description are nullable, so they are read without !!. type is non-null
            // and must have been written as a string.
            override fun createFromParcel(parcel: Parcel) = VoucherMerchantDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                MerchantIconPageDto.CREATOR.createFromParcel(parcel),
                ConfirmPageDto.CREATOR.createFromParcel(parcel),
                SelectAmountPageDto.CREATOR.createFromParcel(parcel),
                SelectVoucherPageDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<VoucherMerchantDto>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(type)
            // Nested sections are written back to back with no length prefix, so their order must
            // match the CREATOR above.
            merchantIconPageObject.writeToParcel(dest, flags)
            confirmPageObject.writeToParcel(dest, flags)
            selectAmountPageObjectList.writeToParcel(dest, flags)
            selectVoucherPageV3ObjectList.writeToParcel(dest, flags)
        }
    }
}
