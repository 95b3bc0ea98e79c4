/*
 * Holds the result of a completed delivery: an id, an account number, several paired plain and
 * "final" commission, volume and amount values, a count, a unit price, nested commodity and
 * date-time objects, and status and timestamp strings. It implements Parcelable by hand so that
 * instances can travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in exactly the same order, because the parcel stores only values and no field
 * names. Both nested objects are written inline through their own writeToParcel and read back
 * through their own CREATOR.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryCompleteResponse(
    val id: Long,
    val accountNumber: String,
    val goldCommission: Long,
    val finalGoldCommission: Long,
    val goldVolume: Long,
    val finalGoldVolume: Long,
    val rialCommission: Long,
    val finalRialCommission: Long,
    val rialAmount: Long,
    val finalRialAmount: Long,
    val count: Int,
    val commodityObject: DeliveryCommodity,
    val dateTimeObject: DeliveryDateTime,
    val providerTraceNumber: String,
    val pricePerUnit: Long,
    val status: String,
    val providerStatus: String,
    val createdAt: String,
    val responseTime: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content flag
     * Parcelable defines.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property, one by one in declaration order, and returns false at
     * the first mismatch. The nested commodity and date-time objects are compared through their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryCompleteResponse) return false

        if (id != other.id) return false
        if (accountNumber != other.accountNumber) return false
        if (goldCommission != other.goldCommission) return false
        if (finalGoldCommission != other.finalGoldCommission) return false
        if (goldVolume != other.goldVolume) return false
        if (finalGoldVolume != other.finalGoldVolume) return false
        if (rialCommission != other.rialCommission) return false
        if (finalRialCommission != other.finalRialCommission) return false
        if (rialAmount != other.rialAmount) return false
        if (finalRialAmount != other.finalRialAmount) return false
        if (count != other.count) return false
        if (commodityObject != other.commodityObject) return false
        if (dateTimeObject != other.dateTimeObject) return false
        if (providerTraceNumber != other.providerTraceNumber) return false
        if (pricePerUnit != other.pricePerUnit) return false
        if (status != other.status) return false
        if (providerStatus != other.providerStatus) return false
        if (createdAt != other.createdAt) return false
        if (responseTime != other.responseTime) return false

        return true
    }

    /**
     * Folds each field into the hash with the usual multiply-by-31 step, in the same order as
     * equals. Any field added to equals must also be added here. Example: with id = 1 the start
     * value is 1, and after accountNumber the value is 31 * 1 + accountNumber.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + goldCommission.hashCode()
        result = 31 * result + finalGoldCommission.hashCode()
        result = 31 * result + goldVolume.hashCode()
        result = 31 * result + finalGoldVolume.hashCode()
        result = 31 * result + rialCommission.hashCode()
        result = 31 * result + finalRialCommission.hashCode()
        result = 31 * result + rialAmount.hashCode()
        result = 31 * result + finalRialAmount.hashCode()
        // count is an Int, so it is added as is, because an Int's hash is its own value.
        result = 31 * result + count
        result = 31 * result + commodityObject.hashCode()
        result = 31 * result + dateTimeObject.hashCode()
        result = 31 * result + providerTraceNumber.hashCode()
        result = 31 * result + pricePerUnit.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + providerStatus.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + responseTime.hashCode()
        return result
    }

    /**
     * Prints every field, and the nested objects appear through their own toString.
     */
    override fun toString(): String {
        return "DeliveryCompleteResponse(id=$id, accountNumber=$accountNumber, goldCommission=$goldCommission, finalGoldCommission=$finalGoldCommission, goldVolume=$goldVolume, finalGoldVolume=$finalGoldVolume, rialCommission=$rialCommission, finalRialCommission=$finalRialCommission, rialAmount=$rialAmount, finalRialAmount=$finalRialAmount, count=$count, commodityObject=$commodityObject, dateTimeObject=$dateTimeObject, providerTraceNumber=$providerTraceNumber, pricePerUnit=$pricePerUnit, status=$status, providerStatus=$providerStatus, createdAt=$createdAt, responseTime=$responseTime)"
    }

    /**
     * This write order is the wire format, and createFromParcel reads the same sequence back. If a
     * field is added or moved here, the constructor argument order in createFromParcel must change
     * in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.accountNumber)
        dest.writeLong(this.goldCommission)
        dest.writeLong(this.finalGoldCommission)
        dest.writeLong(this.goldVolume)
        dest.writeLong(this.finalGoldVolume)
        dest.writeLong(this.rialCommission)
        dest.writeLong(this.finalRialCommission)
        dest.writeLong(this.rialAmount)
        dest.writeLong(this.finalRialAmount)
        dest.writeInt(this.count)
        // The nested objects are written without a null flag or class header, so the reader must
        // call their CREATORs directly at this same position.
        this.commodityObject.writeToParcel(dest, flags)
        this.dateTimeObject.writeToParcel(dest, flags)
        dest.writeString(this.providerTraceNumber)
        dest.writeLong(this.pricePerUnit)
        dest.writeString(this.status)
        dest.writeString(this.providerStatus)
        dest.writeString(this.createdAt)
        dest.writeString(this.responseTime)
    }

    /**
     * The companion is named CREATOR so the class gets the static CREATOR field that the Android
     * framework looks for when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryCompleteResponse> {
        /**
         * Each readString()!! throws NullPointerException if the slot holds null. That happens
         * only when the parcel was not written by writeToParcel above, since that method writes
         * only non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryCompleteResponse = DeliveryCompleteResponse(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            DeliveryCommodity.CREATOR.createFromParcel(parcel),
            DeliveryDateTime.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * Returns an array of the given size filled with nulls, for the framework to fill when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<DeliveryCompleteResponse?> = arrayOfNulls(size)
    }


}
