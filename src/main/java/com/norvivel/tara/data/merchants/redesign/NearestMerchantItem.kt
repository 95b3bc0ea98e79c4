/*
 * A branch in nearest-merchant results, with every MerchantItem field plus acceptorId and
 * cashbackPercentage.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * lat and lon are the only required fields; acceptorId and cashbackPercentage default to null in
 * the constructor, and the cashback percentage is kept as a string.
 */
@Keep
@Parcelize
data class NearestMerchantItem(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val acceptorBrand: String?,
    val acceptorIcon: String?,
    val title: String?,
    val lat: String,
    val lon: String,
    val userDistanceKiloMeter: String?,
    val userDistanceMeter: String?,
    val cameraDistanceKiloMeter: String?,
    val cameraDistanceMeter: String?,
    val userDistanceDescription: String?,
    val cameraDistanceDescription: String?,
    val type: String?,
    val address: String?,
    val phone: String?,
    val branchCode: String?,
    val province: String?,
    val city: String?,
    val acceptorId: Long? = null,
    val cashbackPercentage: String? = null
) : Parcelable
