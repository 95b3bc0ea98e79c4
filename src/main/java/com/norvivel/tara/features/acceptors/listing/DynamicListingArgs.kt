package com.norvivel.tara.features.acceptors.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument for the Dynamic Listing screen.
 */
@Parcelize
data class DynamicListingArgs(
    val title: String,
    val contentId: Long?,
    val blockId: Long?,
    val providerType: String?,
    val queryParams: List<String>,
    val blockType: String?,
    val componentType: String?,
    val blockPosition: Int?
) : Parcelable
