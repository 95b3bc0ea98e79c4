/*
 * Defines the two merchant kinds. It maps them to lowercase JSON names through Gson's
 * SerializedName and parcels each constant by its Kotlin name, so both sides of a parcel agree on
 * the exact constant.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class MerchantType : Parcelable {
    @SerializedName("online")
    ONLINE,

    @SerializedName("offline")
    OFFLINE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant name, such as ONLINE, is written rather than the JSON name online, because
        // valueOf in CREATOR matches constant names exactly.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MerchantType> {
        override fun createFromParcel(parcel: Parcel): MerchantType {
            // valueOf throws IllegalArgumentException for any string that is not ONLINE or
            // OFFLINE.
            return MerchantType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MerchantType?> {
            return arrayOfNulls(size)
        }
    }
}
