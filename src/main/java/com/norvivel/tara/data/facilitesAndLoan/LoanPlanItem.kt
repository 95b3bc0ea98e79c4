/*
 * Describes one loan plan entry with a hand-written Parcelable format. writeToParcel writes id and
 * orderId, then the seven strings, then the two flags, and the Parcel constructor reads them back
 * in exactly that order. Adding or reordering a field therefore means changing both methods.
 * LoanPlan writes and reads these entries inside its own parcel.
 */
package com.norvivel.tara.data.facilitesAndLoan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoanPlanItem(
    val id: Long,
    val orderId: Int,
    val logo: String,
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String,
    val facilityTrade: String?,
    val provider: String?,
    val active: Boolean,
    val showNationalCode: Boolean = false
) : Parcelable {

    /**
     * logo and descriptionColor are non-null, so their !! throws NullPointerException on a null
     * read, while the other five strings stay nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(orderId)
        dest.writeString(logo)
        dest.writeString(title)
        dest.writeString(titleColor)
        dest.writeString(description)
        dest.writeString(descriptionColor)
        dest.writeString(facilityTrade)
        dest.writeString(provider)
        // Each Boolean is stored as an int, 1 for true and 0 for false, and the constructor treats
        // any non-zero value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (showNationalCode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanPlanItem> {
        override fun createFromParcel(parcel: Parcel): LoanPlanItem {
            return LoanPlanItem(parcel)
        }

        override fun newArray(size: Int): Array<LoanPlanItem?> {
            return arrayOfNulls(size)
        }
    }
}
