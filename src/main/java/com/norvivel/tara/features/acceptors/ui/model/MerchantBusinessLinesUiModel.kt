/*
 * Groups business line entries under a title and an optional logo.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class MerchantBusinessLinesUiModel(
    val title: String,
    val logoUrl: String?,
    val items: List<BusinessLineUiModel>
)
