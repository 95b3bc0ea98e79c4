/*
 * Holds a person's name, an amount, a date, count and rule strings, and optional repayment
 * periods, interest rate, cost details and total, and moves them through an Android Parcel.
 * writeToParcel writes the scalars first, then a length-prefixed period list, the rate, a
 * length-prefixed cost list and finally the total. The Parcel constructor must read in exactly
 * that order, because nothing in the parcel marks where one field ends and the next begins.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerRoleReport(
    val name: String,
    val lastName: String,
    val amount: Long,
    val date: String,
    val count: String,
    val rule: String,
    val hasInfrastructureCost: String? = null,
    /** The certificate's repayment schedule, yearly interest rate, extra costs and total. */
    val periodsList: List<PeriodResponse> = emptyList(),
    val interestRate: Double = 0.0,
    val detailsList: List<LoanCostDetail>? = emptyList(),
    val totalAmount: Long? = null
): Parcelable {

    /**
     * Nullable fields are read with readValue, which gives back null where writeValue wrote null.
     * The as? casts also turn a value of an unexpected type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        List(parcel.readInt()) {
            // Each period takes five slots in the order number, netAmount, amountPerPeriod, date,
            // fee, matching the loop in writeToParcel.
            PeriodResponse(
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        },
        parcel.readDouble(),
        parcel.readInt().let { size ->
            if (size < 0) null
            else List(size) { LoanCostDetail(parcel.readString(), parcel.readString(), parcel.readLong()) }
        },
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeLong(amount)
        parcel.writeString(date)
        parcel.writeString(count)
        parcel.writeString(rule)
        parcel.writeString(hasInfrastructureCost)
        // The count goes before the entries. An empty list writes 0, and List(0) reads it back as
        // an empty list.
        parcel.writeInt(periodsList.size)
        periodsList.forEach {
            parcel.writeValue(it.number)
            parcel.writeValue(it.netAmount)
            parcel.writeValue(it.amountPerPeriod)
            parcel.writeString(it.date)
            parcel.writeValue(it.fee)
        }
        parcel.writeDouble(interestRate)
        // A null cost list is written as size -1.
        parcel.writeInt(detailsList?.size ?: -1)
        // Each cost entry takes three slots. With two entries, the int 2 is followed by six slots.
        // An empty list writes 0 and reads back as an empty list, not null.
        detailsList?.forEach {
            parcel.writeString(it.description)
            parcel.writeString(it.reference)
            parcel.writeLong(it.amount)
        }
        // writeValue tags the total with its type, so a null total reads back as null.
        parcel.writeValue(totalAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerRoleReport> {
        override fun createFromParcel(parcel: Parcel): CustomerRoleReport = CustomerRoleReport(parcel)
        override fun newArray(size: Int): Array<CustomerRoleReport?> = arrayOfNulls(size)
    }
}
