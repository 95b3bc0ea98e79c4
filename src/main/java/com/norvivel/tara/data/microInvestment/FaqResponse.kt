/*
 * Parcelable wrapper holding a required, non-null list of CategoryAndQuestionsItem entries.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FaqResponse(
    val categoryAndQuestions: ArrayList<CategoryAndQuestionsItem>
) : Parcelable
