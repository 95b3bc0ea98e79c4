/*
 * Holds seven nullable request fields and converts them to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: four strings first, then three
 * Longs, each behind an int presence flag. Reading consumes the values in exactly that order.
 * Adding, removing or reordering a property means changing both methods together, or every later
 * field is read from the wrong position.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LockCryptoRequestBody(
    val nationalCode: String?,
    val facilityTrade: String?,
    val creditProvider: String?,
    val contractId: String?,
    val amount: Long?,
    val refCreditPlanPolicy: Long?,
    val warrantyTypeId: Long?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel.writeString encodes null itself, but there is no
     * nullable Long writer, so the Longs below need flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationalCode)
        dest.writeString(facilityTrade)
        dest.writeString(creditProvider)
        dest.writeString(contractId)
        // Each nullable Long is preceded by a presence flag (0 = null, 1 = value follows)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: amount = 5000 writes int 1 then long 5000, while amount = null writes only
            // int 0, and the reader then skips readLong for it.
            dest.writeLong(amount)
        }
        if (refCreditPlanPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(refCreditPlanPolicy)
        }
        if (warrantyTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(warrantyTypeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<LockCryptoRequestBody> {
        override fun createFromParcel(parcel: Parcel): LockCryptoRequestBody {
            // Named arguments still evaluate left to right, which keeps the reads in the same
            // order as the writes.
            return LockCryptoRequestBody(
                nationalCode = parcel.readString(),
                facilityTrade = parcel.readString(),
                creditProvider = parcel.readString(),
                contractId = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                refCreditPlanPolicy = if (parcel.readInt() == 0) null else parcel.readLong(),
                warrantyTypeId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LockCryptoRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
