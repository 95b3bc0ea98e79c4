/*
 * Carries a bill's debt amounts, fee, identifiers and payment deadline, and turns them into an
 * Android Parcel and back. writeToParcel and the creator must agree on field order: four longs,
 * then three strings.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillDetailsResponse(
    val interimDebt: Long,
    val endOfPeriodDebt: Long,
    val debtPayable: Long,
    val fee: Long,
    val paymentID: String,
    val billID: String,
    val paymentDeadline: String,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the fields in constructor order so createFromParcel can read them back by position;
     * reordering only one side would silently shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(interimDebt)
            writeLong(endOfPeriodDebt)
            writeLong(debtPayable)
            writeLong(fee)
            writeString(paymentID)
            writeString(billID)
            writeString(paymentDeadline)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillDetailsResponse> = BillDetailsResponseCreator()

        class BillDetailsResponseCreator : Parcelable.Creator<BillDetailsResponse> {
            // Reads fields by position, mirroring writeToParcel; each !! makes a null string in
            // the parcel throw instead of producing a null non-null field.
            override fun createFromParcel(parcel: Parcel) = BillDetailsResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BillDetailsResponse>(size)
        }
    }
}
