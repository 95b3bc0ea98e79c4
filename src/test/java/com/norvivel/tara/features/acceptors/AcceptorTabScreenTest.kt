package com.norvivel.tara.features.acceptors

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
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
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

/** The acceptors tab opened from MainActivity composes its blocks (the pull-to-refresh box's list) from the server's content; its items take taps. */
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

    /** The acceptors tab of a signed-in user (the PIN screen's view model has stored their profile), once [text] shows on it. */
    private fun openTab(text: String) {
        AppBackend.signIn("09121234568")
        GlobalContext.get().get<AuthorizationViewModel>()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { main.getSharedPreferences("AppSharedPreferences", 0).contains("mobileId") }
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
     * The search box opens the search: typed words give the server's suggestions and merchants as rows; a tapped suggestion
     * gives its products and merchants as rows, a tapped product opens its merchant's page; the search stays in the history.
     */
    @Test
    fun searchShowsSuggestionsResultsAndHistory() {
        openTab("Search merchants and products")
        tap("Search merchants and products")
        until { screen() is SearchAcceptorFragment && screen().view != null }
        val search = screen() as SearchAcceptorFragment
        val b = search.binding!!
        fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)?.itemView
        b.searchViewAcceptors.queryEditText.setText("Food")
        until { b.layoutSuggestion.rvSearchSuggestion.row(0) != null && b.layoutSuggestion.rvAcceptors.row(0) != null }
        b.layoutSuggestion.rvSearchSuggestion.row(0)!!.performClick()
        until { search.currentState == "result" && b.layoutResult.rvSearchResult.row(0) != null && b.layoutResult.rvAcceptors.row(0) != null }
        assertEquals("Food and drink", b.searchViewAcceptors.queryEditText.text.toString())
        b.layoutResult.rvSearchResult.row(0)!!.performClick()
        val opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!
        assertTrue(opened, opened.matches(Regex("https://[a-z-]+\\.example/p/\\d+")))
        b.btnClose.performClick()
        until { b.layoutHistory.rvSearchHistory.row(0) != null }
        assertEquals(1, b.layoutHistory.rvSearchHistory.adapter!!.itemCount)
    }

    /** A story tapped in the stories block opens the player, which plays its pages through and closes; the server has the story seen. */
    @Test
    fun aTappedStoryPlaysAndIsSeen() {
        openTab("new")
        val opened = mutableListOf<Int>()
        main.findNavController(R.id.navHostFragment).addOnDestinationChangedListener { _, d, _ -> opened += d.id }
        tap("new")
        until { R.id.storyPlayerFragment in opened && screen() is NewAcceptorFragment && AppBackend.server.log().any { it == "story 1 seen by 09121234568" } }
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

    /** A shopping centre tapped in its block opens its detail, which lists the centre's merchants. */
    @Test
    fun aTappedShoppingCentreListsItsMerchants() {
        openTab("Palladium Mall")
        tap("Palladium Mall")
        until { (screen() as? com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment)?.binding?.rvMerchants?.findViewHolderForAdapterPosition(3) != null }
        assertEquals(4, (screen() as com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment).adapter!!.itemCount)
    }
}
