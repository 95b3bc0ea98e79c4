/*
 * Wraps a single offline badge id and parcels it as one long. CREATOR reads that long back to
 * rebuild the object.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MerchantsBadgeOfflineResponseDto(
    val offlineId: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only field is written, so createFromParcel needs just one readLong to restore it.
        dest.writeLong(offlineId)
    }

    companion object CREATOR : Parcelable.Creator<MerchantsBadgeOfflineResponseDto> {
        override fun createFromParcel(parcel: Parcel): MerchantsBadgeOfflineResponseDto {
            return MerchantsBadgeOfflineResponseDto(parcel.readLong())
        }

        override fun newArray(size: Int): Array<MerchantsBadgeOfflineResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
