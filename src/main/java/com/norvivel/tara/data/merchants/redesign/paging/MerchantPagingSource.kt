package com.norvivel.tara.data.merchants.redesign.paging

import app.api.merchant.MerchantAcceptorApi
import com.norvivel.tara.data.merchants.redesign.MerchantItem

/** An acceptor's branches, nearest to the user first, optionally filtered by name. */
class MerchantPagingSource(lat: Double?, lon: Double?, acceptorId: Long, query: String?, api: MerchantAcceptorApi) :
    PageNumberPagingSource<MerchantItem>(fetch = { page, size ->
        api.listMerchantsByAcceptor(lat, lon, page, size, acceptorId, query).merchantNearestObjectList
    })
