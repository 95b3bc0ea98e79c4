package com.norvivel.tara.data.merchants.redesign.dynamic

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock

/**
 * Builds query parameters for a dynamic acceptor block, adding each optional key only when the
 * block's queryParams names it.
 */
object AcceptorContentQueryBuilder {

    // Returns null when a query parameter the block requires is missing or invalid.
    fun build(
        block: AcceptorDynamicBlock,
        profileId: Long?,
        geoHash: String? = null,
        camGeoHash: String? = null,
        distance: Int? = null,
    ): Map<String, String>? {
        val queryParams = block.queryParams.orEmpty()
        // Paging is fixed at page 0, size 12; the linked map keeps keys in insertion order.
        val query = linkedMapOf<String, String>(
            "page" to "0",
            "size" to "12"
        )

        if ("contentId" in queryParams) {
            val contentId = block.contentId ?: return null
            query["contentId"] = contentId.toString()
        }

        if ("profileId" in queryParams) {
            // Non-positive ids count as missing: profileId 0 makes build return null instead of
            // dropping the key.
            val resolvedProfileId = profileId?.takeIf { it > 0L } ?: return null
            query["profileId"] = resolvedProfileId.toString()
        }

        if ("blockId" in queryParams) {
            val blockId = block.id ?: return null
            query["blockId"] = blockId.toString()
        }

        if ("geoHash" in queryParams) {
            // A blank string fails like null.
            val resolvedGeoHash = geoHash?.takeIf { it.isNotBlank() } ?: return null
            query["geoHash"] = resolvedGeoHash
        }

        if ("camGeoHash" in queryParams) {
            val resolvedCamGeoHash = camGeoHash?.takeIf { it.isNotBlank() } ?: return null
            query["camGeoHash"] = resolvedCamGeoHash
        }

        if ("distance" in queryParams) {
            // Distance 0 is rejected; only positive values pass.
            val resolvedDistance = distance?.takeIf { it > 0 } ?: return null
            query["distance"] = resolvedDistance.toString()
        }

        // Listed keys whose checks passed are present; unlisted keys are omitted even if an
        // argument was supplied.
        return query
    }
}
