/*
 * Holds a package list reply as strings plus its packages; packageObjectList is empty when no list
 * is supplied.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PackageListResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val operatorTypeId: String,
    val packageObjectList: List<PackageDto> = emptyList()
) : Parcelable
