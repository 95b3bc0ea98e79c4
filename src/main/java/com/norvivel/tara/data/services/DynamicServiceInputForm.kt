/*
 * Carries three display strings for a form and parcels them as three strings in declaration order.
 * InputFormCreator reads them back by position, so swapping two writes would silently swap fields
 * rather than fail.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceInputForm(
    val pageTitle: String,
    val desc: String,
    val buttonText: String
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(pageTitle)
            writeString(desc)
            writeString(buttonText)
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceInputForm> = InputFormCreator()
    }
    // endregion

    // region InputFormCreator Class
    class InputFormCreator : Parcelable.Creator<DynamicServiceInputForm> {

        /**
         * Arguments are read left to right, matching pageTitle, desc, buttonText. Each read uses
         * !!, so a null in any slot throws here.
         */
        override fun createFromParcel(parcel: Parcel): DynamicServiceInputForm {
            return DynamicServiceInputForm(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DynamicServiceInputForm?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
