/*
 * Wraps a list of amount-purchase conditions so it can be parcelled as one object. The list is
 * written as a presence flag, a count and each condition inline through its own writeToParcel. The
 * creator reverses that sequence using the condition type's CREATOR. The constructor default is an
 * empty list rather than null, and it parcels as flag 1 with count 0.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConditionsOfAmountPurchaseLocal(
    val conditionsOfAmountPurchaseLocal: List<ConditionsOfAmountPurchaseDto>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size, then each element
        when (conditionsOfAmountPurchaseLocal) {
            // A null list writes only 0 and reads back as null; the default empty list writes 1
            // and 0 and reads back as an empty list.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(conditionsOfAmountPurchaseLocal.size)
                // Each condition writes a string, a presence int and possibly a long, so element
                // sizes vary and the reader must parse each one fully to find the next.
                conditionsOfAmountPurchaseLocal.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private class ConditionsOfAmountPurchaseLocalCreator :
        Parcelable.Creator<ConditionsOfAmountPurchaseLocal> {
        override fun createFromParcel(parcel: Parcel): ConditionsOfAmountPurchaseLocal? {
            return ConditionsOfAmountPurchaseLocal(
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        // With 3 conditions written, the count 3 is read here and the loop decodes
                        // three conditions in turn.
                        val __list_conditionsOfAmountPurchaseLocal__size = parcel.readInt()
                        // The rebuilt list is an ArrayList, though the property is typed as a
                        // read-only List.
                        ArrayList<ConditionsOfAmountPurchaseDto>(
                            __list_conditionsOfAmountPurchaseLocal__size
                        ).apply {
                            repeat(__list_conditionsOfAmountPurchaseLocal__size) { index ->
                                ConditionsOfAmountPurchaseDto.CREATOR.createFromParcel(
                                    parcel
                                )?.let {
                                    // Each element is added at its loop index, keeping the written
                                    // order.
                                    add(
                                        index,
                                        it
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ConditionsOfAmountPurchaseLocal?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConditionsOfAmountPurchaseLocal> by ConditionsOfAmountPurchaseLocalCreator()
}
