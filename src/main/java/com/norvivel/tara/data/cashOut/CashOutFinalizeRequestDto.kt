/*
 * Finalize request body whose private confirm flag defaults to true.
 */
package com.norvivel.tara.data.cashOut

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashOutFinalizeRequestDto(
    private val confirm: Boolean = true,
) : Parcelable
