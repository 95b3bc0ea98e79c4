/*
 * A single two-argument callback runs one of three handlers, chosen by kind. Each handler casts
 * its untyped target and arguments to the types it needs, so pairing a kind with the wrong target
 * or arguments throws ClassCastException. Kind 0 marks the filter option named in a result bundle,
 * resets paging and search flags, and reloads products with a price range and an optional sort.
 * Kind 1 draws a card image by calling a composable lambda with the caller's composer and changed
 * flags. Any other kind logs a story-opened event, stores the story in the shared view model and
 * opens the story screen from the acceptor screen only.
 */
package app.search.callbacks

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.reportEventWithAttributes
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

// kind 0: filter result of the search screen, kind 1: merchant card image, otherwise: story click
class AcceptorLambda(target: Any, private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Stored as Any; each branch casts it to the type its kind expects.
     */
    private val target = target
    override operator fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                run {
                    val target = target as SearchAcceptorFragment
                    var p0 = p0
                    var p1 = p1

                    p0 = p0 as String
                    p1 = p1 as Bundle
                    // A missing key or any other value marks no option, but the reload below still
                    // runs.
                    when (p1.getString("key_result")) {
                        "Apply Tag" -> {
                            // Applying a tag deselects the price option and clears both amounts,
                            // so the reload below uses the default range 1 to 100_000_000_000.
                            val selectOption =
                                target.productFilterAdapter.currentList.find { it.key == "tag" }
                            selectOption?.selected = true
                            val selectPriceOption =
                                target.productFilterAdapter.currentList.find { it.key == "price" }
                            selectPriceOption?.selected = false
                            // The selected flag is changed in place on existing items, so the
                            // adapter is told to redraw every row.
                            target.productFilterAdapter.notifyDataSetChanged()
                            target.viewModel.isFilterApplied = true
                            target.productFilterSharedViewModel.selectedMinAmount = null
                            target.productFilterSharedViewModel.selectedMaxAmount = null
                        }

                        "Apply Price" -> {
                            val selectOption =
                                target.productFilterAdapter.currentList.find { it.key == "price" }
                            selectOption?.selected = true
                            target.productFilterAdapter.notifyDataSetChanged()
                        }

                        "Apply Sort" -> {
                            val selectOption =
                                target.productFilterAdapter.currentList.find { it.key == "sorts" }
                            selectOption?.selected = true
                            target.productFilterAdapter.notifyDataSetChanged()
                        }
                    }
                    // Clearing results and zeroing both page numbers makes the new search start
                    // from its first page.
                    target.productAdapter.clearAll()
                    target.viewModel.productsLoading.value = true
                    target.viewModel.isSearching = true
                    target.viewModel.filterCity = false
                    target.viewModel.acceptorFilterCity = false
                    target.viewModel.acceptorFilterRegion = false
                    target.pageNumber = 0
                    target.pageNumberResult = 0
                    // A null or 0 minimum becomes 1: with min null and max 5000 the filter reads
                    // "price:1 TO 5000".
                    val minPrice =
                        if (target.productFilterSharedViewModel.selectedMinAmount == null || target.productFilterSharedViewModel.selectedMinAmount == 0L) 1L else target.productFilterSharedViewModel.selectedMinAmount!!
                    val maxPrice: Long =
                        if (target.productFilterSharedViewModel.selectedMaxAmount == null) 100_000_000_000 else target.productFilterSharedViewModel.selectedMaxAmount!!
                    // An empty sort string takes the second call, which leaves out the sort
                    // argument. A sort of "asc" gives "price<ORDER=asc>".
                    if (target.productFilterSharedViewModel.sort.length > 0) {
                        target.viewModel.getProducts(
                            target.productAdapter.items.size,
                            target.lastQuery,
                            target.pageNumberResult,
                            "price:$minPrice TO $maxPrice",
                            "price<ORDER=${target.productFilterSharedViewModel.sort}>",
                            target.productFilterSharedViewModel.secondaryTagKey
                        )
                    } else {
                        target.viewModel.getProducts(
                            target.productAdapter.items.size,
                            target.lastQuery,
                            target.pageNumberResult,
                            "price:$minPrice TO $maxPrice",
                            tagKey = target.productFilterSharedViewModel.secondaryTagKey
                        )
                    }
                }
            }
            1 -> {
                run {
                    val target = target as NearestMerchantCardUiModel
                    var p0 = p0
                    var p1 = p1

                    p0 = p0 as Composer
                    p1 = p1 as Int
                    // The card's image, drawn with the caller's composer and changed flags.
                    val it = target
                    // A composable lambda takes a composer and changed flags as extra parameters
                    // at run time, so the cast below lets it be called directly with p0 and p1.
                    val content = @Composable {
                        AsyncImage(
                            model = it.imageUrl,
                            contentDescription = it.title,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(R.drawable.img_no_image),
                            error = painterResource(R.drawable.img_no_image),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    (content as (Composer, Int) -> Unit)(p0, p1)
                }
            }
            else -> {
                run {
                    val target = target as AcceptorFragment
                    var p0 = p0
                    var p1 = p1

                    p0 = p0 as StoryItemDto
                    p1 = p1 as Int
                    // A null title is logged as "null" because of toString. The index is the
                    // clicked position p1.
                    reportEventWithAttributes(
                        "store_story_opened",
                        Pair("story_title", p0.title.toString()),
                        Pair("story_index", p1)
                    )
                    // indexOf returns -1 when this story is not in adapterDataStories. The clicked
                    // position is stored separately below.
                    target.storySharedViewModel.lastPlayingStoryIndex =
                        target.storySharedViewModel.adapterDataStories.indexOf(p0)
                    target.storySharedViewModel.storyItem = p0
                    target.storySharedViewModel.storyId = p0.id
                    target.storySharedViewModel.storyTitle = p0.title
                    target.storySharedViewModel.storyPosition = p1
                    // This throws if the fragment is not attached to a MainActivity. The !! below
                    // throws when currentDestination is null.
                    val main: MainActivity = target.activity as MainActivity
                    // Navigation runs only while the acceptor screen is current, so a second click
                    // after leaving it does nothing.
                    if (main.currentDestination!!.equals("acceptorFragment")) {
                        target.findNavController().navigate(ActionOnlyNavDirections(R.id.acceptorStoryFragment))
                    }
                }
            }
        }
    }
}
