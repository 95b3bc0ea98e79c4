/*
 * Describes a user's credit state: a flag, an amount, a list of available amounts and two optional
 * links. All of these are parceled in declaration order. The list is non-null, so it is written as
 * a plain size and items, with no null flag.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreditInfoDto(
    val hasCredit: Boolean,
    val creditAmount: Long,
    val availableCredit: List<Long> = emptyList(),
    /** The chat bot and fast credit pages of the profile screen. */
    val linkBot: String? = null,
    val linkFastcredit: String? = null
) : Parcelable {

    /**
     * The boolean is written as the int 1 or 0. For example, hasCredit true, amount 500 and list
     * [100, 200] are written as 1, 500, 2, 100, 200, followed by the two link strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasCredit) 1 else 0)
        dest.writeLong(creditAmount)
        dest.writeInt(availableCredit.size)
        for (credit in availableCredit) {
            dest.writeLong(credit)
        }
        dest.writeString(linkBot)
        dest.writeString(linkFastcredit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditInfoDto> = object : Parcelable.Creator<CreditInfoDto> {
            override fun createFromParcel(parcel: Parcel): CreditInfoDto {
                // Any nonzero int reads back as true.
                val hasCredit = parcel.readInt() != 0
                val creditAmount = parcel.readLong()
                val size = parcel.readInt()
                val availableCredit = ArrayList<Long>(size)
                repeat(size) {
                    availableCredit.add(parcel.readLong())
                }
                // Arguments are evaluated left to right, so linkBot is read before linkFastcredit,
                // which matches the order they were written.
                return CreditInfoDto(hasCredit, creditAmount, availableCredit, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CreditInfoDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
