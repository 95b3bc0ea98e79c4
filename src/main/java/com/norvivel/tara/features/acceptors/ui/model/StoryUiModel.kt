/*
 * Holds a story's id, title, nullable icon and the seen and showFirst flags, and keeps its
 * StoryItemDto in source.
 */
package com.norvivel.tara.features.acceptors.ui.model

import com.norvivel.tara.data.merchants.redesign.StoryItemDto

data class StoryUiModel(
    val id: Long,
    val title: String,
    val iconUrl: String?,
    val seen: Boolean,
    val showFirst: Boolean,
    val source: StoryItemDto
)
