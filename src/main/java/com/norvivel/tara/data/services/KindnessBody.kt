/*
 * Wraps a single nationalCode string and parcels it as one string. KindnessBodyCreator reads that
 * string back. Its !! makes a null in the parcel throw rather than produce a body with a null
 * field.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class KindnessBody(
    val nationalCode: String
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(nationalCode)
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KindnessBody> = KindnessBodyCreator()
    }
    // endregion

    // region KindnessBodyCreator Class
    class KindnessBodyCreator : Parcelable.Creator<KindnessBody> {

        override fun createFromParcel(parcel: Parcel): KindnessBody {
            // The generated equals and hashCode use only nationalCode, so two bodies with the same
            // string are equal.
            return KindnessBody(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KindnessBody?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
