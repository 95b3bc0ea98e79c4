/*
 * Lays out stories in a horizontally scrolling row, sorted by a comparator chain, and reports each
 * click with the story's position in that sorted order. The skeleton reuses the same padding and
 * spacing, shows five fixed placeholders and turns off scrolling.
 */
package app.acceptors.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import acceptor.ui.components.StoryItem
import acceptor.ui.components.StoryItemSkeleton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel

private val ContentPadding = 16.dp
private val ItemSpacing = 12.dp

@Composable
fun StoryBlock(
    list: List<StoryUiModel>,
    onStoryClick: (StoryUiModel, Int) -> Unit,
    modifier: Modifier
) {

    // An empty list emits nothing, so neither the row nor its padding takes space.
    if (list.isEmpty()) return

    // The sort is cached against list and reruns only when the list passed in is not equal to the
    // previous one.
    val stories = remember(list) {
        list.sortedWith(StoryChainComparator<StoryUiModel>(StoryComparator(0)))
    }
    // Items are keyed by id, which LazyRow needs to be unique. The index handed to
    // StoryClickAction is the position after sorting, not in the original list.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ContentPadding),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        content = {
            itemsIndexed(
                items = stories,
                key = { _, item -> item.id },
                itemContent = { index, item ->
                    StoryItem(
                        item = item,
                        onClick = StoryClickAction(onStoryClick, item, index )
                    )
                }
            )
        }
    )
}

@Composable
fun StoryBlockSkeleton(modifier: Modifier) {
    // List(5) { it } only supplies five entries to draw, and disabling user scrolling keeps the
    // placeholders still.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ContentPadding),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        userScrollEnabled = false,
        content = {
            itemsIndexed(List(5) { it }) { _, _ ->
                StoryItemSkeleton()
            }
        }
    )
}
