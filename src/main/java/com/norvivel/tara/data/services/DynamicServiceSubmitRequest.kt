/*
 * Holds a key/value list and parcels it the same way as DynamicServiceInfoRequest: an int count,
 * then each item's key and value. Unlike that class, the list has no default, so every caller must
 * pass one. SubmitRequestCreator reads the count, presizes the list, and rebuilds each entry
 * through DynamicServiceInfoItem's creator.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceSubmitRequest(
    val dynamicModels: ArrayList<DynamicServiceInfoItem>
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // list size followed by each item
            writeInt(dynamicModels.size)
            for (item in dynamicModels) {
                item.writeToParcel(this, flags)
            }
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceSubmitRequest> = SubmitRequestCreator()
    }
    // endregion

    // region SubmitRequestCreator Class
    class SubmitRequestCreator : Parcelable.Creator<DynamicServiceSubmitRequest> {

        /**
         * An empty list is written as a count of 0, so repeat runs zero times and an empty list
         * comes back.
         */
        override fun createFromParcel(parcel: Parcel): DynamicServiceSubmitRequest {
            return DynamicServiceSubmitRequest(
                parcel.readInt().let { size ->
                    ArrayList<DynamicServiceInfoItem>(size).also { list ->
                        repeat(size) { list.add(DynamicServiceInfoItem.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DynamicServiceSubmitRequest?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
