package com.norvivel.tara.features.acceptors

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterMerchantDetailsSheet
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.fidilio.FidilioBannerBottomSheet
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The acceptors tab, opened by the bottom bar's tap, takes its jobs from the server's content: search, stories, show-alls,
 * malls. The new acceptors tab (no opener in the first commit: opened by graph name) composes its blocks from the server's
 * content; its items take taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h6000dp")
class AcceptorTabScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private lateinit var main: MainActivity
    private var shown = emptyList<String>()

    /** Closes the tab and lets the main looper run what the compose dispatcher still has queued (it posts once for its whole queue). */
    @After
    fun close() {
        if (!::main.isInitialized) return
        main.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do { check(System.currentTimeMillis() < end) { "not shown: $shown" }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) } while (!done())
    }

    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    /** The semantics nodes of the tab's compose views, depth first. */
    private fun nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        val views = generateSequence(listOf(screen().requireView())) { vs -> vs.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten()
        return views.filterIsInstance<ViewRootForTest>().flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The acceptors tab of a signed-in user (the PIN screen's view model has stored their profile and the app's configs), once [text] shows on it. */
    private fun openTab(text: String) {
        AppBackend.signIn("09121234568")
        // The PIN screen's view model's loads (configs, base info, accounts) have stored what they fetched (no coroutine of its scopes runs) before the app starts.
        GlobalContext.get().get<AuthorizationViewModel>().awaitLoads()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        until { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.newAcceptorFragment)
        until { shown = nodes().map { it.text() }.filter { it.isNotEmpty() }; text in shown }
    }

    /** Taps the node showing [text] as a user would: the click of it or of the nearest clickable around it. */
    private fun tap(text: String) {
        val node = nodes().first { it.text() == text }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    }

    /** The acceptors tab as a user opens it: signed in, MainActivity past the splash, home's bottom bar's Acceptors tapped. */
    private fun onTab(job: UserFlow.(AcceptorFragment) -> Unit) = UserFlow { AppBackend.signIn("09121234568") }.use { f ->
        f.tab(R.id.acceptorFragment)
        f.job(f.shown(AcceptorFragment::class.java))
    }

    /** On a screen tall enough for every block, the business-lines block shows the server's food merchants under its title. */
    @Test
    fun theBusinessLinesBlockShowsTheServersLines() {
        openTab("Food delivery")
        assertEquals(listOf("Golden Bakery", "Apple Cafe", "Food Express", "Nuts and Sweets"), shown.drop(shown.indexOf("Food delivery") + 1).take(4))
    }

    /** A merchant tapped in the top-merchants block opens its brand profile: the server's name for it and the two wallets it takes. */
    @Test
    fun aTappedMerchantOpensItsBrandProfile() {
        openTab("Top merchants")
        val merchant = shown.drop(shown.indexOf("Top merchants") + 1).first { it.matches(Regex("[A-Za-z ]+")) }
        tap(merchant)
        until { (screen() as? BrandProfileFragment)?.view != null }
        val profile = screen() as BrandProfileFragment
        until { profile.binding?.tvTitle?.text?.toString() == merchant && profile.walletAdapter.itemCount == 2 }
    }

    /**
     * The tab's search box opens the search: typed words give the server's suggestions and merchants as rows; a tapped
     * suggestion gives its products and merchants as rows, a tapped product opens its merchant's page, the last of more than fit too, once scrolled to; the search stays in the history.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun searchShowsSuggestionsResultsAndHistory() = onTab { tab ->
        tap(tab.binding!!.searchView)
        val search = shown(SearchAcceptorFragment::class.java)
        val b = search.binding!!
        fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)?.itemView
        b.searchViewAcceptors.queryEditText.setText("Food")
        until("suggestions") { b.layoutSuggestion.rvSearchSuggestion.row(0) != null && b.layoutSuggestion.rvAcceptors.row(0) != null }
        b.layoutSuggestion.rvSearchSuggestion.row(0)!!.performClick()
        until("results") { search.currentState == "result" && b.layoutResult.rvSearchResult.adapter === search.productAdapter && b.layoutResult.rvSearchResult.row(0) != null && b.layoutResult.rvAcceptors.row(0) != null }
        assertEquals("Food and drink", b.searchViewAcceptors.queryEditText.text.toString())
        b.layoutResult.rvSearchResult.row(0)!!.performClick()
        val opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!
        assertTrue(opened, opened.matches(Regex("https://[a-z-]+\\.example/p/\\d+")))
        // More results than fit on a phone's screen: the last one scrolls wholly into view and opens its page.
        val rows = b.layoutResult.rvSearchResult.apply { scrollToPosition(search.productAdapter.itemCount - 1) }
        until("the last result") { rows.row(search.productAdapter.itemCount - 1) != null }
        val last = rows.row(search.productAdapter.itemCount - 1)!!
        assertTrue(Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height })
        last.performClick()
        assertTrue(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.matches(Regex("https://[a-z-]+\\.example/p/\\d+")))
        b.btnClose.performClick()
        until("history") { b.layoutHistory.rvSearchHistory.row(0) != null }
        assertEquals(1, b.layoutHistory.rvSearchHistory.adapter!!.itemCount)
    }

    /** A story tapped on the tab opens the player, which plays the stories through and closes; the server has the story seen. */
    @Test
    fun aTappedStoryPlaysAndIsSeen() = onTab { tab ->
        until("the server's stories") { tab.binding!!.rvStories.adapter === tab.storyAdapter && tab.storyAdapter.itemCount > 0 }
        val story = tab.storyAdapter.currentList[0]
        val opened = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, d, _ -> opened += d.id }
        tap(row(tab.binding!!.rvStories, 0))
        until("story ${story.id} seen") { R.id.storyPlayerFragment in opened && nav.currentDestination?.id == R.id.acceptorFragment && "story ${story.id} seen by 09121234568" in AppBackend.server.log() }
    }

    /** The brands of the acceptor listing's rows, once it shows the server's. */
    private fun UserFlow.listingBrands(): List<String?> {
        val rows = shown(AcceptorListingFragment::class.java).binding!!.rvAcceptors
        until("the listing's rows") { (rows.adapter as? AcceptorListingAdapter)?.itemCount?.let { it > 0 } == true }
        return (rows.adapter as AcceptorListingAdapter).let { a -> (0 until a.itemCount).map { a.getItem(it).brand } }
    }

    /** The fashion and restaurant blocks show the server's merchants; each of the four show-alls (best section, fashion, restaurants, shopping centres) opens the listing of its key. */
    @Test
    fun theShowAllsOpenTheServersListings() = onTab { first ->
        until("the fashion and restaurant blocks") { first.fashionTagAdapter.itemCount > 0 && first.restaurantTagAdapter.itemCount > 0 }
        val showAlls = listOf<AcceptorFragment.() -> View>({ row(binding!!.rvAcceptorSection, 0).findViewById(R.id.action_show_all) },
            { binding!!.actionShowAllFashionTag }, { binding!!.actionShowAllRestaurantTag }, { binding!!.actionShowAllCenters })
        val listings = showAlls.map { showAll ->
            val tab = shown(AcceptorFragment::class.java)
            until("the sections") { tab.binding!!.rvAcceptorSection.adapter === tab.acceptorSectionAdapter && tab.acceptorSectionAdapter.itemCount > 0 }
            tap(tab.showAll())
            listingBrands().also { nav.popBackStack() }
        }
        assertEquals(4, listings.distinct().size)
    }

    /** A mall tapped on the tab opens its profile with the server's name for it. */
    @Test
    fun aTappedMallOpensItsProfile() = onTab { tab ->
        until("the malls") { tab.shoppingCenterAdapter.itemCount > 0 }
        val mall = tab.shoppingCenterAdapter.currentList[0]
        tap(row(tab.binding!!.rvShoppingCenter, 0))
        val profile = shown(BrandProfileFragment::class.java)
        until("${mall.name}'s profile") { profile.binding?.tvTitle?.text?.toString() == mall.name }
    }

    /** The tab's first banner opens its sheet with the server's banner; Start opens the story player at the banner's story. */
    @Test
    fun theBannerOpensItsSheetAndStartOpensItsStory() = onTab { tab ->
        until("the banners") { tab.binding!!.imgBanner1.visibility == View.VISIBLE }
        tap(tab.binding!!.imgBanner1)
        val sheet = shown(FidilioBannerBottomSheet::class.java)
        assertEquals("Start", sheet.binding.btnStart.getText().toString())
        tap(sheet.binding.btnStart)
        until("the story player") { nav.currentDestination?.id == R.id.storyPlayerFragment }
        assertEquals(sheet.args.bannerItem.linkedStoryId, nav.currentBackStackEntry?.arguments?.getLong("initialStoryId"))
    }

    /** The tab's more-categories label lists the server's tags; a tapped tag becomes the acceptor filter and the list closes. */
    @Test
    fun aTappedTagBecomesTheCategoryFilter() = onTab { tab ->
        val tags = ViewModelProvider(activity)[MoreTagSharedViewModel::class.java].tags
        until("the server's tags") { tags.size > 1 }
        tap(tab.binding!!.labelMoreTags)
        tap(row(shown(MoreTagFragment::class.java).binding!!.rvMoreTag, 1))
        until("the list closed") { nav.currentDestination?.id == R.id.acceptorFragment }
        val filter = ViewModelProvider(activity)[FilteringAcceptorsSharedViewModel::class.java]
        assertEquals(listOf("MERCHANT_CATEGORIES", tags[1].key, tags[1].name), listOf(filter.merchantFilterRootType, filter.merchantFilterData, filter.title))
    }

    private fun showAllOf(title: String) {
        // The blocks load one by one: waits for the show-all next to the block's title.
        fun showAll() = nodes().dropWhile { it.text() != title }.drop(1).firstOrNull { it.text().isNotEmpty() }?.takeIf { it.text() == "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647" }
        until { showAll() != null }
        val node = showAll()!!
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    }

    /** Each block's "show all" opens its listing with the server's items: the top merchants, the products, the shopping centres. */
    @Test
    fun theBlocksShowAllOpenTheirListings() {
        openTab("Palladium Mall")
        val nav = main.findNavController(R.id.navHostFragment)
        for ((block, item) in listOf("Top merchants" to "Food Express", "Products" to "Golden Bakery", "Shopping centres" to "Citycenter")) {
            showAllOf(block)
            until { screen() !is NewAcceptorFragment && screen().view != null && nodes().any { it.text() == item } }
            nav.popBackStack()
            until { screen() is NewAcceptorFragment && nodes().any { it.text() == "Palladium Mall" } }
        }
    }

    /** A shopping centre's card counts the merchants its icons leave out: Palladium Mall has four, three listed, so "۱+". */
    @Test
    fun aShoppingCentreCardCountsItsOtherMerchants() {
        openTab("Palladium Mall")
        assertTrue(shown.toString(), "\u06F1+" in shown)
    }

    /** A shopping centre tapped in its block opens its detail, which lists the centre's merchants; a merchant tapped there opens its sheet. */
    @Test
    fun aTappedShoppingCentreListsItsMerchants() {
        openTab("Palladium Mall")
        tap("Palladium Mall")
        until { (screen() as? ShoppingCenterDetailsFragment)?.binding?.rvMerchants?.findViewHolderForAdapterPosition(3) != null }
        val mall = screen() as ShoppingCenterDetailsFragment
        assertEquals(4, mall.adapter!!.itemCount)
        mall.binding!!.rvMerchants.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { (screen() as? ShoppingCenterMerchantDetailsSheet)?.view != null }
        assertEquals(mall.adapter!!.currentList[1].title, (screen() as ShoppingCenterMerchantDetailsSheet).binding.tvTitle.text.toString())
    }
}
