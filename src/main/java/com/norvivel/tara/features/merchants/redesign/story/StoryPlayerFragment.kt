/*
 * Plays the pages of one story, then moves through the rest of a story list held in an
 * activity-scoped shared view model. configureUI builds two skeleton overlays, then calls
 * loadCurrentStory. That method copies the selected story's pages into viewModel.stories, wires
 * the tap zones and shows the page at currentIndex. StoriesProgressView calls back into onNext,
 * onPrev and onComplete, which move currentIndex within a story or lastPlayingStoryIndex across
 * stories. advanceToStory refreshes the shared selection fields and reloads. A touch listener
 * pauses playback while the skip or reverse zone is held.
 */
package com.norvivel.tara.features.merchants.redesign.story

import app.analytics.reportEventWithAttributes
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.databinding.FragmentStoryPlayerBinding
import app.ui.util.StatusBarHelper
import app.ui.util.setSafeOnClickListener as setThrottledClick

class StoryPlayerFragment :
    BaseFragment<StoryPlayerViewModel, FragmentStoryPlayerBinding>(FragmentStoryPlayerBinding::inflate),
    StoriesProgressView.StoriesListener {


    /**
     * Activity-scoped, so the story list, lastPlayingStoryIndex and the selected storyItem/storyId
     * persist across each advanceToStory reload.
     */
    private val sharedViewModel: StorySharedViewModel by activityViewModels()
    val newSharedViewModel: NewStorySharedViewModel by activityViewModels()

    /**
     * Page index within viewModel.stories for the current story; advanceToStory resets it to 0.
     */
    var currentIndex = 0
    var touchDownTime = 0L

    private val transitionDelay = 500L
    private var emptyScreen: ViewSkeletonScreen? = null
    private var loadingScreen: ViewSkeletonScreen? = null

    override fun configureObservers() {
        viewModel.seenStoryResult.observe(this.viewLifecycleOwner) {

        }
    }

    override fun configureUI() {
        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.white) }
        activity?.let { StatusBarHelper.setLightStatusBarIcons(it, true) }

        // Built with show() to obtain the screen object, then hidden at once so loadCurrentStory
        // can show it later for a story with no pages.
        emptyScreen = Skeleton.bind(binding?.root).apply {
            load(R.layout.layout_merchant_empty_status)
            duration(2000)
        }.show()
        emptyScreen?.hide()

        // Stays visible until loadCurrentStory finds a non-null page list.
        loadingScreen = Skeleton.bind(binding?.root).apply {
            load(R.layout.layout_merchant_status_skeleton)
            duration(2000)
        }.show()
        loadCurrentStory()
    }

    /**
     * Looks up the finished story by storyId, first in regularStories and then in
     * showFirstStories, and marks it seen locally. It also reports the id through
     * viewModel.seenStory. With 3 stories, an index of 1 passes 1 < 2 and advances to story 2; at
     * index 2 the check fails and the screen pops back.
     */
    override fun onComplete() {
        val completedStory =
            getSharedViewModel().regularStories?.find { item -> item.id == getSharedViewModel().storyId }
                ?: getSharedViewModel().showFirstStories?.find { item -> item.id == getSharedViewModel().storyId }
        completedStory?.seen = true

        viewModel.seenStory(getSharedViewModel().storyId.toString())

        if (getSharedViewModel().lastPlayingStoryIndex < getSharedViewModel().adapterDataStories.size - 1) {
            Log.d(
                "STORY",
                "onComplete: playingStoryIndex: ${getSharedViewModel().lastPlayingStoryIndex} adapterDataSize: ${getSharedViewModel().adapterDataStories.size}"
            )
            getSharedViewModel().lastPlayingStoryIndex++
            advanceToStory()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { StatusBarHelper.setLightStatusBarIcons(it, false) }
    }

    /**
     * Logs a swipe event and a page event, then pre-increments currentIndex and shows that page.
     * timeToLive is multiplied by 1000, so a value of 5 becomes 5000 ms.
     */
    override fun onNext() {
        reportEventWithAttributes(
            eventName = "store_story_swiped",
            "story_title" to getSharedViewModel().storyTitle.toString(),
            "story_index" to getSharedViewModel().storyPosition.toString(),
            "swipe_change_direction" to "left"
        )

        reportEventWithAttributes(
            eventName = "store_story_pages",
            "story_title" to getSharedViewModel().storyTitle.toString(),
            "story_index" to getSharedViewModel().storyPosition.toString(),
            "page_index" to binding?.stories?.current.toString()
        )

        val url = viewModel.stories[++currentIndex].url
        val title = viewModel.stories[currentIndex].title
        val content = viewModel.stories[currentIndex].content
        val contentTitle = viewModel.stories[currentIndex].contentTitle
        val storyIconUrl = getSharedViewModel().storyIconUrl ?: ""
        showStory(
            viewModel.stories[currentIndex].timeToLive * 1000, url, title, content, contentTitle,
            storyIconUrl
        )
    }

    /**
     * On the first page of a story that has an earlier story, steps back to that story, which
     * restarts at its page 0 because advanceToStory resets currentIndex.
     */
    override fun onPrev() {
        if (currentIndex == 0 && getSharedViewModel().lastPlayingStoryIndex > 0) {
            getSharedViewModel().lastPlayingStoryIndex--
            advanceToStory()
            return
        }

        // On page 0 of the first story there is nowhere to go back to, so nothing happens.
        if (currentIndex - 1 < 0) return
        reportEventWithAttributes(
            eventName = "store_story_swiped",
            "story_title" to getSharedViewModel().storyTitle.toString(),
            "story_index" to getSharedViewModel().storyPosition.toString(),
            "swipe_change_direction" to "right"
        )

        // Pre-decrement moves back one page, for example from 2 to 1, before the page fields are
        // read.
        val url = viewModel.stories[--currentIndex].url
        val title = viewModel.stories[currentIndex].title
        val content = viewModel.stories[currentIndex].content
        val contentTitle = viewModel.stories[currentIndex].contentTitle
        val storyIconUrl = getSharedViewModel().storyIconUrl ?: ""
        showStory(
            viewModel.stories[currentIndex].timeToLive * 1000, url, title, content, contentTitle,
            storyIconUrl
        )
    }

    /**
     * Runs on first display and after every advanceToStory. If storyDetail is null,
     * viewModel.stories becomes empty and nothing is wired, so the loading skeleton stays up.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun loadCurrentStory() {
        val storyItem = getSharedViewModel().storyItem
        viewModel.stories = storyItem?.storyDetail ?: ArrayList()

        if (storyItem?.storyDetail != null) {

            // setOnClickListener replaces any earlier listener, so repeated loads do not stack
            // handlers.
            binding?.stories?.setStoriesListener(this)
            binding?.reverse?.setOnClickListener { binding?.stories?.reverse() }
            binding?.reverse?.setOnTouchListener(touchListener)
            binding?.skip?.setOnClickListener { binding?.stories?.skip() }
            binding?.skip?.setOnTouchListener(touchListener)
            binding?.icClose?.setOnClickListener {
                findNavController().popBackStack()
            }
            // An empty page list swaps the loading skeleton for the empty-state skeleton.
            if (storyItem.storyDetail.isNotEmpty()) {
                loadingScreen?.hide()
                binding?.stories?.setStoriesCount(viewModel.stories.size)

                // Arguments map onto showStory's parameters: title becomes userName, content
                // becomes url2, and contentTitle becomes the link title.
                showStory(
                    storyItem.storyDetail!![currentIndex].timeToLive * 1000,
                    storyItem.storyDetail!![currentIndex].url,
                    storyItem.storyDetail!![currentIndex].title,
                    storyItem.storyDetail!![currentIndex].content,
                    storyItem.storyDetail!![currentIndex].contentTitle,
                    storyItem.icon ?: ""
                )
                // When currentIndex is above 0, the earlier bars are drawn as already played
                // before the current bar starts. For example, currentIndex 2 fills bars 0 and 1
                // and starts bar 2. At 0 the loop is skipped.
                binding?.stories?.let {
                    val targetIndex = currentIndex

                    // Mark every page before the current one as already played
                    val progressBars = it.progressBars
                    for (i in 0 until targetIndex) {
                        val item = progressBars[i]
                        item.maxProgressView.setBackgroundResource(R.color.story_progress_filled)
                        item.maxProgressView.visibility = View.VISIBLE
                        val animation = item.progressAnimation
                        if (animation != null) {
                            // The listener is detached before cancel, so cancelling does not reach
                            // whatever that listener does when an animation ends.
                            animation.setAnimationListener(null)
                            animation.cancel()
                        }
                    }
                    progressBars[targetIndex].startProgress()
                }
            } else {
                loadingScreen?.hide()
                emptyScreen?.show()
            }
        }
    }

    /**
     * Holding the skip or reverse zone pauses playback and hides the animator, and lifting the
     * finger resumes it. For reverse, rendering of the current bar is also turned off while held
     * and back on at release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = OnTouchListener { v, event ->
        val isSkip =
            (v.id == R.id.skip)
        val isReverse =
            (v.id == R.id.reverse)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isSkip) {
                    binding?.stories?.animator?.alpha = 0.0f
                } else if (isReverse) {
                    binding?.stories?.getProgressWithIndex(currentIndex)?.render = false
                    binding?.stories?.animator?.alpha = 0.0f
                }
                binding?.stories?.pause()
            }

            MotionEvent.ACTION_UP -> {
                binding?.stories?.resume()
                binding?.stories?.animator?.alpha = 1.0f
                if (!isSkip) {
                    binding?.stories?.getProgressWithIndex(currentIndex)?.render = true
                }
            }
            else -> {}
        }
        // Returning false leaves the event unconsumed, so the click listeners still fire and
        // perform the skip or reverse after release.
        return@OnTouchListener false
    }

    @JvmName("storySharedViewModel") private fun getSharedViewModel() = sharedViewModel

    /**
     * Updates one page: it sets the bar duration, the caption, the optional action link, the main
     * image and the icon. url2 only decides whether the link is shown. The link text is the title,
     * or the view_more string when the title is empty.
     */
    fun showStory(
        timeToLive: Long,
        url: String?,
        userName: String?,
        url2: String?,
        title: String?,
        iconUrl: String
    ) {
        binding?.stories?.setStoryDuration(timeToLive)

        binding?.usernameTV?.text = userName
        if (url2.isNullOrEmpty()) {
            binding?.actionLink?.visibility = View.GONE
        } else {
            if (title.isNullOrEmpty()) {
                binding?.actionLink?.text = getString(R.string.view_more)
            } else {
                binding?.actionLink?.text = title
            }

            binding?.actionLink?.visibility = View.VISIBLE
            binding?.actionLink?.setThrottledClick(1000) {
            }
        }
        val loadingDrawable = CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(Color.WHITE)
            start()
        }

        // The corner radius comes from a dimension resource and is merged into the request options
        // as a transform.
        val options = RequestOptions()
        options.apply(
            RequestOptions().transform(
                RoundedCorners(resources.getDimensionPixelSize(R.dimen.image_corner))
            )
        )

        // A white spinning drawable is the placeholder while the image loads into binding.image.
        Glide.with(this)
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still deliver the resource to the target as
                    // usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A load failure only shows a short toast; playback timing carries on.
                    Toast.makeText(
                        requireContext(),
                        "Failed to load image.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return false
                }
            })
            .placeholder(loadingDrawable)
            .into(binding!!.image)

        // The icon is loaded through Coil; callers pass an empty string when the story has no
        // icon.
        binding?.imgStory?.load(iconUrl)
    }

    /**
     * Callers must first set lastPlayingStoryIndex to a valid position in adapterDataStories. The
     * method copies that entry's item, id, title and icon into the shared view model, restarts at
     * page 0 and reloads.
     */
    fun advanceToStory() {
        currentIndex = 0
        binding?.stories?.jumpStatus = false
        getSharedViewModel().storyItem =
            getSharedViewModel().adapterDataStories[getSharedViewModel().lastPlayingStoryIndex]
        getSharedViewModel().storyId =
            getSharedViewModel().adapterDataStories[getSharedViewModel().lastPlayingStoryIndex].id
        getSharedViewModel().storyTitle =
            getSharedViewModel().adapterDataStories[getSharedViewModel().lastPlayingStoryIndex].title
        getSharedViewModel().storyIconUrl =
            getSharedViewModel().adapterDataStories[getSharedViewModel().lastPlayingStoryIndex].icon
        loadCurrentStory()
    }

}
