/*
 * Builds the query-parameter map for a dynamic listing request from its arguments, paging and
 * location inputs, or returns null when any required value is missing. Page and size are always
 * included. Each other key is added only when it appears in the args' queryParams, and every such
 * key must resolve to a usable value or the whole build fails.
 */
package com.norvivel.tara.data.acceptors.dynamic

import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs

object DynamicListingQueryBuilder {

    fun build(
        args: DynamicListingArgs,
        profileId: Long?,
        page: Int,
        size: Int,
        geoHash: String? = null,
        camGeoHash: String? = null,
        distance: Int? = null
    ): Map<String, String>? {
        // A negative page, or a size of zero or less, yields null before any parameter is checked.
        if (page < 0 || size <= 0) return null
        val p = args.queryParams

        val out = mutableMapOf<String, String>()
        out["page"] = page.toString()
        out["size"] = size.toString()

        if (p.contains("contentId")) {
            val contentId = args.contentId ?: return null
            out["contentId"] = contentId.toString()
        }

        if (p.contains("profileId")) {
            // A missing or non-positive profile id makes the query invalid
            val id = profileId?.takeIf { it > 0 } ?: return null
            out["profileId"] = id.toString()
        }

        if (p.contains("blockId")) {
            val blockId = args.blockId ?: return null
            out["blockId"] = blockId.toString()
        }

        if (p.contains("geoHash")) {
            // Trimming means a geohash made only of spaces counts as missing; camGeoHash below
            // follows the same rule.
            val gh = geoHash?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            out["geoHash"] = gh
        }

        if (p.contains("camGeoHash")) {
            val cam = camGeoHash?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            out["camGeoHash"] = cam
        }

        if (p.contains("distance")) {
            // Zero or a negative distance is treated like a missing one.
            val d = distance?.takeIf { it > 0 } ?: return null
            out["distance"] = d.toString()
        }

        return out
    }
}
