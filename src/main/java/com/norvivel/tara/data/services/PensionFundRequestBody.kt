/*
 * Carries the pension fund activation inputs and flattens them into an Android Parcel so they can
 * pass between components. The writer and the creator must agree on one field order: national
 * code, card number, booklet serial, then the check flag as an int.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PensionFundRequestBody(
    val nationalCode: String,
    val bankCardNo: String? = null,
    val bookletSerial: String? = null,
    val check: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PensionFundRequestBody> =
            PensionFundRequestBodyCreator()
    }

    class PensionFundRequestBodyCreator :
        Parcelable.Creator<PensionFundRequestBody> {
        /**
         * Reads the fields in the order writeToParcel wrote them. nationalCode is forced non-null
         * because the writer only stores a non-null value there, while the two optional strings
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel): PensionFundRequestBody {
            return PensionFundRequestBody(
                nationalCode = parcel.readString()!!,
                bankCardNo = parcel.readString(),
                bookletSerial = parcel.readString(),
                check = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PensionFundRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationalCode)
        dest.writeString(bankCardNo)
        dest.writeString(bookletSerial)
        // compareTo(false) gives 1 for true and 0 for false, which createFromParcel turns back
        // into a Boolean with != 0.
        dest.writeInt(check.compareTo(false))
    }
}
