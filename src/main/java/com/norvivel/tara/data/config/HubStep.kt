/*
 * Parcelable value holding a key, a Persian display name and a duration string, each of which may
 * be null.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class HubStep(
    val key: String?,
    val persianName: String?,
    val duration: String?
) : Parcelable
