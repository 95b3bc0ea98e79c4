/*
 * One question and its answer under an id; either text may be null.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionsItem(
    val id: Long,
    val question: String?,
    val answer: String?
) : Parcelable
