/*
 * Builds the action from the banner bottom sheet to the story player. The entry point, the initial
 * story, the banner item and the must-read flag all travel in the arguments bundle.
 */
package com.norvivel.tara.features.merchants.redesign.fidilio

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.story.StoryEntryPoint

class FidilioBannerBottomSheetDirections private constructor() {
    data class FidilioBannerBottomSheetToStory(
        val entryPoint: StoryEntryPoint, val initialStoryId: Long?, val bannerItemId: Long?, val isMustRead: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_fidilioBannerBottomSheet_to_storyPlayerFragment
        /**
         * A bundle Long cannot hold null, so a missing initialStoryId or bannerItemId is sent as
         * -1.
         */
        override val arguments get() = bundleOf("entryPoint" to entryPoint, "initialStoryId" to (initialStoryId ?: -1L),
            "bannerItemId" to (bannerItemId ?: -1L), "isMustRead" to isMustRead)
    }

    companion object {
        fun fidilioBannerBottomSheetToStory(entryPoint: StoryEntryPoint, initialStoryId: Long?, bannerItemId: Long?, isMustRead: Boolean): NavDirections =
            FidilioBannerBottomSheetToStory(entryPoint, initialStoryId, bannerItemId, isMustRead)
    }
}
