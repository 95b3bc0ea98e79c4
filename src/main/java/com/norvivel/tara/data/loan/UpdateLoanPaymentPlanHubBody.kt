/*
 * Holds a payment-plan update request (identity, contract, policy, warranty and address data) as a
 * Parcelable. writeToParcel writes four strings, then three nullable longs, then five strings, and
 * the Parcel constructor reads them back in exactly that sequence.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpdateLoanPaymentPlanHubBody(
    val nationalCode: String?,//کد ملی
    val facilityTrade: String?,
    val creditProvider: String?,
    val contractId: String?,

    val refCreditPlanPolicy: Long?,//شناسه سیاست اقساطی
    val warrantyTypeId: Long?,
    val cityId: Long?,//شهر محل سکونت انتخاب شده

    val cityName: String?,//نام شهر
    val plaque: String?,//پلاک
    val unit: String?,//واحد
    val address: String?,//اسدرس
    val key: String?
) : Parcelable {
    /**
     * Each nullable Long is restored by first reading its flag Int: 0 yields null without
     * consuming a Long, and any other value reads the following Long. For example, a null
     * warrantyTypeId writes only 0, so the next read is cityId's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * All thirteen values are written in constructor order; the position of each write is the only
     * thing that ties it to its field on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(nationalCode)
            writeString(facilityTrade)
            writeString(creditProvider)
            writeString(contractId)
            // Nullable longs are written as a presence flag followed by the value
            if (refCreditPlanPolicy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(refCreditPlanPolicy)
            }
            if (warrantyTypeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(warrantyTypeId)
            }
            if (cityId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(cityId)
            }
            // These strings follow the third flag-and-value pair, so any change to the nullable
            // Long section moves where they are read.
            writeString(cityName)
            writeString(plaque)
            writeString(unit)
            writeString(address)
            writeString(key)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        @Suppress("DEPRECATION") Parcelable.Creator<UpdateLoanPaymentPlanHubBody> {
        override fun createFromParcel(parcel: Parcel): UpdateLoanPaymentPlanHubBody {
            return UpdateLoanPaymentPlanHubBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateLoanPaymentPlanHubBody?> {
            return arrayOfNulls(size)
        }
    }

}
