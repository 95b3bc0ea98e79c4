/*
 * Carries a list of answer ids and copies it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The layout is a presence
 * flag, then the size, then one long per id.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AnswerIdsRequestDto(
    val answerIds: List<Long>? = emptyList()
) : Parcelable {

    /**
     * An empty list is written as 1 followed by size 0, so it reads back as an empty list rather
     * than null. For example, [7, 9] is written as 1, 2, 7, 9.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val answerIds = this.answerIds
        // A leading 0 marks a null list, 1 a present one followed by its size and items
        if (answerIds == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(answerIds.size)
        for (answerId in answerIds) {
            dest.writeLong(answerId)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerIdsRequestDto> = object : Parcelable.Creator<AnswerIdsRequestDto> {
            override fun createFromParcel(parcel: Parcel): AnswerIdsRequestDto {
                // Any nonzero flag is taken as a present list, which mirrors the 1 that
                // writeToParcel writes.
                val answerIds: ArrayList<Long>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Long>(size)
                    repeat(size) {
                        list.add(parcel.readLong())
                    }
                    list
                }
                return AnswerIdsRequestDto(answerIds)
            }

            override fun newArray(size: Int): Array<AnswerIdsRequestDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
