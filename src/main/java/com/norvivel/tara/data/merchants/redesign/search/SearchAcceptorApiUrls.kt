/*
 * Holds relative endpoint paths for merchant and product search. They are joined at compile time
 * from three roots: the v1 merchant API, the merchant API without a version segment, and the
 * product-search service.
 */
package com.norvivel.tara.data.merchants.redesign.search

class SearchAcceptorApiUrls {
    companion object {
        const val rootPath = "merchant/api/v1"
        const val rootPathV2 = "merchant/api"
        const val rootPathSearch = "merchant-product-search/api"
        const val allAcceptorByKeyword = "$rootPath/acceptor/allAcceptorByKeyword"
        /**
         * The extra v1 here comes after rootPath's own v1, giving
         * merchant/api/v1/acceptor/v1/all-filter.
         */
        const val allAcceptorByKeywordProductSearch = "$rootPath/acceptor/v1/all-filter"
        const val allAcceptorByKeywordProductSearchInTag =
            "$rootPath/acceptor/search-in-tag"
        const val popularKeyword = "$rootPath/acceptor/popularKeyword"
        const val suggestion = "$rootPath/acceptor/suggestion"
        /**
         * rootPathV2 has no version segment, so this path adds its own v1 after the keyword
         * resource.
         */
        const val ourSuggestedSearchUrl = "$rootPathV2/tara-suggested-search-keyword/v1/all"
        const val getProductUrl = "$rootPathSearch/product-search/v2/search"
        /**
         * Unlike the other product-search paths, this one has no version segment.
         */
        const val acceptorProfileProducts = "$rootPathSearch/product-search/search/product-in-acceptor"
        const val productItemClick = "$rootPathSearch/product-search-result/v1/item-click"
    }
}
