/*
 * A crypto lock reply: a result code and its description, both nullable.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CryptoLockResponse(
    val result: String?,
    val description: String?
) : Parcelable
