/*
 * Wraps a single national code string and carries it through an Android Parcel, where it is the
 * only value written and read.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashInShahkarRequest(
    val nationalCode: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashInShahkarRequest> =
            object : Parcelable.Creator<CashInShahkarRequest> {
                override fun createFromParcel(parcel: Parcel): CashInShahkarRequest {
                    // A parcel holding a null string at this position makes the non-null assertion
                    // throw instead of producing a request.
                    return CashInShahkarRequest(
                        nationalCode = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CashInShahkarRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
    }
}
