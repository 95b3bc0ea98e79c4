package com.norvivel.tara.features.acceptors

import android.app.Application
import android.content.Context
import android.os.Looper
import app.api.merchant.MerchantAcceptorApi
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.data.merchants.redesign.dynamic.AcceptorDynamicContentRepositoryImpl
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingArgs
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingIntent
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingViewModel
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.mlp.MerchantListingIntent
import com.norvivel.tara.features.acceptors.mlp.MerchantListingUiNavigation
import com.norvivel.tara.features.acceptors.mlp.MerchantListingViewModel
import com.norvivel.tara.features.acceptors.plp.ProductListingIntent
import com.norvivel.tara.features.acceptors.plp.ProductListingViewModel
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingIntent
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingUiNavigation
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingViewModel
import androidx.lifecycle.viewModelScope
import app.repository.NavigationEvent
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The acceptor listing screens' view models against the stub server's dynamic content endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptorListingTest {
    private val session = StubSession()
    private val content = AcceptorDynamicContentRepositoryImpl(session.api(MerchantAcceptorApi::class.java))
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        .apply { edit().putLong("mobileId", 7L).commit() }

    @After
    fun stop() = session.stop()

    private fun args(provider: String?, vararg params: String) =
        DynamicListingArgs("list", 5L, 3L, provider, params.toList(), "DYNAMIC", "SLIDER", 1)

    private fun <S : UiState, A : MviAction> BaseMviViewModel<S, A>.awaitState(done: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 30_000
        while (!done(state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value.also { check(done(it)) { "state not reached: $it" } }
    }

    private fun <S : UiState, A : MviAction> BaseMviViewModel<S, A>.navigationAfter(action: A): NavigationEvent? {
        val events = mutableListOf<NavigationEvent>()
        val job = viewModelScope.launch { navigationEvents.collect { events += it } }
        sendAction(action)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        job.cancel()
        return events.firstOrNull()
    }

    @Test
    fun merchantListingLoadsAPageAndOpensTheTappedBrand() {
        val vm = MerchantListingViewModel(prefs, content)
        vm.sendAction(MerchantListingIntent.ScreenStarted(args("merchant", "profileId")))
        val state = vm.awaitState { !it.isInitialLoading && it.merchants.isNotEmpty() }
        assertFalse(state.isError)
        assertFalse("a page shorter than 50 ends paging", state.hasMore)
        assertTrue(state.merchants.all { it.title.isNotBlank() })

        assertEquals(
            MerchantListingUiNavigation.NavigateToBrandProfile(state.merchants[1].id),
            vm.navigationAfter(MerchantListingIntent.MerchantClicked(state.merchants[1], 1))
        )
    }

    @Test
    fun aListingWhoseRequiredQueryValueIsMissingFailsWithoutARequest() {
        val vm = MerchantListingViewModel(prefs.also { it.edit().remove("mobileId").commit() }, content)
        vm.sendAction(MerchantListingIntent.ScreenStarted(args("merchant", "profileId")))
        assertTrue(vm.awaitState { it.isError }.merchants.isEmpty())
    }

    @Test
    fun shoppingCentreListingPagesByTenAndOpensACentre() {
        val vm = ShoppingCenterListingViewModel(content)
        vm.sendAction(ShoppingCenterListingIntent.ScreenStarted(args("shopping_center")))
        val state = vm.awaitState { !it.isInitialLoading && it.items.isNotEmpty() }
        assertTrue(state.items.all { it.name.isNotBlank() && it.merchants.size <= it.merchantCount })

        assertEquals(
            ShoppingCenterListingUiNavigation.NavigateToShoppingCenterDetails(state.items[0].id),
            vm.navigationAfter(ShoppingCenterListingIntent.ShoppingCenterClicked(state.items[0], 0))
        )
    }

    @Test
    fun productListingMapsPricesAndDiscounts() {
        val vm = ProductListingViewModel(prefs, content)
        vm.sendAction(ProductListingIntent.ScreenStarted(args("product", "blockId")))
        val products = vm.awaitState { !it.isInitialLoading && it.products.isNotEmpty() }.products
        assertTrue(products.all { it.title.isNotBlank() && it.productUrl != null })
        assertTrue(products.all { it.hasDiscount == ((it.discountPercent ?: 0) > 0) })
    }

    @Test
    fun branchListingWithoutAProviderTypeShowsTheError() {
        val vm = BranchListingViewModel(prefs, content)
        vm.sendAction(BranchListingIntent.ScreenStarted(BranchListingArgs(args(" "), 35.6997, 51.338, 2)))
        val state = vm.awaitState { it.isError }
        assertFalse(state.isInitialLoading)
        assertTrue(state.branches.isEmpty())
    }
}
