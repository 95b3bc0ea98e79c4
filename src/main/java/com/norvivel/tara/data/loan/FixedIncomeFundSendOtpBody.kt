/*
 * Holds a request body of optional strings and optional Long values, and round-trips it through a
 * Parcel. Four strings go first, then three Long values each guarded by a presence flag, then
 * three more strings. createFromParcel reads in that same sequence. Any change in order or flag
 * handling on one side must be made on the other side too, or all following fields shift. Every
 * field is nullable, and collateralCompany has a default when the constructor is called without
 * it.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class FixedIncomeFundSendOtpBody(
    val nationalCode: String?,
    val facilityTrade: String?,
    val creditProvider: String?,
    val contractId: String?,
    val amount: Long?,
    val refCreditPlanPolicy: Long?,
    val warrantyTypeId: Long?,
    val otp: String?,
    val unit: String?,
    val collateralCompany: String? = "Rayan"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationalCode)
        dest.writeString(facilityTrade)
        dest.writeString(creditProvider)
        dest.writeString(contractId)
        // Each nullable Long is preceded by a 0/1 presence flag
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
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
        // Strings need no presence flag here, because writeString and readString already carry
        // null.
        dest.writeString(otp)
        dest.writeString(unit)
        dest.writeString(collateralCompany)
    }

    class FixedIncomeFundSendOtpBodyCreator : Parcelable.Creator<FixedIncomeFundSendOtpBody> {
        override fun createFromParcel(parcel: Parcel): FixedIncomeFundSendOtpBody {
            val nationalCode = parcel.readString()
            val facilityTrade = parcel.readString()
            val creditProvider = parcel.readString()
            val contractId = parcel.readString()
            // The flag must be read before the value. Only a flag of 0 means no Long follows.
            val amount = if (parcel.readInt() == 0) null else parcel.readLong()
            val refCreditPlanPolicy = if (parcel.readInt() == 0) null else parcel.readLong()
            // The condition is written the other way round from the two lines above, but it has
            // the same effect: any nonzero flag means a Long follows.
            val warrantyTypeId = if (parcel.readInt() != 0) parcel.readLong() else null
            val otp = parcel.readString()
            val unit = parcel.readString()
            // Whatever was written is passed on, null included, so the constructor default for
            // collateralCompany does not apply again on read.
            val collateralCompany = parcel.readString()

            return FixedIncomeFundSendOtpBody(
                nationalCode,
                facilityTrade,
                creditProvider,
                contractId,
                amount,
                refCreditPlanPolicy,
                warrantyTypeId,
                otp,
                unit,
                collateralCompany
            )
        }

        override fun newArray(size: Int): Array<FixedIncomeFundSendOtpBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedIncomeFundSendOtpBody> = FixedIncomeFundSendOtpBodyCreator()
    }
}
