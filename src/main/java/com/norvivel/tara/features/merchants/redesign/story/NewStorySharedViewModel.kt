/*
 * Buffers seen story ids for a caller to drain; both methods lock this instance.
 */
package com.norvivel.tara.features.merchants.redesign.story

import androidx.lifecycle.ViewModel

class NewStorySharedViewModel : ViewModel() {

    val seenStoryIds = LinkedHashSet<Long>()

    @Synchronized
    fun consumeSeenStoryIds(): Set<Long> {
        if (seenStoryIds.isEmpty())
            return emptySet()
        // Copy then clear: each id comes back once, in first-seen order.
        val result = seenStoryIds.toSet()
        seenStoryIds.clear()
        return result
    }

    @Synchronized
    fun notifyStorySeen(storyId: Long) {
        seenStoryIds.add(storyId)
    }
}
