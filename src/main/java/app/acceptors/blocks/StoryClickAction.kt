package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel

/**
 * Forwards a story click together with the story's position in the row.
 */
class StoryClickAction(
    private val onStoryClick: ((StoryUiModel, Int) -> Unit),
    private val story: StoryUiModel,
    private val index: Int
) : (StoryUiModel) -> Unit {
    /**
     * The argument is ignored; the story and index captured at construction are forwarded.
     */
    override fun invoke(p1: StoryUiModel) {
        onStoryClick(story, index)
    }
}
