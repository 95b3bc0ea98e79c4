/*
 * Carries one telephone bill inquiry result between Android components through hand-written Parcel
 * serialization. writeToParcel and CREATOR.createFromParcel must handle the thirteen fields in the
 * same order. Each nullable Long is preceded by an int flag, and its long value is written only
 * when the field is present. Strings go straight through writeString and readString, which carry
 * null themselves. Adding or reordering a field means changing both sides together; otherwise
 * every later field is read from the wrong position.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillTelephoneInquiryItem(
    val amount: Long?,
    val billId: String?,
    val payId: String?,
    val date: Long?,
    val billType: String?,
    val requestId: Long?,
    val finalAmount: Long?,
    val commissionAmount: Long?,

    val inquiryDate: String?,
    val validTo: Long?,
    val validToUnit: String?,
    val title: String?,
    val type: String?

) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillTelephoneInquiryItem> {
            override fun createFromParcel(parcel: Parcel): BillTelephoneInquiryItem {
                // The reader only checks whether a flag is 0, so 0 gives null and any other value
                // leads to reading the following long.
                return BillTelephoneInquiryItem(
                    amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    billId = parcel.readString(),
                    payId = parcel.readString(),
                    date = if (parcel.readInt() == 0) null else parcel.readLong(),
                    billType = parcel.readString(),
                    requestId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    finalAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    commissionAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    inquiryDate = parcel.readString(),
                    validTo = if (parcel.readInt() == 0) null else parcel.readLong(),
                    validToUnit = parcel.readString(),
                    title = parcel.readString(),
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BillTelephoneInquiryItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These are the flag values written before each nullable Long. NULL must stay 0 because
         * the reader tests for exactly 0.
         */
        private const val NULL = 0
        private const val NOT_NULL = 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: amount = 500 writes int 1 and then long 500, while amount = null writes only
        // int 0, so the reader does not consume a long.
        amount?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)
        dest.writeString(billId)
        dest.writeString(payId)
        date?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)
        dest.writeString(billType)

        requestId?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)

        finalAmount?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)

        commissionAmount?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)

        dest.writeString(inquiryDate)

        validTo?.let {
            dest.writeInt(NOT_NULL)
            dest.writeLong(it)
        } ?: dest.writeInt(NULL)

        dest.writeString(validToUnit)
        dest.writeString(title)
        dest.writeString(type)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
