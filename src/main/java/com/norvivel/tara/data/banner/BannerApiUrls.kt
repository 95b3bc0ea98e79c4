/*
 * Relative banner endpoint paths built on one root; {banner-type} is a placeholder.
 */
package com.norvivel.tara.data.banner

class BannerApiUrls {
    companion object {
        const val rootPath = "tara-common/api/banner/v1"
        const val banners = "$rootPath/get-banner-by-banner-type/{banner-type}"
    }
}
