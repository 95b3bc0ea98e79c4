/*
 * Holds two optional lists of satisfaction items, weak points and strengths, as a Parcelable. Each
 * list is serialized by hand and defers to each item's own parcel code. The constructor must read
 * exactly what writeToParcel writes, in the same order.
 */
package com.norvivel.tara.data.rating

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SatisfactionResponse(
    val weakPoints: ArrayList<SatisfactionItemResponse>? = arrayListOf(),
    val strengths: ArrayList<SatisfactionItemResponse>? = arrayListOf()
) : Parcelable {
    // Each list is written as a presence flag, then its size, then the items.
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt().let { size ->
            ArrayList<SatisfactionItemResponse>(size).apply {
                // Each item is decoded from the same parcel by the item's CREATOR, so every item
                // has to consume exactly the bytes its own writeToParcel produced.
                for (i in 0 until size) add(SatisfactionItemResponse.CREATOR.createFromParcel(parcel))
            }
        }},
        parcel.readInt().run { if (this == 0) null else parcel.readInt().let { size ->
            ArrayList<SatisfactionItemResponse>(size).apply {
                for (i in 0 until size) add(SatisfactionItemResponse.CREATOR.createFromParcel(parcel))
            }
        }}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a two-item list writes 1, 2 and then two id/title/score records. An empty
        // list writes 1, 0 and reads back as an empty list, not as null.
        weakPoints.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) item.writeToParcel(parcel, flags)
            }
        }
        // Strengths must come after weak points because the constructor reads the two lists in
        // that order.
        strengths.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SatisfactionResponse> {
        override fun createFromParcel(parcel: Parcel): SatisfactionResponse {
            return SatisfactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<SatisfactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
