/*
 * Builds relative pre-login API paths; sections resolves to
 * merchant/api/v1/app/pre-login/sections.
 */
package com.norvivel.tara.data.preLogin

class PreLoginApiUrls {
    companion object {
        const val rootPath = "merchant/api/v1/app/pre-login"
        const val sliderWithProducts = "$rootPath/slider-with-products"
        const val sections = "$rootPath/sections"
        const val tags = "$rootPath/tags"
    }
}
