/*
 * Keeps the story list for a player screen and reports a story as seen to the acceptors API on the
 * IO dispatcher. A successful call publishes the numeric story id through seenStoryResult.
 */
package com.norvivel.tara.features.merchants.redesign.story

import app.api.merchant.AcceptorsApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.StoryDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class StoryPlayerViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    /**
     * Callers assign this directly, and getStoryItems returns this same list.
     */
    var stories: List<StoryDetailDto> = mutableListOf()

    fun getStoryItems(): List<StoryDetailDto> {
        return stories
    }

    private val _seenStoryResult = SingleLiveEvent<Long>()
    val seenStoryResult: LiveData<Long>
        get() = _seenStoryResult

    /**
     * postValue is used because this runs on an IO thread rather than the main thread. A failure
     * posts nothing, so observers cannot tell it apart from a success whose id, such as "abc",
     * does not parse as a number.
     */
    fun seenStory(storyId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val response = acceptorsRepository.seenStory(storyId)) {
            is ApiResponseWrapperExtra.Success -> {
                // Only publish ids that parse as a number
                storyId.toLongOrNull()?.let { _seenStoryResult.postValue(it) }
            }
            is ApiResponseWrapperExtra.Failure -> Unit
        }
    }
}
