/*
 * Plain nullable tag record, not parcelable.
 */
package com.norvivel.tara.data.merchants.redesign

/**
 * tag_value is null unless supplied.
 */
data class AcceptorListingTag(
    val key: String?,
    val id: Int?,
    val type: String?,
    val icon: String?,
    val title: String?,
    val contractTagId: Int?,
    val tag_value: String? = null
)
