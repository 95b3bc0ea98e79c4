/*
 * Stores the previous and next page keys for each transaction id in the Room table remote_keys,
 * and is also Parcelable. Each nullable key is written as a flag int, 0 for null or 1 followed by
 * the value. The CREATOR reads the flag before deciding whether to read the value.
 */
package com.norvivel.tara.data.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "remote_keys")
data class RemoteKeys(
    @PrimaryKey
    val transactionId: String,
    val prevKey: Int?,
    val nextKey: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteKeys> =
            object : Parcelable.Creator<RemoteKeys> {
                override fun createFromParcel(source: Parcel): RemoteKeys = source.run {
                    RemoteKeys(
                        transactionId = readString()!!,
                        prevKey = if (readInt() == 0) null else readInt(),
                        nextKey = if (readInt() == 0) null else readInt()
                    )
                }

                override fun newArray(size: Int): Array<RemoteKeys?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(transactionId)
            if (prevKey == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prevKey)
            }

            if (nextKey == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nextKey)
            }
        }
    }
}
