/*
 * Wraps a list of key/value items for parcelling; the list is empty by default. The parcel holds
 * the item count followed by each item's key and value strings. InfoRequestCreator rebuilds the
 * list by reading the count, then passing each entry to the item creator.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceInfoRequest(
    val dynamicModels: ArrayList<DynamicServiceInfoItem> = arrayListOf()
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
            // Each item writes itself, so this layout stays in step with DynamicServiceInfoItem's
            // creator.
            for (item in dynamicModels) {
                item.writeToParcel(this, flags)
            }
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceInfoRequest> = InfoRequestCreator()
    }
    // endregion

    // region InfoRequestCreator Class
    class InfoRequestCreator : Parcelable.Creator<DynamicServiceInfoRequest> {

        /**
         * Reading must consume exactly size items in order. For example, a count of 2 reads four
         * strings: key1, value1, key2, value2.
         */
        override fun createFromParcel(parcel: Parcel): DynamicServiceInfoRequest {
            return DynamicServiceInfoRequest(
                parcel.readInt().let { size ->
                    ArrayList<DynamicServiceInfoItem>(size).also { list ->
                        repeat(size) { list.add(DynamicServiceInfoItem.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DynamicServiceInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
