/*
 * Describes one acceptor section as a Parcelable, with its AcceptorPage, key, filter root type,
 * title and showAll flag.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with no default, so each must be passed, even as null.
 */
@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class AcceptorSection(
    val page: AcceptorPage?,
    val key: String?,
    val merchantFilterRootType: String?,
    val title: String?,
    val showAll: Boolean?
) : Parcelable
