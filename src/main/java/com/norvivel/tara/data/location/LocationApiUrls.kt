/*
 * Relative endpoint paths that share one root prefix and have no leading slash.
 */
package com.norvivel.tara.data.location

class LocationApiUrls {
    companion object {
        const val rootPath = "club/ellazo/v1/location"
        const val provincesUrl = "$rootPath/provinces"
        const val citiesUrl = "$rootPath/cities"
        const val districtsUrl = "$rootPath/districts"
    }
}
