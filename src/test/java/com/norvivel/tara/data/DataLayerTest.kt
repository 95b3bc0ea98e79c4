package com.norvivel.tara.data

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.database2.AppDatabase
import api.banner.BannerApi
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase
import com.norvivel.tara.data.banner.BannerRepositoryImpl
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.params.ParamsRepositoryImpl
import com.norvivel.tara.data.params.ParamsResponseDto
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import params.ParamsApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** Repositories against a loopback HTTP server, and the Room database the DAOs write to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""
    private var path = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                path = exchange.requestURI.path
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    @After
    fun stopServer() = server.stop(0)

    private inline fun <reified T> api(): T = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(T::class.java)

    @Test
    fun repositoryMapsTheServerResponse() = runBlocking {
        body = """[{"id":1,"key":"maxCashIn","value":"500","description":"limit"}]"""
        val result = ParamsRepositoryImpl(api<ParamsApi>(), Dispatchers.Unconfined).getParams()
        assertEquals("/settings/api/v1/parameter", path)
        assertEquals(listOf(ParamsResponseDto(1, "maxCashIn", "500", "limit")), (result as ApiResponseWrapper.Success).value)
    }

    @Test
    fun httpErrorsBecomeTheirFailureKinds() = runBlocking {
        val params = ParamsRepositoryImpl(api<ParamsApi>(), Dispatchers.Unconfined)
        suspend fun failure() = (params.getParams() as ApiResponseWrapper.Failure).apiError
        status = 403; body = """{"data":{"code":41,"message":"expired"}}"""
        assertEquals(41, (failure() as ApiError.AuthorizeFailure).internalError.code)
        status = 400; body = "not an error body"
        assertEquals(-1, (failure() as ApiError.ClientFailure).internalError.code)
        status = 503
        assertSame(ApiError.ServerFailure, failure())
        status = 200; body = """[{"id":"one"}]"""
        assertSame(ApiError.JsonParseFailure, failure())

        status = 400; body = """{"result":"7","description":"no banner","error":null}"""
        val banner = BannerRepositoryImpl(api<BannerApi>(), Dispatchers.Unconfined).getPaymentBanners("HOME")
        assertEquals("/tara-common/api/banner/v1/get-banner-by-banner-type/HOME", path)
        val error = (banner as ApiResponseWrapperExtra.Failure).apiError as ApiErrorExtra.ClientFailureExtra
        assertEquals(TopUpResponse("7", "no banner", null), error.internalError)
    }

    @Test
    fun roomStoresAndReadsWhatTheDaoWrites() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OnBoardScreenDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.onBoardingScreenDao()
        val item = OnBoardingItemDto(null, "Pay", "with one tap", "intro", "img", arrayListOf("a", "b"), arrayListOf(), 2)
        var seen: List<OnBoardingItemDto>? = null
        dao.fetchOnBoardingScreen().observeForever { seen = it }
        dao.insertAll(listOf(item))
        awaitUntil { seen?.size == 1 }
        assertEquals(item.copy(id = 1), seen!!.single())
        dao.clear()
        awaitUntil { seen!!.isEmpty() }
        db.close()
    }

    @Test
    fun taraDatabaseOpensWithItsSchema() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val tables = db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        assertEquals(true, tables.containsAll(listOf("User", "Accounts", "Params", "Turnovers", "AllBanners", "ProductSearchHistory")))
        assertSame(db, AppDatabase.getInstance(RuntimeEnvironment.getApplication()))
        db.close()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, done())
    }
}
