/*
 * Holds a question with its id, its text and an optional list of AnswersDto. The answers are
 * parceled by delegating to AnswersDto's own writeToParcel and CREATOR, so the nested layout
 * follows that class. Any change to the field order in either class must be made on both the write
 * and the read side.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuestionsDto(
    val questionId: Long,
    val question: String,
    val answers: List<AnswersDto>? = emptyList(),
) : Parcelable {

    /**
     * The id and text are written before the list flag, so the reader must consume them first.
     * Each answer is written inline, with no marker of its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(questionId)
        dest.writeString(question)
        val answers = this.answers
        // A leading 0 marks a null list, 1 a present one followed by its size and items
        if (answers == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(answers.size)
        for (answer in answers) {
            // Each answer is written directly rather than through writeParcelable, so no class
            // name is stored, and the reader must already know to use AnswersDto.CREATOR.
            answer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionsDto> = object : Parcelable.Creator<QuestionsDto> {
            override fun createFromParcel(parcel: Parcel): QuestionsDto {
                val questionId = parcel.readLong()
                val question = parcel.readString()!!
                val answers: ArrayList<AnswersDto>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<AnswersDto>(size)
                    repeat(size) {
                        // Each call moves the parcel past one answer's four fields. The read count
                        // must therefore match exactly what was written, or every later read is
                        // misaligned.
                        list.add(AnswersDto.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return QuestionsDto(questionId, question, answers)
            }

            override fun newArray(size: Int): Array<QuestionsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
