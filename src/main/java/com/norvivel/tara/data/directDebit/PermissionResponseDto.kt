/*
 * Describes one direct-debit permission, the element type of the repository's permission list, and
 * moves it between Android components through a Parcel. writeToParcel and createFromParcel must
 * use the same field order, because Parcel values carry no names.
 */
package com.norvivel.tara.data.directDebit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PermissionResponseDto(
    val imageUrl: String,
    val merchantName: String,
    val merchantId: String,
    val withdrawAmount: Int,
    val withdrawCount: Int,
    val expirationDate: Long,
    val permissionId: String?,
    val permissions: ArrayList<String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(merchantName)
        dest.writeString(merchantId)
        dest.writeInt(withdrawAmount)
        dest.writeInt(withdrawCount)
        dest.writeLong(expirationDate)
        // permissionId is the only nullable field, and writeString accepts null, so it is read
        // back without an assertion.
        dest.writeString(permissionId)
        dest.writeStringList(permissions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionResponseDto> {
        override fun createFromParcel(parcel: Parcel): PermissionResponseDto {
            // The !! assertions depend on the non-null constructor types: a Parcel holding null
            // for these fields would throw here.
            return PermissionResponseDto(
                imageUrl = parcel.readString()!!,
                merchantName = parcel.readString()!!,
                merchantId = parcel.readString()!!,
                withdrawAmount = parcel.readInt(),
                withdrawCount = parcel.readInt(),
                expirationDate = parcel.readLong(),
                permissionId = parcel.readString(),
                permissions = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PermissionResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
