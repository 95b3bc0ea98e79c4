/*
 * Holds a micro-investment user's identity fields and makes them Parcelable by hand so they can
 * pass between Android components. The write and read methods must handle the fields in the same
 * order: one long, one string, one long, then four strings.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MicroInvestmentUser(
    val id: Long,
    val mobile: String,
    val profileId: Long,
    val nationalCode: String,
    val firstName: String,
    val lastName: String,
    val birthday: String,
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order here must match the read order in createFromParcel, or the values land in
	 * the wrong fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(mobile)
		dest.writeLong(profileId)
		dest.writeString(nationalCode)
		dest.writeString(firstName)
		dest.writeString(lastName)
		dest.writeString(birthday)
	}

	companion object CREATOR : Parcelable.Creator<MicroInvestmentUser> {
		/**
		 * Each !! throws if readString returns null, so a parcel that does not match this layout
		 * fails here.
		 */
		override fun createFromParcel(parcel: Parcel): MicroInvestmentUser {
			return MicroInvestmentUser(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readLong(),
				(parcel.readString()!!),
				(parcel.readString()!!),
				(parcel.readString()!!),
				(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<MicroInvestmentUser?> {
			return arrayOfNulls(size)
		}
	}
}
