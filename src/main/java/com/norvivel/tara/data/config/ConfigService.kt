/*
 * Holds a service's name, status, UI settings and share value; every field may be null.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfigService(
    val name: String?,
    var status: Int?,
    var ui: ServiceUi?,
    val onShare: String?
) : Parcelable
