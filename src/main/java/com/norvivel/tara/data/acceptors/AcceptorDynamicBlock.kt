/*
 * One block, given by id, title, position, block, component and provider types, content id, query
 * parameters and properties.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class AcceptorDynamicBlock(
    val id: Long?,
    val title: String?,
    val position: Int?,
    val blockType: String?,
    val componentType: String?,
    val providerType: String?,
    val contentId: Long?,
    val queryParams: List<String>?,
    val properties: List<BlockProperties>?
)
