/*
 * Describes a category with its title, subtitle, logo and list of questions, and carries it
 * through a Parcel. The scalar fields are written first, then the list as a count followed by each
 * QuestionsItem's own parcel data. createFromParcel reads them back in that exact order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryAndQuestionsItem(
    val id: Long,
    val title: String,
    val subTitle: String,
    val logo: String,
    val questions: ArrayList<QuestionsItem>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(logo)
        // The list is written as its size followed by each item's own parcel data
        dest.writeInt(questions.size)
        for (question in questions) {
            // Items are written inline with no null marker or type header, so the reader must
            // treat every entry as a QuestionsItem.
            question.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAndQuestionsItem> {
        override fun createFromParcel(parcel: Parcel): CategoryAndQuestionsItem {
            return CategoryAndQuestionsItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<QuestionsItem>().apply {
                    // The count read here sets how many items are rebuilt with QuestionsItem's
                    // creator; a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<QuestionsItem>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryAndQuestionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
