/*
 * Encodes a latitude and longitude into a base-32 GeoHash string with the ch.hsr.geohash library,
 * checking ranges first. encode throws IllegalArgumentException on out-of-range input, while
 * encodeOrNull turns any failure into null.
 */
package com.norvivel.tara.appUtilities.util.location

import ch.hsr.geohash.GeoHash

object GeoHashUtils {

    @Suppress("MemberVisibilityCanBePrivate")
    fun encode(latitude: Double, longitude: Double, precision: Int = 6): String {
        require(latitude in -90.0..90.0) { "Latitude must be between -90 and 90. latitude=$latitude" }
        require(longitude in -180.0..180.0) { "Longitude must be between -180 and 180. longitude=$longitude" }
        // Precision is the character length of the result, and the default 6 gives a six-character
        // hash.
        require(precision in 1..12) { "GeoHash precision must be between 1 and 12. precision=$precision" }

        return GeoHash.withCharacterPrecision(latitude, longitude, precision).toBase32()
    }

    fun encodeOrNull(
        latitude: Double,
        longitude: Double,
        precision: Int = 6,
    ): String? {
        // runCatching also catches failures thrown by the library, not only the require checks.
        return runCatching { encode(latitude, longitude, precision) }.getOrNull()
    }
}
