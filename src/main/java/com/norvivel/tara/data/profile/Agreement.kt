/*
 * Parcelable value holding an agreement's nullable required number and URL.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from stripping or renaming these fields.
 */
@Keep
@Parcelize
data class Agreement(
    val required: Int?,
    val url: String?
) : Parcelable
