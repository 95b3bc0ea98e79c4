/*
 * Parcelable wrapper that carries a single StepDto in its step field.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StepResponseDto(
    val step: StepDto,
) : Parcelable
