/*
 * An id, key and value entry, all nullable, passed between components as a Parcelable.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemChequeRegisterGuide(
    val id: Int?,
    val key: String?,
    val value: String?
) : Parcelable
