/*
 * Holds the four nullable strings name, family, nationalCode and status as a request body that can
 * also be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, because Parcel reads are positional.
 */
package com.norvivel.tara.data.campaign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddToTermConditionContractBody(
    val name: String?,
    val family: String?,
    val nationalCode: String?,
    val status: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(family)
        dest.writeString(nationalCode)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddToTermConditionContractBody> {
        override fun createFromParcel(parcel: Parcel): AddToTermConditionContractBody {
            // Reads the fields back in the order they were written. A null stored by writeString
            // comes back as null from readString.
            return AddToTermConditionContractBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AddToTermConditionContractBody?> {
            return arrayOfNulls(size)
        }
    }

}
