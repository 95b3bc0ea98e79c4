package com.norvivel.tara.data.transactions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A transaction record, stored in the Transactions table and passed around as a Parcelable.
 */
@Keep
@Entity(tableName = "Transactions")
data class TransactionDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @ColumnInfo(name = "payment_status_code")
    var paymentStatusCode: PaymentStatusCode,
    val merchantTitle: String?,
    val accountTitle: String?,
    val logoUrl: String?,
    val transactionType: TransactionType?,
    val amount: Long,
    val referenceNumber: String?,
    val traceNumber: String?,
    val date: Long?,
    val accountTypeCode: AccountTypeCode?,
    val accessibleTypeCode: AccessibleTypeCode?,
    val accessibleType: String?,
    val share: Boolean,
    val shareMobile: String?,
    val invoiceId: Int?,
    val cashBackAmount: Long?,
    val score: Int?,
    val scoreStatus: String?,
    val discountAmount: Long?,
    val finalAmount: Long?,
    val discountCode: String?
) : Parcelable {

    /**
     * Every field is written in constructor order. For example, a null id writes only the int 0,
     * while an id of 155 writes 1 and then the long 155, so the reader knows whether a long
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        // paymentStatusCode is non-null, so it gets no flag. Its enum name is written here and
        // resolved again with enumValueOf on read.
        dest.writeString(paymentStatusCode.name)
        // Strings need no flag because writeString records a null itself and readString returns it
        // as null.
        dest.writeString(merchantTitle)
        dest.writeString(accountTitle)
        dest.writeString(logoUrl)
        transactionType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // amount is a non-null Long, so it is written bare with no flag before it.
        dest.writeLong(amount)
        dest.writeString(referenceNumber)
        dest.writeString(traceNumber)
        date?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        accountTypeCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        accessibleTypeCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(accessibleType)
        // The Boolean is sent as an int, 1 for true and 0 for false, which matches the != 0 check
        // on read.
        dest.writeInt(if (share) 1 else 0)
        dest.writeString(shareMobile)
        invoiceId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        cashBackAmount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        score?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(scoreStatus)
        discountAmount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        finalAmount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(discountCode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDto> = object : Parcelable.Creator<TransactionDto> {
            override fun createFromParcel(parcel: Parcel): TransactionDto {
                // Nullable values are preceded by a presence flag (0 = null)
                return TransactionDto(
                    parcel.readInt().let {
                        // The flag is read first. A 0 means the value is null and no long was
                        // written, so nothing more is consumed for this field.
                        if (it == 0) null else parcel.readLong()
                    },
                    enumValueOf<PaymentStatusCode>(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // enumValueOf throws IllegalArgumentException if the stored name matches
                        // no TransactionType constant.
                        if (it == 0) null else enumValueOf<TransactionType>(parcel.readString()!!)
                    },
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readLong()
                    },
                    parcel.readInt().let { if (it == 0) null else enumValueOf<AccountTypeCode>(parcel.readString()!!) },
                    parcel.readInt().let { if (it == 0) null else enumValueOf<AccessibleTypeCode>(parcel.readString()!!) },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TransactionDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
