package com.norvivel.tara.features.acceptors

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.MerchantAcceptorApi
import app.config.db.ConfigRepository
import app.data.installment.InstallmentApi
import app.discount.api.DiscountApi
import app.repository.NavigationEvent
import com.google.gson.Gson
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.discount.DiscountCodesRepositoryImpl
import com.norvivel.tara.data.installment.InstallmentRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.merchants.redesign.dynamic.AcceptorDynamicContentRepositoryImpl
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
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

/** The acceptors tab's view model against the stub server and the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptorTabTest {
    private val session = StubSession()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("acceptor-tab", Context.MODE_PRIVATE).apply { edit().clear().putLong("mobileId", 7L).commit() }
    private var storedParams = emptyList<ParamDto>()
    /** The stored params (their DAOs are not built yet); the repository's own default members run as written. */
    private val config = Proxy.newProxyInstance(ConfigRepository::class.java.classLoader, arrayOf(ConfigRepository::class.java)) { p, m, args ->
        when {
            m.isDefault -> InvocationHandler.invokeDefault(p, m, *args)
            m.name == "suspendFetchParamsInfo" -> storedParams
            else -> error("${m.name} not expected")
        }
    } as ConfigRepository
    private val merchants = session.api(MerchantAcceptorApi::class.java)
    private val vm = NewAcceptorViewModel(prefs, AcceptorsRepositoryImpl(merchants, userDao = noUser, pref = prefs),
        AcceptorDynamicContentRepositoryImpl(merchants), DiscountCodesRepositoryImpl(session.api(DiscountApi::class.java)), config,
        InstallmentRepositoryImpl(session.api(InstallmentApi::class.java)))

    private val noUser get() = object : UserDao() {
        override fun clear() = no(); override fun update(item: UserDto) = no(); override fun update(items: List<UserDto>) = no()
        override fun updateAccount(accountNumber: String, newBalance: String) = no(); override fun updateEnable(accountNumber: String, newVale: Boolean) = no()
        override fun insert(item: UserDto) = no(); override fun insertAll(items: List<UserDto>) = no()
        override fun fetchUserInfo(): LiveData<UserDto?> = no(); override suspend fun suspendFetchingUserInfo(): UserDto? = no()
        override fun getAccountByAccountNumber(accountNumber: String): LiveData<AccountDto?> = no()
    }

    private fun no(): Nothing = error("not expected")

    @After
    fun stop() {
        session.stop()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done()) { "not reached: ${vm.state.value}" }
    }

    private fun navigationAfter(action: AcceptorIntent): NavigationEvent? {
        val events = mutableListOf<NavigationEvent>()
        val job = vm.viewModelScope.launch { vm.navigationEvents.collect { events += it } }
        vm.sendAction(action)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        job.cancel()
        return events.firstOrNull()
    }

    @Test
    fun screenStartLoadsTitleCategoriesAndTheFirstBlockWindow() {
        storedParams = listOf(Gson().fromJson("""{"searchBoxTitle":" Search 900 shops "}""", ParamDto::class.java))
        vm.sendAction(AcceptorIntent.ScreenStarted)
        await { vm.state.value.blocks.isNotEmpty() && vm.state.value.blocks.none { it.loadState == AcceptorBlockLoadState.Loading } }
        val state = vm.state.value
        assertEquals("Search 900 shops", state.searchBoxTitle)
        assertTrue(state.categories.isNotEmpty())
        assertFalse(state.isCategoriesLoading)
        assertEquals(8, state.blocks.size)
        assertTrue("the merchant slider block is filled", state.blocks.single { it.block.componentType == "MERCHANT_SLIDER" }.loadState == AcceptorBlockLoadState.Loaded)
    }

    @Test
    fun refreshEndsOnlyWhenAllFourLoadsReported() {
        vm.sendAction(AcceptorIntent.Refresh)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.isRefreshing.value)
        await { !vm.isRefreshing.value }
        assertEquals(AcceptorUiState.DEFAULT_SEARCH_BOX_TITLE, vm.state.value.searchBoxTitle)
    }

    @Test
    fun discountCodeTapOpensOnboardingOnlyTheFirstTime() {
        assertEquals(AcceptorUiNavigation.NavigateToDiscountOnboarding, navigationAfter(AcceptorIntent.DiscountCodeClicked))
        assertEquals(AcceptorUiNavigation.NavigateToDiscountCodes, navigationAfter(AcceptorIntent.DiscountCodeClicked))
    }
}
