/*
 * Holds one loan hub entry as nullable strings: its text, status, error details, and a number with
 * its colour and background colour.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemMainLoanHubResponseDto(
    val title: String?,
    val description: String?,
    val status: String?,
    val colorStatus: String?,
    val errorType: String?,
    val errorTitle: String?,
    val errorDescription: String?,
    val number: String?,
    val colorNumber: String?,
    val backgroundColorNumber: String?,
) : Parcelable
