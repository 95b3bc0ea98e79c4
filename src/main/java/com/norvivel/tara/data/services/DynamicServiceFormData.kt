/*
 * Pairs a form header with a list of input items and flattens both into an Android Parcel.
 * writeToParcel writes the header, then the item count, then each item. FormDataCreator reads them
 * back in exactly that order, so a change on one side must be mirrored on the other or later
 * fields are read from the wrong offsets.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceFormData(
    val inputForm: DynamicServiceInputForm,
    val input: ArrayList<DynamicServiceInputItem> = arrayListOf()
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The header goes first because createFromParcel reads it before the count; the item
            // count and items follow it.
            inputForm.writeToParcel(dest, flags)
            // list size followed by each item
            writeInt(input.size)
            for (item in input) {
                item.writeToParcel(this, flags)
            }
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceFormData> = FormDataCreator()
    }
    // endregion

    // region FormDataCreator Class
    class FormDataCreator : Parcelable.Creator<DynamicServiceFormData> {

        /**
         * The count is read after the header and used as the list's initial capacity. Then that
         * many items are read. A count of zero gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): DynamicServiceFormData {
            return DynamicServiceFormData(
                DynamicServiceInputForm.CREATOR.createFromParcel(parcel), parcel.readInt().let { size ->
                    ArrayList<DynamicServiceInputItem>(size).also { list ->
                        repeat(size) { list.add(DynamicServiceInputItem.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DynamicServiceFormData?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
