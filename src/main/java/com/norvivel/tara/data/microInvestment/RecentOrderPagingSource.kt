package com.norvivel.tara.data.microInvestment

import app.valnovio.api.MicroInvestingApi
import com.norvivel.tara.data.merchants.redesign.paging.PageNumberPagingSource

/** Pages of a user's orders with one provider, 50 a page from page 0. */
class RecentOrderPagingSource(providerId: Long, profileId: Long, api: MicroInvestingApi) :
    PageNumberPagingSource<RecentOrderItem>(50, { page, size -> api.getRecentOrders(providerId, profileId, page, size).items })
