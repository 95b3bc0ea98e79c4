/*
 * Binds one story row: it shows the title, loads the icon into the image view with Coil, and draws
 * a dark gray ring for a seen story or a purple ring otherwise. Clicks report the story together
 * with its position.
 */
package com.norvivel.tara.features.merchants.redesign.story

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.databinding.ItemStoryBinding

class StoryViewHolder(
    private val binding: ItemStoryBinding,
    private val storyClickListener: (StoryItemDto, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(story: StoryItemDto,position:Int) {
        // The position is captured when the row is bound, so a click reports the position from the
        // last bind.
        binding.root.setOnClickListener { storyClickListener(story, position) }

        binding.apply {
            tvStoryTitle.text = story.title
            val imageLoader = imgStory.context.imageLoader
            val request = ImageRequest.Builder(imgStory.context).data(story.icon).target(imgStory)
                .build()
            imageLoader.enqueue(request)

            // seen must be non-null here, because a null value throws a NullPointerException
            // during binding.
            if (story.seen!!) {
                frame.setBackgroundDrawable(ContextCompat.getDrawable(frame.context, R.drawable.circle_bg_dark_gray))
            } else {
                frame.setBackgroundDrawable(ContextCompat.getDrawable(frame.context, R.drawable.circle_bg_purple))
            }
        }
    }
}
