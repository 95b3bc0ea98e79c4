package com.norvivel.tara.features.merchants

import android.app.Application
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.MerchantListResponse
import com.norvivel.tara.features.await
import com.norvivel.tara.features.merchants.redesign.map.MerchantListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** An acceptor's branch list under the map loads page by page of 50 while pages remain of the total the server gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantListPagingTest {
    @Test
    fun pagesLoadOnlyWhileTheTotalHasMore() {
        val pages = mutableListOf<Int>()
        val api = Proxy.newProxyInstance(AcceptorsApi::class.java.classLoader, arrayOf(AcceptorsApi::class.java)) { _, method, args ->
            check(method.name == "getMerchantListByAcceptor")
            pages += args[2] as Int
            ApiResponseWrapperExtra.Success(MerchantListResponse("ok", "", "", 3, 120, 50))
        } as AcceptorsApi
        val model = MerchantListViewModel(api).apply { lat = 35.7; lng = 51.4 }

        model.geMerchants(0, 7)
        model.merchantsResult.await()
        assertEquals(120, model.count)
        model.geMerchants(3, 7)
        model.geMerchants(2, 7)
        model.merchantsResult.await()
        assertEquals(listOf(0, 2), pages)
    }
}
