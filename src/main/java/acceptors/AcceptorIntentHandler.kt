/*
 * Turns acceptor screen intents into actions on the hosting NewAcceptorFragment: switching the
 * display mode, filling shared view models, then navigating to the filter, category, tag or story
 * screens. The handler is itself an (AcceptorIntent) -> Unit, so it can be passed wherever such a
 * callback is expected. Intents with no branch here go to delegate. The overdue alarm dismissal
 * also goes to delegate, after its local change. Shared view models are written before each
 * navigation so the destination reads the values just set.
 */
package acceptors

import com.norvivel.tara.R
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.NewAcceptorFragment
import com.norvivel.tara.features.acceptors.NewAcceptorFragment.Mode
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import app.acceptors.navigateSafely

class AcceptorIntentHandler(
    private val fragment: NewAcceptorFragment,
    private val uiState: AcceptorUiState,
    private val delegate: (AcceptorIntent) -> Unit
) : (AcceptorIntent) -> Unit {

    /**
     * with(fragment) lets every branch use the fragment's members directly, and the else branch
     * means no intent is dropped.
     */
    override fun invoke(intent: AcceptorIntent): Unit = with(fragment) {
        when (intent) {

            AcceptorIntent.LocationClicked -> {
                // Both the mode and the selection flag are set before updateModeIcon runs.
                mode = Mode.NEAREST_CONTENT
                fragmentIsNearestSelection = true
                updateModeIcon()
            }

            AcceptorIntent.MapClicked -> {
                mode = Mode.MAP
                fragmentIsNearestSelection = false
                updateModeIcon()
            }

            AcceptorIntent.FilterClicked -> {
                onFilterButtonClick()
                // The shared filter state is reset to the all-merchants sort, with empty filter
                // data and the "all" title, before the filter screen opens.
                filteringAcceptorsSharedViewModel.isFilterApplied = false
                filteringAcceptorsSharedViewModel.title = getString(R.string.all)
                filteringAcceptorsSharedViewModel.merchantFilterRootType = "MERCHANT_SORTING_ALL"
                filteringAcceptorsSharedViewModel.merchantFilterData = ""
                val supportFragmentManager = requireActivity().supportFragmentManager
                val filterFragment = FilteringAcceptorsFragment {}
                // show the filter screen on top of the whole activity content
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The back stack entry lets Back pop the filter screen off again.
                transaction.add(android.R.id.content, filterFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            is AcceptorIntent.CategoryClicked -> {
                val item = intent.item
                onFilterButtonClick()
                // The category key goes to both originalTagKey and merchantFilterData, and the
                // category name becomes the title.
                filteringAcceptorsSharedViewModel.originalTagKey = item.key
                filteringAcceptorsSharedViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                filteringAcceptorsSharedViewModel.merchantFilterData = item.key
                filteringAcceptorsSharedViewModel.title = item.name
                findNavController().navigateSafely(ActionToAcceptorListing(0))
            }

            AcceptorIntent.MoreCategoriesClicked -> {
                val tags = uiState.categories
                onFilterButtonClick()
                // Clearing before addAll replaces the shared tag list instead of appending to
                // whatever an earlier visit left in it.
                moreTagSharedViewModel.tags.clear()
                moreTagSharedViewModel.tags.addAll(tags)
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_acceptors_to_moreTagFragment))
            }

            is AcceptorIntent.StoryClicked -> {
                val item = intent.item
                val position = intent.position
                // Takes the first Story block whose list holds the clicked story's id; if none
                // matches, the result is empty and the next step falls back to the clicked item
                // alone.
                val stories = uiState.blocks
                    .mapNotNull { block ->
                        (block.content as? AcceptorBlockContent.Story)?.data
                    }
                    .firstOrNull { storiesList ->
                        storiesList.any { it.id == item.id }
                    }
                    .orEmpty()

                val storyCollection = stories.ifEmpty { listOf(item) }
                // Stable sort that puts showFirst == true stories first and otherwise keeps their
                // order, treating a null showFirst as false; for example A(false), B(true),
                // C(false) becomes B, A, C.
                val sortedStories =
                    storyCollection.sortedWith(compareByDescending { it.source.showFirst == true })
                val sortedStoryDtos = sortedStories.map { it.source }
                val storyDto = item.source

                storySharedViewModel.showFirstStories =
                    sortedStoryDtos.filter { it.showFirst == true }
                storySharedViewModel.regularStories =
                    sortedStoryDtos.filter { it.showFirst != true }
                storySharedViewModel.adapterDataStories = sortedStoryDtos

                // The index is the clicked story's place in the sorted list, so clicking C above
                // gives 2 whatever position it arrived with; the raw position is used only when
                // the id is not found.
                val adapterIndex = sortedStoryDtos.indexOfFirst { it.id == storyDto.id }.takeIf { it >= 0 } ?: position
                storySharedViewModel.lastPlayingStoryIndex = adapterIndex
                storySharedViewModel.storyItem = storyDto
                storySharedViewModel.storyId = storyDto.id
                storySharedViewModel.storyTitle = storyDto.title
                storySharedViewModel.storyPosition = adapterIndex
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_acceptors_to_storyPlayerFragment))
            }

            AcceptorIntent.OverdueAlarmLaterClicked -> {
                (activity as? MainActivity)?.apply {
                    showOverdueAlarm = false
                }
                delegate(intent)
            }

            else -> delegate(intent)
        }
    }
}
