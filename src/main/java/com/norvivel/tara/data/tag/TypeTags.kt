/*
 * Pairs a non-null key with a non-null value, and can be passed as a Parcelable.
 */
package com.norvivel.tara.data.tag

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TypeTags(
    val key: String,
    val value: String
) : Parcelable
