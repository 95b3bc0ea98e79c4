/*
 * Parcelable display data for a service entry; every field is nullable, including order.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ServiceUi constructor(
    val lightIconUrl: String?,
    val darkIconUrl: String?,
    val title: String?,
    val subtitle: String?,
    val order: Int?,
) : Parcelable
