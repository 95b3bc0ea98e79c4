/*
 * Relative endpoint paths for home-screen requests, kept as compile-time constants in a companion
 * object; none starts with a slash.
 */
package com.norvivel.tara.data.home

class HomeApiUrls {
    companion object {
        const val homeBanner = "tara-common/api/banner/v1/get-banner-by-banner-type/HOME_SINGLE_BANNER"
        const val widget = "club/ellazo/home/app/v1/widget"
        const val categoryService = "club/ellazo/home/app/v1/category-service/list"
        const val bestAcceptors = "merchant/api/v1/acceptor/the-best"
    }
}
