/*
 * Holds the result of a bill inquiry, including amounts, identifiers, dates and an optional
 * validity period, and serializes it to a Parcel. A nullable Long is written as an int flag,
 * followed by the value only when it is present. createFromParcel checks that flag before reading,
 * so writer and reader stay aligned field by field.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillInquiryResponse(
    val amount: Long?,
    val billId: String,
    val payId: String,
    val date: Long,
    val billType: String,
    val requestId: Long,
    val finalAmount: Long,
    val inquiryDate: String,
    val commissionAmount: Long?,
    val validTo: Long?,
    val validToUnit: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are preceded by a presence flag (1 = present, 0 = null)
            amount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(billId)
            writeString(payId)
            writeLong(date)
            writeString(billType)
            writeLong(requestId)
            writeLong(finalAmount)
            writeString(inquiryDate)
            commissionAmount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            validTo?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            // validToUnit is nullable but needs no flag, because writeString records a null itself
            // and readString returns it.
            writeString(validToUnit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillInquiryResponse> = BillInquiryResponseCreator()

        class BillInquiryResponseCreator : Parcelable.Creator<BillInquiryResponse> {
            // Each flag read decides whether a long follows. For example, when amount is null only
            // 0 is written, so the next read returns billId's string rather than a long.
            override fun createFromParcel(parcel: Parcel) = BillInquiryResponse(
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BillInquiryResponse>(size)
        }
    }
}
