/*
 * Carries a satisfaction score, the ids of the selected items, a description and a reference
 * number, and makes them Parcelable. It uses a field-by-field layout that the Parcel constructor
 * reads back in the same order. Nullable fields are preceded by an int flag.
 */
package com.norvivel.tara.data.rating

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SatisfactionScoreBody(
    val score: Int?,
    val items: List<Long>?,
    val description: String,
    val referenceNumber: String,
) : Parcelable {
    /**
     * A flag of zero means the field is null; any other flag means its data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt().let { size ->
            ArrayList<Long>(size).apply {
                for (i in 0 until size) add(parcel.readLong())
            }
        }},
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        score.let {
            // A score of 4 is written as 1, 4 and a null score as a single 0. The flag keeps null
            // distinct from every real score value.
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        items.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Ids are written as longs to match readLong in the constructor, so items [7, 9]
                // become 1, 2, 7, 9.
                for (item in it) parcel.writeLong(item)
            }
        }
        // description and referenceNumber are non-null Strings, and the constructor's !! throws if
        // a parcel holds null in either place.
        parcel.writeString(description)
        parcel.writeString(referenceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SatisfactionScoreBody> {
        override fun createFromParcel(parcel: Parcel): SatisfactionScoreBody {
            return SatisfactionScoreBody(parcel)
        }

        override fun newArray(size: Int): Array<SatisfactionScoreBody?> {
            return arrayOfNulls(size)
        }
    }
}
