package com.norvivel.tara.features.merchants

import android.app.Application
import android.os.Looper
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.merchants.redesign.AcceptorListingResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorPage
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.data.merchants.redesign.FilterRequestDto
import com.norvivel.tara.data.merchants.redesign.VipAcceptor
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.MessageWrapper
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The acceptor listing: VIP acceptors come first, each acceptor's tags read as percentages, paging counts kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptorListingTest {
    @Test
    fun vipAcceptorsLeadAndTagsReadAsPercentages() {
        val asked = mutableListOf<FilterRequestDto>()
        val page = AcceptorPage(listOf(FeaturedAcceptor(2, null, null, "B", null, null, null, null, null, "[]", null, 4.0, null, "3")), 5, 41, 0, 10)
        val vip = VipAcceptor(null, 4.5, 1, null, null, """[{"key":"c","tag_value":10},{"key":"d","tag_value":5}]""", null, null, "A", 1, null, "7")
        val api = Proxy.newProxyInstance(AcceptorsApi::class.java.classLoader, arrayOf(AcceptorsApi::class.java)) { _, m, args ->
            check(m.name == "getAcceptorListing"); asked += args[0] as FilterRequestDto
            ApiResponseWrapperExtra.Success(AcceptorListingResponse(page, listOf(vip)))
        } as AcceptorsApi
        val vm = AcceptorListingViewModel(api)
        var result: List<AcceptorListingItem>? = null
        vm.acceptorListingResult.observeForever { response ->
            val page = ((response as? Response.SuccessResponseMessage<*>)?.data as? MessageWrapper<*>)?.singleData
            (page as? com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingResponse)?.let { result = it.data?.acceptors }
        }
        vm.getAcceptorListing(FilterRequestDto(0, filterData = "MOST_CASHBACK"))
        val end = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals("MOST_CASHBACK", asked.single().filterData)
        assertEquals(listOf(1L, 2L), result!!.map { it.id })
        assertEquals(listOf("10%, 5%", ""), result!!.map { it.tags })
        assertEquals(5 to 41, vm.totalPage to vm.count)
    }
}
