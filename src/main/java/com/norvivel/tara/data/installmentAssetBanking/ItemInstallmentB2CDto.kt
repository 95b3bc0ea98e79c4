/*
 * Holds one installment with its gateway amount and its position in a list, and moves it through a
 * Parcel the same way as the other installment record. contractId is declared in the body, not the
 * primary constructor, so it takes no part in equals, hashCode, copy or toString. The Parcel
 * carries contractId after every constructor field, and the creator sets it only once the object
 * is built. The secondary constructor rebuilds a list row from the few fields the list shows and
 * zeroes the rest.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemInstallmentB2CDto(
    val id: Long,
    val dueAmount: Long,
    val totalAmount: Long,
    val totalAmountToGateway: Long,
    val fineAmount: Long,
    val interestAmount: Long,
    val commissionAmount: Long,
    val status: String,
    val dueDate: Long,
    val settledDate: Long,
    val transactionNumber: Long,
    val refLoanNumber: String,
    val order: Int,
    val settlementCandidate: Boolean
) : Parcelable {
    /** The contract the installment belongs to, when it came from the contract's list. */
    var contractId: Long? = null

    /** What paying it costs through the gateway. */
    val payable: Long get() = totalAmountToGateway

    /** A row of a contract's list, rebuilt from the fields the list shows. */
    constructor(order: String, totalAmount: Long, dueDate: Long, status: String, settlementCandidate: Boolean, fineAmount: Long, contractId: Long?) :
        this(0, totalAmount, totalAmount, totalAmount, fineAmount, 0, 0, status, dueDate, 0, 0, "", order.toIntOrNull() ?: 0, settlementCandidate) {
        // For example, order "3" becomes 3 and order "x" becomes 0. totalAmount also fills
        // dueAmount and totalAmountToGateway, so payable equals totalAmount. id, interest,
        // commission, settledDate and transactionNumber are 0, and refLoanNumber is empty.
        this.contractId = contractId
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(dueAmount)
        dest.writeLong(totalAmount)
        dest.writeLong(totalAmountToGateway)
        dest.writeLong(fineAmount)
        dest.writeLong(interestAmount)
        dest.writeLong(commissionAmount)
        dest.writeString(status)
        dest.writeLong(dueDate)
        dest.writeLong(settledDate)
        dest.writeLong(transactionNumber)
        dest.writeString(refLoanNumber)
        // order travels as an int and is read back with readInt in the same slot.
        dest.writeInt(order)
        dest.writeInt(if (settlementCandidate) 1 else 0)
        // writeValue can carry a null, which writeLong cannot, so an unset contractId survives the
        // trip.
        dest.writeValue(contractId)
    }

    class ItemInstallmentB2CDtoCreator : Parcelable.Creator<ItemInstallmentB2CDto> {
        override fun createFromParcel(parcel: Parcel): ItemInstallmentB2CDto {
            return ItemInstallmentB2CDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            ).apply {
                // This reads the value written last. The cast yields null when null was written
                // and a Long otherwise.
                contractId = parcel.readValue(Long::class.java.classLoader) as Long?
            }
        }

        override fun newArray(size: Int): Array<ItemInstallmentB2CDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInstallmentB2CDto> = ItemInstallmentB2CDtoCreator()
    }
}
