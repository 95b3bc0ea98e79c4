package com.norvivel.tara.features.acceptors

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.acceptors.mlp.MerchantListingFragment
import com.norvivel.tara.features.acceptors.plp.ProductListingFragment
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingFragment
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The new acceptors tab (no opener in the first commit: opened by graph name from MainActivity, for a user signed in on the
 * stub server): its top section, its pull to refresh, and the rows of the listings that its blocks' show-alls open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h6000dp")
class AcceptorTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun UserFlow.screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    /** The semantics nodes of the screen's compose views, depth first. */
    private fun UserFlow.nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        val views = generateSequence(listOf(screen().view ?: return emptyList())) { vs -> vs.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten()
        return views.filterIsInstance<ViewRootForTest>().flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Taps the node showing [text], once shown, as a user would: the click of it or of the nearest clickable around it. */
    private fun UserFlow.tapText(text: String) {
        until(text) { nodes().any { it.text() == text } }
        generateSequence(nodes().first { it.text() == text }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    }

    /** The new tab of [mobile], signed in (the PIN screen's view model has stored their profile), once [text] shows on it. */
    private fun onNewTab(mobile: String, text: String, job: UserFlow.(NewAcceptorFragment) -> Unit) {
        val f = UserFlow { AppBackend.signIn(mobile) }
        try {
            f.until("the stored profile") { f.activity.getSharedPreferences("AppSharedPreferences", 0).contains("mobileId") }
            // The tab reads its search title from the stored params once, when it opens.
            f.until("the stored params") { runBlocking(Dispatchers.IO) { GlobalContext.get().get<ConfigRepository>().suspendFetchParamsInfo() }.orEmpty().isNotEmpty() }
            f.nav.navigate(R.id.newAcceptorFragment)
            f.until(text) { (f.screen() as? NewAcceptorFragment)?.view != null && f.nodes().any { it.text() == text } }
            f.job(f.screen() as NewAcceptorFragment)
        } finally {
            // Lets the compose dispatcher run what it still has queued once the activity has gone (it posts once for its whole queue).
            f.close()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** The search box shows the server's title; a tapped category lists the server's merchants of it; the discount button opens the onboarding on the first tap, the discount codes on the next. */
    @Test
    fun theTopSectionShowsTheServersTitleAndOpensACategoryAndTheDiscountOnboarding() = onNewTab("09121110071", "Search merchants and products") {
        tapText("Fashion")
        val rows = shown(AcceptorListingFragment::class.java).binding!!.rvAcceptors
        until("the fashion merchants") { (rows.adapter as? AcceptorListingAdapter)?.itemCount?.let { it > 0 } == true }
        assertEquals(setOf("Mode House", "Rose Beauty"), (rows.adapter as AcceptorListingAdapter).let { a -> (0 until a.itemCount).map { a.getItem(it).brand }.toSet() })
        nav.popBackStack()
        val discount = RuntimeEnvironment.getApplication().getString(R.string.acceptor_discount_code_button_label)
        tapText(discount)
        shown(DiscountOnboardingFragment::class.java)
        nav.popBackStack()
        tapText(discount)
        shown(DiscountCodesFragment::class.java)
    }

    /** A pull down the tab refreshes it: the refresh ends once its four loads (title, categories, discount count, blocks) have answered. */
    @Test
    fun aPullRefreshesTheTabAndTheRefreshEnds() = onNewTab("09121110072", "Top merchants") { tab ->
        val seen = mutableListOf<Boolean>()
        val watch = MainScope().apply { launch { tab.viewModel.isRefreshing.collect { seen += it } } }
        val view = generateSequence(listOf(tab.requireView())) { vs -> vs.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it is ViewRootForTest } as View
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, dt: Long) {
            MotionEvent.obtain(t, t + dt, action, view.width / 2f, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 200f, 0)
        for (i in 1..30) touch(MotionEvent.ACTION_MOVE, 200f + i * 25, i * 16L)
        touch(MotionEvent.ACTION_UP, 950f, 31 * 16L)
        until("the refresh's end") { seen.lastOrNull() == false && true in seen }
        watch.cancel()
    }

    /** A row of each listing opens its page: a top merchant its brand profile, a shopping centre its merchants, a product its page. */
    @Test
    fun eachListingsRowOpensItsPage() = onNewTab("09121110073", "Palladium Mall") {
        fun showAll(block: String) {
            until("$block's show all") { nodes().dropWhile { it.text() != block }.drop(1).firstOrNull { it.text().isNotEmpty() }?.text() == "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647" }
            val node = nodes().dropWhile { it.text() != block }.drop(1).first { it.text().isNotEmpty() }
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        }
        fun back() { nav.popBackStack(R.id.newAcceptorFragment, false); until("the tab") { screen() is NewAcceptorFragment && nodes().any { it.text() == "Palladium Mall" } } }
        showAll("Top merchants")
        shown(MerchantListingFragment::class.java)
        tapText("Food Express")
        val profile = shown(BrandProfileFragment::class.java)
        until("Food Express's profile") { profile.binding?.tvTitle?.text?.toString() == "Food Express" }
        back()
        showAll("Shopping centres")
        shown(ShoppingCenterListingFragment::class.java)
        tapText("Citycenter")
        val mall = shown(ShoppingCenterDetailsFragment::class.java)
        until("Citycenter's four merchants") { mall.adapter?.itemCount == 4 }
        back()
        showAll("Products")
        shown(ProductListingFragment::class.java)
        tapText("Golden Bakery")
        until("the product's page") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.dataString != null }
        assertEquals("https://nanvayi.example/p/9000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
