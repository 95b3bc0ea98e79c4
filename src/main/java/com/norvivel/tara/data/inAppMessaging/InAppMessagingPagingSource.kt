/*
 * Loads pages of client messages for one group code from the message API for Paging. Each load
 * turns the page key into one request of NETWORK_PAGE_SIZE items and sorts the result by creation
 * time. It returns a page whose keys step by one, and network or HTTP failures become error
 * results instead of exceptions.
 */
package com.norvivel.tara.data.inAppMessaging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norvivel.tara.data.inAppMessaging.InAppMessagingRepositoryImpl.Companion.NETWORK_PAGE_SIZE
import com.norvivel.tara.data.inAppMessaging.InAppMessagingRepositoryImpl.Companion.STARTING_PAGE_INDEX
import app.messaging.api.MessageApi
import retrofit2.HttpException
import java.io.IOException

class InAppMessagingPagingSource(
    private val groupCode: String,
    private val api: MessageApi
) :
    PagingSource<Int, ClientMessageItem>() {

    init {
        Log.d("inAppMessaging", "instance ${hashCode()}")
    }

    // Orders messages by creation timestamp, missing timestamps first.
    private class CreateTimeComparator : Comparator<ClientMessageItem?> {
        override fun compare(x: ClientMessageItem?, y: ClientMessageItem?): Int =
            compareValues(x?.createTimeTimeStamp, y?.createTimeTimeStamp)
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ClientMessageItem> {
        return try {
            val pageIndex = params.key ?: STARTING_PAGE_INDEX
            val response = api.fetchMessageList(
                groupCode,
                pageIndex,
                NETWORK_PAGE_SIZE
            )
            val msgList: MutableList<ClientMessageItem> = ArrayList()
            // Sorting covers only this page, so order across pages still follows the server's
            // paging.
            msgList.addAll(
                response.clientMessageJsonObjectList.sortedWith(
                    CreateTimeComparator()
                )
            )
            // A short page ends the list: 7 items against a size of 10 give a null nextKey. A full
            // page of 10 assumes more, so a total that divides evenly costs one extra empty load.
            val nextKey =
                if (msgList.size < NETWORK_PAGE_SIZE) null else pageIndex + 1
            // prevKey is null only on the first page, so page 2 reports prevKey 1.
            LoadResult.Page(
                data = msgList,
                prevKey = if (pageIndex == STARTING_PAGE_INDEX) null else pageIndex - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Only IOException and HttpException are turned into errors; any other exception
            // propagates out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ClientMessageItem>): Int? {
        // For an anchor on page 3, prevKey 2 plus one gives 3. On the first page prevKey is null,
        // so nextKey 1 minus one gives 0. With no anchor the result is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
