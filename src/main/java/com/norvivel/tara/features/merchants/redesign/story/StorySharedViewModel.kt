/*
 * Holds story selection and list state as plain mutable fields with no change notification, so a
 * reader sees only the values assigned before it reads.
 */
package com.norvivel.tara.features.merchants.redesign.story

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.merchants.redesign.StoryItemDto

class StorySharedViewModel : ViewModel() {
    var storyItem: StoryItemDto? = null
    var storyId: Long? = null
    var storyTitle: String? = null
    var storyIconUrl: String? = null
    var storyPosition: Int? = null
    var regularStories: List<StoryItemDto>? = emptyList()
    var showFirstStories: List<StoryItemDto>? = emptyList()
    var adapterDataStories: List<StoryItemDto> = emptyList()
    /**
     * Starts at -1, which lies outside any list index.
     */
    var lastPlayingStoryIndex: Int = -1
    var bannerId: Int = 1
}
