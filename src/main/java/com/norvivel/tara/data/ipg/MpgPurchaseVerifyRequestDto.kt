/*
 * Carries a purchase verification request and writes it into an Android Parcel in a fixed field
 * order. MpgPurchaseVerifyRequestDtoCreator reads the fields back in that same order, so adding,
 * removing or reordering a field needs the same change in both files. Strings go straight through
 * writeString, while the Boolean and Long fields use the flag form.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MpgPurchaseVerifyRequestDto(
    val invoice: String?,
    val status: Boolean?,
    val amount: Long?,
    val pan: String?,
    val terminalId: String?,
    val message: String?,
    val respCode: String?,
    val code: String?,
    val rrn: String?,
    val token: String?,
    val platform: String?,
    val packageName: String?,
    val appVersion: String?,
    val date: Long?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoice)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the flag, the Boolean becomes an int, so status true is written as 1 then 1.
            parcel.writeInt(if (status) 1 else 0)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(pan)
        parcel.writeString(terminalId)
        parcel.writeString(message)
        parcel.writeString(respCode)
        parcel.writeString(code)
        parcel.writeString(rrn)
        parcel.writeString(token)
        parcel.writeString(platform)
        parcel.writeString(packageName)
        parcel.writeString(appVersion)
        if (date == null) {
            parcel.writeInt(0)
            // The early return only skips the value when date is null; date is the last field, so
            // nothing follows it either way.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MpgPurchaseVerifyRequestDto> = MpgPurchaseVerifyRequestDtoCreator()
    }
}
