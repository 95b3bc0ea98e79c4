/*
 * Bundles a mobile number, operator type id and bundle id into one Parcelable value.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PackageCheckRequestDto(
    val mobile: String,
    val operatorTypeId: String,
    val bundleId: String
) : Parcelable
