/*
 * Sets up the nearest-merchants map once its style has loaded. It stores the style on the fragment
 * and registers the pin, selected-pin, user-dot and cluster-count images. It then creates a
 * clustered GeoJSON source for merchants and a plain one for the user, with layers for cluster
 * circles, cluster counts, markers, the selected marker and the user dot. Each image, source and
 * layer is added only when the style lacks it. Finally it attaches the click and camera listeners,
 * limits the camera, frames the region, and posts the first visible-bounds and cluster update to
 * the map view.
 */
package app.merchants.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.expressions.Expression.*
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.PropertyFactory.*
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonOptions
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection

class NearestMapStyleInitializer(
    private val fragment: NearestMapFragment
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        // Stored first because the cluster image loop below and the click listener read
        // fragment.mapStyle.
        fragment.mapStyle = style
        val dotImageId = fragment.dotImageId
        val pinImageId = fragment.pinImageId
        val pinSelectedImageId = fragment.pinSelectedImageId

        // The selected pin is drawn with size argument 56 against 52 for the normal pin, so a
        // selected marker appears slightly larger.
        if (style.getImage(pinImageId) == null) {
            style.addImage(
                pinImageId,
                fragment.drawableBitmap(52f, R.drawable.ic_map_pin),
                false
            )
        }
        if (style.getImage(pinSelectedImageId) == null) {
            style.addImage(
                pinSelectedImageId,
                fragment.drawableBitmap(56f, R.drawable.ic_map_pin_selected),
                false
            )
        }
        if (style.getImage(dotImageId) == null) {
            // User location marker: translucent halo, white ring, blue dot with a white center
            val ringPadding = fragment.dp(6f)
            val dotSize = fragment.dp(20f)
            // The bitmap side is the dot size plus padding on both sides, truncated to Int; for
            // example, padding 12 and dot 40 give a 64×64 bitmap centered at 32, with dot radius
            // 20 and, if the extra ring width is 6, ring radius 26.
            val outerSize = ringPadding * 2 + dotSize
            val size = outerSize.toInt()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val center = size / 2f
            val radius = dotSize / 2f
            val ringRadius = fragment.dp(3f) + radius
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            paint.color = Color.parseColor("#332D6BFF")
            paint.style = Paint.Style.FILL
            // The halo radius is 95% of half the outer size; for example, a 64 outer size gives
            // 30.4 inside the 32 half-width, so anti-aliased edges stay within the bitmap.
            canvas.drawCircle(center, center, outerSize / 2f * 0.95f, paint)

            // Only the white ring gets the drop shadow; the shadow is cleared before the blue dot
            // so that later circles are drawn flat.
            paint.setShadowLayer(fragment.dp(2f), 0f, fragment.dp(1f), 0x33000000)
            paint.color = Color.WHITE
            canvas.drawCircle(center, center, ringRadius, paint)
            paint.clearShadowLayer()

            paint.color = Color.parseColor("#2D6BFF")
            canvas.drawCircle(center, center, radius, paint)

            paint.color = Color.WHITE
            // The white center is 32% of the dot radius.
            canvas.drawCircle(center, center, radius * 0.32f, paint)
            style.addImage(dotImageId, bitmap, false)
        }
        // A negative maxClusterIndex means no cluster images are registered.
        val maxClusterIndex = fragment.maxClusterIndex
        if (maxClusterIndex >= 0) {
            for (index in 0..maxClusterIndex) {
                // These names match the count layer's icon expression "cluster-" + point_count, so
                // index n is the image for a cluster of n points, and counts above maxClusterIndex
                // have no image.
                val imageId = "cluster-" + index
                // add returns false for ids already recorded; the image is still added when the
                // current style does not have it yet.
                if (fragment.clusterImageIds.add(imageId) || style.getImage(imageId) == null) {
                    fragment.mapStyle.addImage(imageId, fragment.clusterBitmap(index), false)
                }
            }
        }
        val userLayerId = fragment.userLayerId
        val clusterLayerId = fragment.clusterLayerId
        val clusterCountLayerId = fragment.clusterCountLayerId
        val markerLayerId = fragment.markerLayerId
        val selectedMarkerLayerId = fragment.selectedMarkerLayerId
        val clusterSourceId = fragment.clusterSourceId
        val userSourceId = fragment.userSourceId

        // Points are clustered up to zoom 16 within an 80-pixel radius, so above zoom 16 each
        // merchant shows as its own marker; the source starts with no features.
        if (style.getSource(clusterSourceId) == null) {
            val options = GeoJsonOptions().apply {
                withCluster(true)
                withClusterMaxZoom(16)
                withClusterRadius(80)
            }
            val source = GeoJsonSource(clusterSourceId, options)
            source.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
            style.addSource(source)
        }

        if (style.getLayer(clusterLayerId) == null) {
            val layer = CircleLayer(clusterLayerId, clusterSourceId)
            // The radius steps on point_count: below 10 it is 18, 10–24 gives 22, 25–49 gives 28
            // and 50 or more gives 34. Every color stop is the same, so all clusters share one
            // color.
            layer.setProperties(
                circleRadius(
                    step(
                        get("point_count"),
                        literal(18f),
                        stop(10, literal(22f)),
                        stop(25, literal(28f)),
                        stop(50, literal(34f))
                    )
                ),
                circleColor(
                    step(
                        get("point_count"),
                        color(Color.parseColor("#101C93")),
                        stop(10, color(Color.parseColor("#101C93"))),
                        stop(25, color(Color.parseColor("#101C93"))),
                        stop(50, color(Color.parseColor("#101C93")))
                    )
                ),
                circleOpacity(0.9f)
            )
            // Only cluster features carry point_count, so this filter limits the layer to
            // clusters.
            layer.setFilter(has("point_count"))
            style.addLayer(layer)
        }

        if (style.getLayer(clusterCountLayerId) == null) {
            val countLayer = SymbolLayer(clusterCountLayerId, clusterSourceId)
            countLayer.setProperties(
                iconImage(
                    concat(literal("cluster-"), Expression.toString(get("point_count")))
                ),
                iconAllowOverlap(true),
                iconIgnorePlacement(true)
            )
            countLayer.setFilter(has("point_count"))
            // Placed directly above the circle layer so the count image draws over its circle.
            style.addLayerAbove(countLayer, clusterLayerId)
        }

        if (style.getLayer(markerLayerId) == null) {
            // Each unclustered feature shows the image named by its icon property, so a feature
            // draws nothing unless that image exists in the style.
            val markerLayer = SymbolLayer(markerLayerId, clusterSourceId)
            // Icons scale linearly from 1× at zoom 12 to 1.1× at zoom 16 and are clamped outside
            // that range; for example, zoom 13 gives 1.025×.
            markerLayer.setProperties(
                iconImage(get("icon")),
                iconAllowOverlap(true),
                iconIgnorePlacement(true),
                iconAnchor("center"),
                iconSize(
                    interpolate(
                        linear(),
                        zoom(),
                        stop(12, 1f),
                        stop(14, 1.05f),
                        stop(16, 1.1f)
                    )
                )
            )
            markerLayer.setFilter(not(has("point_count")))
            style.addLayer(markerLayer)
        }

        if (style.getLayer(selectedMarkerLayerId) == null) {
            val selectedLayer = SymbolLayer(selectedMarkerLayerId, clusterSourceId)
            selectedLayer.setProperties(
                iconImage(get("iconSelected")),
                iconAllowOverlap(true),
                iconIgnorePlacement(true),
                iconAnchor("center"),
                iconSize(
                    interpolate(
                        linear(),
                        zoom(),
                        stop(12, 1f),
                        stop(14, 1.05f),
                        stop(16, 1.1f)
                    )
                )
            )
            // selectedMerchantId is read once, when the layer is created; with no selection the
            // filter compares against an empty string. Only unclustered features whose id equals
            // it are drawn, using their iconSelected image.
            selectedLayer.setFilter(
                all(
                    not(has("point_count")),
                    eq(get("id"), literal(fragment.selectedMerchantId ?: ""))
                )
            )
            style.addLayer(selectedLayer)
        }

        // Registered after mapStyle and the layers exist, because the click listener queries the
        // cluster and marker layers and reads mapStyle; two camera-idle listeners are attached,
        // reset first and then update.
        fragment.map.addOnMapClickListener(NearestMapClickListener(fragment))
        fragment.map.addOnCameraMoveStartedListener(CameraMoveStartedListener(fragment))
        fragment.map.addOnCameraIdleListener(CameraIdleResetListener(fragment))
        fragment.map.addOnCameraIdleListener(CameraIdleUpdateListener(fragment))

        // This unclustered source holds the user's position and starts empty.
        if (style.getSource(userSourceId) == null) {
            val source = GeoJsonSource(userSourceId)
            source.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
            style.addSource(source)
        }

        if (style.getLayer(userLayerId) == null) {
            val layer = SymbolLayer(userLayerId, userSourceId)
            // The dot scales from 0.9× at zoom 10 to 1.2× at zoom 16; for example, zoom 13 gives
            // 1.05×.
            layer.setProperties(
                iconImage(dotImageId),
                iconAllowOverlap(true),
                iconIgnorePlacement(true),
                iconAnchor("center"),
                iconSize(
                    interpolate(
                        linear(),
                        zoom(),
                        stop(10, 0.9f),
                        stop(16, 1.2f)
                    )
                )
            )
            style.addLayer(layer)
        }

        val viewModel = fragment.viewModel
        // A coordinate of exactly 0.0 counts as unknown, so both latitude and longitude must be
        // nonzero.
        if (viewModel.userLat != 0.0 && viewModel.userLng != 0.0) {
            fragment.moveCamera(viewModel.userLat, viewModel.userLng)
        }

        // Camera target is limited to this region; zoom is kept between 5 and 18
        val bounds = LatLngBounds.Builder()
            .include(LatLng(39.8, 44.0))
            .include(LatLng(25.0, 63.3))
            .build()
        // Keeps the camera target inside the box spanning latitude 25–39.8 and longitude 44–63.3,
        // and zoom stays between 5 and 18.
        fragment.map.setLatLngBoundsForCameraTarget(bounds)
        fragment.map.setMinZoomPreference(5.0)
        fragment.map.setMaxZoomPreference(18.0)

        try {
            // Fits the whole bounds with 32 padding on every side and no animation; this runs
            // after the user-position move above and replaces it when it succeeds.
            fragment.map.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, 32, 32, 32, 32), 0)
            fragment.hasInitialCamera = true
        } catch (ignored: Exception) {
            val lat = fragment.viewModel.userLat
            val lng = fragment.viewModel.userLng
            if (lat != 0.0 && lng != 0.0) {
                fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14.0))
                fragment.hasInitialCamera = true
            } else {
                fragment.fallbackCamera()
            }
        }

        // Runs on a later pass of the view's UI thread rather than inside this callback, updating
        // the bounds first and then the clusters.
        fragment.binding?.mapView?.post {
            fragment.updateVisibleBounds()
            fragment.updateClusters()
        }
    }
}
