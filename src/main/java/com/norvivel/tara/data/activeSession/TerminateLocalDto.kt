/*
 * Parcelable pair of an integer position and a boolean status flag.
 */
package com.norvivel.tara.data.activeSession

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TerminateLocalDto(
    val position: Int,
    val status: Boolean,
) : Parcelable
