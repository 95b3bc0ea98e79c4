package com.norvivel.tara.data

import android.app.Application
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.data.search.ProductSearchApi
import app.messaging.api.MessageApi
import com.norvivel.tara.data.inAppMessaging.InAppMessagingRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorsRepositoryImpl
import com.norvivel.tara.features.JsonServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Lists the repositories page through the server: in-app messages and acceptors by keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagedListsTest {
    private val server = JsonServer()

    @After
    fun stop() = server.stop()

    private fun <T : Any> firstPage(flow: Flow<PagingData<T>>): List<T> = runBlocking {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(a: T, b: T) = a == b
            override fun areContentsTheSame(a: T, b: T) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.IO)
        val job = launch(Dispatchers.IO) { flow.collectLatest { differ.submitData(it) } }
        withTimeout(10_000) { while (differ.itemCount == 0) yield() }
        job.cancel()
        differ.snapshot().items
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

    @Test
    fun inAppMessagesPageByTenSortedByCreationTime() {
        server.answers["/messageapp/api/v1/client/all/list"] = 200 to """{"result":"0","clientMessageJsonObjectList":[
            {"id":2,"content":"later","createTimeTimeStamp":20},{"id":1,"content":"earlier","createTimeTimeStamp":10}]}"""
        val repo = InAppMessagingRepositoryImpl(server.api(MessageApi::class.java))
        assertEquals(listOf(1, 2), firstPage(repo.getAllMessages("G7")).map { it.id })
        assertEquals("/messageapp/api/v1/client/all/list?groupCode=G7&page=0&size=10", server.asked.single())
    }

    @Test
    fun acceptorsByKeywordAskFromPageZeroByFifty() {
        server.answers["/merchant/api/v1/acceptor/allAcceptorByKeyword"] = 200 to
            """{"result":"0","acceptorObjectList":[{"id":5,"title":"Pizza Roma"}]}"""
        // The keyword search reads no history: its DAOs (not generated yet) answer nothing.
        val repo = SearchAcceptorsRepositoryImpl(server.api(ProductSearchApi::class.java), unused(), unused())
        assertEquals(listOf("Pizza Roma"), firstPage(repo.getAllAcceptorByKeyword("pizza")).map { it.title })
        assertEquals("/merchant/api/v1/acceptor/allAcceptorByKeyword?keyword=pizza&page=0&size=50", server.asked.single())
    }
}
