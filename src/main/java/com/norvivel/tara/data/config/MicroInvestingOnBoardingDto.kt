/*
 * Parcelable wrapper around a non-null ArrayList of micro-investing onboarding items.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class MicroInvestingOnBoardingDto(
    val value: ArrayList<MicroInvestingOnBoardingItemDto>
) : Parcelable
