package com.norvivel.tara.features.home

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.room.Room
import app.config.db.ConfigApi
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.dispatch.UserApiService
import com.google.gson.GsonBuilder
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthRepositoryImpl
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthTokenPrefManagerImp
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.ConfigDeserializer
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.accountBarcode.AccountBarcodeViewModel
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.warrenstrange.googleauth.GoogleAuthenticator
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import org.robolectric.shadows.ShadowDialog
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** The home tab: the signed-in user's cards from the server's base info, and the services of the active card. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val session = StubSession()
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, TaraDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() { session.stop(); db.close() }

    /** MainActivity on the home tab, its view models on the stub server (accounts in Room, still empty). */
    private fun openHome(): HomeFragment {
        val prefs = app.getSharedPreferences("home-test", 0).apply { edit().putString("mobile", session.mobile).commit() }
        val tokens = AuthTokenPrefManagerImp(prefs).apply { setAccessTokenAvailable() }
        val configs = Retrofit.Builder().baseUrl(session.server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(ConfigDto::class.java, ConfigDeserializer()).create()))
            .build().create(ConfigApi::class.java).let { runBlocking { it.getAllAppConfigs("app", 896, "android") } }
        val config = api<ConfigRepository> { name, _ ->
            when (name) {
                "fetchAccountServices" -> MutableLiveData(configs.first { it.group == "accountServices" }.value as AccountServiceDto)
                "fetchParamsInfo" -> MutableLiveData(configs.filter { it.group == "params" }.map { it.value as ParamDto })
                "fetchTimesInfo" -> MutableLiveData(configs.first { it.group == "timeLimits" }.value)
                else -> MutableLiveData<Any>()
            }
        }
        // Accounts go through the app's Room table; the user and options tables are not read here.
        val users = session.api(UserApiService::class.java)
        val accounts = db.accountsDao()
        val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, m, args ->
            @Suppress("UNCHECKED_CAST")
            when (m.name) {
                "getBaseInfo" -> runBlocking { ApiResponseWrapper.Success(users.getBaseInfo(args[0] as String)) }
                "saveAccountsInfo" -> { accounts.clear(); accounts.insertAll(args[0] as List<AccountDto>) }
                "fetchAccountsInfo" -> accounts.observeAccountsAscending()
                else -> MutableLiveData<Any>()
            }
        } as ProfileRepository
        val activity = startMain(module {
            viewModel { HomeViewModel(profile, config, api { _, _ -> }, api { _, _ -> }, prefs, api { _, _ -> }, api { _, _ -> }, api { _, _ -> }, api { _, _ -> }) }
            viewModel { MainActivityViewModel(db, prefs, AuthRepositoryImpl(tokens), api { _, _ -> }, api { _, _ -> }) }
            viewModel { LoginViewModel(api { _, _ -> }, AuthRepositoryImpl(tokens), profile, prefs, api { _, _ -> }) }
            viewModel { AccountBarcodeViewModel(config, prefs, api { _, _ -> }, NetworkHandler(app)) }
        })
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.findNavController(R.id.navHostFragment).navigate(R.id.homeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun withoutAccountsABlockingDialogClosesTheApp() {
        val home = openHome()
        // The accounts are read off the main thread; wait for the dialog that their absence brings.
        val end = System.currentTimeMillis() + 30_000
        while (ShadowDialog.getLatestDialog() !is BlockingErrorDialog && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowDialog.getLatestDialog() as BlockingErrorDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnRetry).performClick()
        assertTrue(home.requireActivity().isFinishing)
    }

    @Test
    fun homeShowsTheCardsAndTheActiveCardsServices() {
        val home = openHome()
        val activity = home.requireActivity()
        val load = home.viewModel.getBaseInfo()
        val end = System.currentTimeMillis() + 30_000
        // Each store of the accounts makes the last card active anew: the load has stored them before a card is chosen.
        while ((!load.isCompleted || home.binding!!.accountServices.adapter!!.itemCount == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // A new user has the main wallet and the BNPL credit account; the last card is active.
        assertEquals(2, home.cardsAdapter.itemCount)
        assertEquals(home.accountList.last(), home.viewModel.selectedAccount)
        // The configured services show, its own among them; the account's management services (status 3) do not.
        val shown = home.binding!!.accountServices.adapter as AccountServiceNewAdapter
        val services = (0 until shown.itemCount).map { shown.getItem(it).name }
        assertEquals("credit", home.viewModel.selectedAccount!!.accountType)
        assertTrue(services.containsAll(listOf("bnpl", "cashOut")) && services.none { it in setOf("lockAccount", "reportLostAccount", "freezeAccount") })
        assertEquals(View.VISIBLE, home.binding!!.actionChatBot.visibility)

        // A shake on the (enabled) wallet card opens its payment barcode: prefix, account number, TOTP code.
        home.onActiveCardChange(0)
        home.hearShake()
        fun sheets() = home.childFragmentManager.fragments.plus(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments)
            .filterIsInstance<AccountBarcodeBottomSheet>()
        // The code comes from the TOTP flow that the sheet collects once its view is there.
        while (sheets().singleOrNull()?.view?.let { sheets().single().binding.code.text.isNotEmpty() } != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        val sheet = sheets().single()
        val wallet = home.accountList[0]
        val totp = GoogleAuthenticator(GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder().setTimeStepSizeInMillis(30_000).build())
            .getTotpPassword(wallet.secretInfo.key).toString().padStart(6, '0')
        assertEquals("tara:" + wallet.accountNumber + totp, sheet.binding.code.text.toString().replace(" ", ""))
    }
}
