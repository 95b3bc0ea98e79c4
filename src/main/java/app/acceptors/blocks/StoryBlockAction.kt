package app.acceptors.blocks

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel
import app.analytics.reportStoreBlockClicked

// Logs the block click, then forwards the story and its position.
class StoryBlockAction(private val block: AcceptorDynamicBlock, val onStoryShown: (StoryUiModel, Int) -> Unit) :
    (StoryUiModel, Int) -> Unit {

    /**
     * Logging runs before the callback, so an exception thrown by onStoryShown cannot stop the
     * click from being reported.
     */
    override fun invoke(story: StoryUiModel, position: Int) {
        // clickedItemIndex is the story's index within the block; blockPosition is the block's own
        // position.
        reportStoreBlockClicked(
            blockTitle = block.title,
            blockPosition = block.position,
            blockType = block.blockType,
            blockContentType = block.componentType,
            clickedItemIndex = position
        )
        onStoryShown(story, position)
    }
}
