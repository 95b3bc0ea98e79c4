/*
 * Parcelable bundle of the branch listing's search inputs: the DynamicListingArgs plus a latitude,
 * longitude and distance.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import android.os.Parcelable
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchListingArgs(
    val listingArgs: DynamicListingArgs,
    val latitude: Double,
    val longitude: Double,
    val distance: Int
) : Parcelable
