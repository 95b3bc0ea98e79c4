/*
 * Holds one answer option: its answer id, its question id, its text and its point value. These are
 * parceled in that fixed order, and QuestionsDto uses the same layout for each of its nested
 * answers.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AnswersDto(
    val answerId: Long, val questionId: Long, val answer: String, val point: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(answerId)
        dest.writeLong(questionId)
        dest.writeString(answer)
        dest.writeInt(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswersDto> = object : Parcelable.Creator<AnswersDto> {
            // Fields are read in exactly the order they were written. Both ids are longs, so
            // swapping the two writes would silently swap answerId and questionId. The text is
            // asserted non-null to fit the non-null field.
            override fun createFromParcel(parcel: Parcel): AnswersDto {
                return AnswersDto(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AnswersDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
