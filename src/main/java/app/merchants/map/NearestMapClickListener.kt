/*
 * Handles taps on the nearest-merchants map. A tap inside the visible detail sheet is ignored. Any
 * other tap hides the sheet and then probes a square around the tap, first for clusters and then
 * for single merchant markers. A cluster hit eases the camera to the zoom at which that cluster
 * splits, and a marker hit highlights the merchant and opens its detail. The listener reads the
 * fragment's map, binding, mapStyle, layer and source ids and merchant list, and it is registered
 * from the style-loaded callback after mapStyle is set.
 */
package app.merchants.map

import android.graphics.RectF
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import app.ui.util.hide
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Point

class NearestMapClickListener(private val fragment: NearestMapFragment) : MapLibreMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng): Boolean {
        val map = fragment.map
        val screenPoint = map.projection.toScreenLocation(latLng)

        // Taps that land on the visible detail sheet are not handled by the map
        val binding = fragment.binding
        if (binding != null) {
            val sheet = binding.sheetDetail.root
            if (sheet.isShown) {
                val mapLocation = IntArray(2)
                val sheetLocation = IntArray(2)
                binding.mapView.getLocationOnScreen(mapLocation)
                sheet.getLocationOnScreen(sheetLocation)

                // The projection gives coordinates relative to the map view, so the view's screen
                // offset is added before comparing with the sheet's on-screen rectangle; for
                // example, a view at (0, 200) and a tap at (100, 50) give (100, 250).
                val absoluteX = mapLocation[0] + screenPoint.x
                val absoluteY = mapLocation[1] + screenPoint.y
                val sheetRect = RectF(
                    sheetLocation[0].toFloat(),
                    sheetLocation[1].toFloat(),
                    (sheetLocation[0] + sheet.width).toFloat(),
                    (sheetLocation[1] + sheet.height).toFloat()
                )
                if (sheetRect.contains(absoluteX, absoluteY)) {
                    // Returning false leaves the tap unconsumed, and the sheet stays open.
                    return false
                }
            }
        }

        val sheetRoot = fragment.binding?.sheetDetail?.root
        sheetRoot.hide()

        val density = fragment.resources.displayMetrics.density
        // A 24dp half-width; at density 3 this is 72px, so the probe square is 144px wide and
        // centered on the tap.
        val touchSize = 24f * density
        val rect = RectF(
            screenPoint.x - touchSize,
            screenPoint.y - touchSize,
            screenPoint.x + touchSize,
            screenPoint.y + touchSize
        )
        // Clusters are checked first, so a tap that covers both a cluster and a marker expands the
        // cluster.
        val clusterFeatures = map.queryRenderedFeatures(rect, fragment.clusterLayerId)
        if (clusterFeatures.isEmpty()) {
            val markerFeatures = map.queryRenderedFeatures(rect, fragment.markerLayerId)
            if (markerFeatures.isNotEmpty()) {
                // Only the first marker hit is used; a feature without an id property gives an
                // empty id, which is still passed to highlightMerchant.
                val merchantId = markerFeatures.first().getStringProperty("id").orEmpty()
                fragment.highlightMerchant(merchantId)
                // Merchant ids are compared as strings against the feature's id property.
                val merchant = fragment.merchants.firstOrNull { it.id.toString() == merchantId }
                if (merchant != null) {
                    fragment.showMerchantDetail(merchant)
                }
                // A marker hit is consumed even when no merchant in the list matches it.
                return true
            }
            return false
        }

        val cluster = clusterFeatures.first()
        val geometry = cluster.geometry()
        // If the cluster geometry is not a point, the tapped location becomes the camera target.
        val target = if (geometry is Point) {
            LatLng(geometry.latitude(), geometry.longitude())
        } else {
            latLng
        }

        val source = fragment.mapStyle.getSource(fragment.clusterSourceId) as GeoJsonSource?
        if (source != null) {
            // This is the zoom at which the cluster breaks into its children, and the camera eases
            // there over 250 ms.
            val zoom = source.getClusterExpansionZoom(cluster).toDouble()
            map.easeCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(target).zoom(zoom).build()
                ),
                250
            )
            fragment.hasInitialCamera = true
        }
        // A cluster tap is consumed even when the clustered source is not found.
        return true
    }
}
