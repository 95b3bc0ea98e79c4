/*
 * Carries a service's display texts, an optional list of conditions and four activation responses
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the nested ServiceMetaDataCreator reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both methods together. Nested ServiceCondition and
 * ServiceActivationResponse objects write and read themselves through their own writeToParcel and
 * CREATOR.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceMetaData(
    val contractId: String?,
    val smsTitle: String?,
    val title: String?,
    val subTitle: String?,
    val buttonText: String,
    val metaDataItems: List<ServiceCondition>? = emptyList(),
    val charityResponse: ServiceActivationResponse,
    val kindnessResponse: ServiceActivationResponse,
    val pensionFundResponse: ServiceActivationResponse,
    val dynamicResponse: ServiceActivationResponse
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceMetaData> = ServiceMetaDataCreator()
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractId)
        dest.writeString(smsTitle)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(buttonText)
        // A null list writes only the 0 marker, while an empty list writes 1 and then a count of
        // 0, so the reader can tell null from empty.
        if (metaDataItems == null) {
            dest.writeInt(0)
        } else {
            // Presence marker followed by the item count
            dest.writeInt(1)
            dest.writeInt(metaDataItems.size)
            val sizedIterator = metaDataItems.iterator()
            while (sizedIterator.hasNext()) {
                sizedIterator.next().writeToParcel(dest, flags)
            }
        }
        // The four responses are written in this order, and createFromParcel reads them in the
        // same order; swapping any two would give each field another field's data.
        charityResponse.writeToParcel(dest, flags)
        kindnessResponse.writeToParcel(dest, flags)
        pensionFundResponse.writeToParcel(dest, flags)
        dynamicResponse.writeToParcel(dest, flags)
    }

    class ServiceMetaDataCreator : Parcelable.Creator<ServiceMetaData> {
        override fun newArray(size: Int): Array<ServiceMetaData?> {
            return arrayOfNulls<ServiceMetaData>(size)
        }

        override fun createFromParcel(parcel: Parcel): ServiceMetaData {
            val metaDataItems: ArrayList<ServiceCondition>?
            val contractId = parcel.readString()
            val smsTitle = parcel.readString()
            val title = parcel.readString()
            val subTitle = parcel.readString()
            // This is read as nullable, but buttonText is a non-null String, so writeToParcel
            // always writes a value; the !! below throws only on a parcel that writeToParcel did
            // not produce.
            val buttonText = parcel.readString()
            // Mirrors the marker: 0 gives null, and any other value reads a count and then that
            // many ServiceCondition entries, so a list written empty comes back as an empty
            // ArrayList rather than null.
            if (parcel.readInt() == 0) {
                metaDataItems = null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<ServiceCondition>(size)
                metaDataItems = arrayList
                for (index in 0 until size) {
                    arrayList.add(ServiceCondition.CREATOR.createFromParcel(parcel))
                }
            }
            val charityResponse = ServiceActivationResponse.CREATOR.createFromParcel(parcel)
            val kindnessResponse = ServiceActivationResponse.CREATOR.createFromParcel(parcel)
            val pensionFundResponse = ServiceActivationResponse.CREATOR.createFromParcel(parcel)
            // The dynamic response is read inside the argument list, and Kotlin evaluates
            // arguments left to right after the earlier reads, so it still comes off the parcel
            // last, matching the write order.
            return ServiceMetaData(
                contractId,
                smsTitle,
                title,
                subTitle,
                buttonText!!,
                metaDataItems,
                charityResponse,
                kindnessResponse,
                pensionFundResponse,
                ServiceActivationResponse.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
