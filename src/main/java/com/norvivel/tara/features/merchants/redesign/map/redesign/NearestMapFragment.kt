/*
 * Runs a MapLibre map of nearby merchants. Each nearBranchesResult emission replaces merchants,
 * which updateClusters turns into GeoJSON features and the adapter shows as the list under the
 * map. Position comes from the fused provider's last known fix, after the permission and GPS
 * checks. Each fix, tag toggle or permission denial calls refreshResults, which asks the view
 * model for merchants around the camera centre, or around the stored user position, within a range
 * taken from visibleRadius. Cluster discs and cashback chips are drawn into bitmaps and added to
 * the style once, and clusterImageIds records which ones are added. map and mapStyle are lateinit,
 * so most uses first check isInitialized.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import callaction.CallClickListener
import routeaction.RoutingClickListener
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.util.setSafeOnClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.merchants.map.chipImages
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.hide
import app.ui.util.show
import com.google.android.gms.location.LocationServices
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.FragmentNearestMapBinding
import com.norvivel.tara.features.merchants.redesign.map.adapters.NearestMerchantAdapter
import com.norvivel.tara.features.merchants.redesign.map.redesign.tagFilter.TagFilterAdapter
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import androidx.navigation.fragment.navArgs
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression.all
import org.maplibre.android.style.expressions.Expression.eq
import org.maplibre.android.style.expressions.Expression.get
import org.maplibre.android.style.expressions.Expression.has
import org.maplibre.android.style.expressions.Expression.literal
import org.maplibre.android.style.expressions.Expression.not
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * MapLibre map of the nearest merchants and branches: clustered pins, the user's dot, tag filters,
 * a detail sheet for the tapped merchant and the list under the map. The style's sources and
 * layers are set up by app.merchants.map.NearestMapStyleInitializer.
 */
class NearestMapFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; the async callbacks check it so they don't
     * touch a dead view.
     */
    @JvmField var binding: FragmentNearestMapBinding? = null
    val viewModel: NearestMapViewModel by viewModel()
    /**
     * Assigned in getMapAsync; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var map: MapLibreMap
    /**
     * Readers check ::mapStyle.isInitialized, and without the check they would throw before the
     * style is ready.
     */
    lateinit var mapStyle: Style
    @JvmField var isMovingCameraProgrammatically = false
    @JvmField var isUpdatingResults = false
    @JvmField var resultCount = 0
    /**
     * Registered when the fragment is built, since the Activity Result API needs registration
     * before the fragment starts. On a grant, updates start if GPS is also on, otherwise the
     * settings sheet asks for GPS. On a denial, the camera falls back and results load anyway.
     */
    @JvmField var locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.setStatusPermission(granted)
            if (!granted) onLocationPermissionDenied()
            else if (hasLocationPermission()) startLocationUpdates() else requestLocationSettings()
        }
    /**
     * Replaced by a fresh sheet on each requestLocationSettings call.
     */
    @JvmField var permissionSheet = PermissionRequestBottomSheet()
    /**
     * Set by moveCamera and fallbackCamera; it keeps a later permission denial from overriding a
     * camera that is already placed.
     */
    var hasInitialCamera = false
    var movedToUserLocation = false
    var selectedMerchantId: String? = null
    /**
     * The latest rows from nearBranchesResult, replaced in full on each emission. updateClusters
     * builds its features from them, and fitMapToMerchants its bounds.
     */
    val merchants = ArrayList<NearestMerchantItem>()
    val navArgs: NearestMapFragmentArgs by navArgs()
    var hasFocusedMerchant = false
    var visibleRadius = 0
    /**
     * Ids of images already added to mapStyle, both cluster discs and merchant chips, so that each
     * is added only once. It is cleared in onDestroyView because the map of the next view starts
     * without them.
     */
    val clusterImageIds = HashSet<String>()
    /**
     * Cluster discs are drawn for every count from 0 to merchants.size, since no cluster can hold
     * more points than there are merchants; 3 merchants give cluster-0 to cluster-3.
     */
    val maxClusterIndex: Int get() = merchants.size
    val dotImageId = "user-dot"
    val pinImageId = "merchant-pin"
    val pinSelectedImageId = "merchant-pin-selected"
    /**
     * Keys for sources and layers in mapStyle. If nothing is found under a key, or it has another
     * type, the as? cast yields null and that update is skipped.
     */
    val clusterSourceId = "merchants-source"
    val userSourceId = "user-source"
    val clusterLayerId = "clusters"
    val clusterCountLayerId = "cluster-count"
    val markerLayerId = "markers"
    val selectedMarkerLayerId = "marker-selected"
    val userLayerId = "user-location"
    /**
     * A tapped list row opens the detail sheet without moving the camera.
     */
    val listAdapter = NearestMerchantAdapter { showMerchantDetail(it) }
    /**
     * A tap toggles the tag's id in tagFilters: remove returns false when the id is absent, and
     * then the id is added. A tag without an id is ignored; in every other case results reload.
     */
    val tagFilterAdapter = TagFilterAdapter { tag ->
        val id = tag.id?.toInt() ?: return@TagFilterAdapter
        if (!viewModel.tagFilters.remove(id)) viewModel.tagFilters.add(id)
        refreshResults()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // MapLibre has to be set up with a context before the layout holding the MapView is
        // inflated.
        MapLibre.getInstance(requireContext())
        return FragmentNearestMapBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-null copy of the binding for the setup below.
        val binding = binding ?: return
        binding.sheetDetail.root.hide()
        binding.actionBack.setOnClickListener { findNavController().navigateUp() }
        binding.viewList.rvNearestMerchants.layoutManager = LinearLayoutManager(requireContext())
        binding.viewList.rvNearestMerchants.adapter = listAdapter
        binding.rvTagFilters.adapter = tagFilterAdapter
        binding.actionMyLocation.setOnClickListener {
            if (hasLocationPermission()) startLocationUpdates() else requestLocationSettings()
        }
        // Each emission draws the features at once with whatever images exist. A coroutine then
        // loads the chip images and redraws, so merchants with chips switch from the plain pin.
        viewModel.nearBranchesResult.observe(viewLifecycleOwner) { items ->
            merchants.apply { clear(); addAll(items.orEmpty()) }
            updateClusters()
            showResults(merchants.toList(), true)
            viewLifecycleOwner.lifecycleScope.launch { ensureChipImagesFor(items.orEmpty()); updateClusters() }
        }
        viewModel.tagResult.observe(viewLifecycleOwner) { tagFilterAdapter.submitList(it) }
        viewModel.getAllTags()
        // MapView needs each lifecycle call forwarded to it; onCreate comes here, and the rest
        // follow in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { mapLibreMap ->
            map = mapLibreMap
            // A blank style with only a background layer loads first. The initializer runs once
            // that style has loaded and adds the sources, layers and images to it.
            mapLibreMap.setStyle(Style.Builder().fromJson(BLANK_STYLE), app.merchants.map.NearestMapStyleInitializer(this))
        }
        // With the permission held and GPS on, updates start without any prompt.
        if (hasLocationPermission()) startLocationUpdates()
    }

    override fun onStart() { super.onStart(); binding?.mapView?.onStart() }
    override fun onResume() { super.onResume(); binding?.mapView?.onResume() }
    override fun onPause() { binding?.mapView?.onPause(); super.onPause() }
    override fun onStop() { binding?.mapView?.onStop(); super.onStop() }
    /**
     * The MapView is destroyed and the binding dropped before super. The ids are cleared because
     * the style they were added to is gone.
     */
    override fun onDestroyView() { binding?.mapView?.onDestroy(); binding = null; clusterImageIds.clear(); super.onDestroyView() }

    fun showLoading(loading: Boolean) {
        // Only sets the flag; nothing is shown or hidden here.
        isUpdatingResults = loading
    }

    fun showListView(show: Boolean) {
        binding?.viewList?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showResults(items: List<NearestMerchantItem>, scrollToTop: Boolean) {
        val recycler = binding?.viewList?.rvNearestMerchants ?: return
        // The runnable runs after the diff is committed, so a scroll to the top acts on the new
        // list.
        listAdapter.submitList(items, app.merchants.map.ResultsUpdateRunnable(scrollToTop, recycler, this, items))
    }

    /**
     * Only fine location is checked.
     */
    private fun isPermissionGranted() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /** The location permission is granted and the GPS provider is on. */
    fun hasLocationPermission(): Boolean = isPermissionGranted() &&
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Asks for the permission when it is missing, else for the device's location to be turned on. */
    fun requestLocationSettings() {
        // granted decides the sheet. With the permission held, GPS is what is missing, so the
        // texts, icon and listener point to the location settings. Without it, the sheet asks for
        // the permission.
        val granted = isPermissionGranted()
        permissionSheet = PermissionRequestBottomSheet().apply {
            setDialogInfo(
                this@NearestMapFragment.getString(if (granted) R.string.location_gps_requested else R.string.location_permission),
                this@NearestMapFragment.getString(if (granted) R.string.location_off_description else R.string.location_permission_description),
                if (granted) R.drawable.bg_permission_gps_access else R.drawable.bg_permission_location_access
            )
            setOnButtonClickListener(
                if (granted) app.merchants.map.LocationSettingsPermissionListener(this@NearestMapFragment)
                else app.merchants.map.LocationPermissionListener(this, this@NearestMapFragment)
            )
        }
        // A new sheet is shown under childFragmentManager, with the tag "location", on each call.
        permissionSheet.show(childFragmentManager, "location")
    }

    /**
     * Opens the system's location source settings screen.
     */
    fun displayLocationSettingsRequest() = startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    /**
     * Every call site in this class checks permission first: the permission callback and the
     * my-location button through hasLocationPermission, and onViewCreated the same way.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Reads only the last cached fix, not a stream of updates. A null fix, or a view already
        // destroyed, ends here.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            if (location == null || binding == null) return@addOnSuccessListener
            viewModel.userLat = location.latitude
            viewModel.userLng = location.longitude
            // The user dot is placed only once the style exists; a fix that comes earlier still
            // updates the view model and the results.
            if (::mapStyle.isInitialized) {
                (mapStyle.getSource(userSourceId) as? GeoJsonSource)?.setGeoJson(
                    Point.fromLngLat(location.longitude, location.latitude)
                )
            }
            // The camera moves first, so refreshResults searches around the new centre.
            if (::map.isInitialized) moveCamera(location.latitude, location.longitude)
            refreshResults()
        }
    }

    fun onLocationPermissionDenied() {
        // Falls back to the wide default view only if the camera has not been placed yet.
        if (::map.isInitialized && !hasInitialCamera) fallbackCamera()
        refreshResults()
    }

    fun moveCamera(lat: Double, lng: Double) {
        isMovingCameraProgrammatically = true
        // Centres on the given point at zoom 14.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14.0))
        hasInitialCamera = true
    }

    fun fallbackCamera() {
        isMovingCameraProgrammatically = true
        // A fixed fallback centre at zoom 5, for when no position is known.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(32.4, 53.65), 5.0))
        hasInitialCamera = true
    }

    /** Radius in metres from the camera centre to the visible region's far corner. */
    fun updateVisibleRegion() {
        // Leaves visibleRadius unchanged while the map, its target or its corner is missing.
        if (!::map.isInitialized) return
        val centre = map.cameraPosition.target ?: return
        val corner = map.projection.visibleRegion.farLeft ?: return
        // farLeft is a corner of the visible region, so the radius covers the whole screen. A
        // corner 3,400 m away gives 3400.
        visibleRadius = centre.distanceTo(corner).roundToInt()
    }

    /**
     * Only another name for updateVisibleRegion.
     */
    fun updateVisibleBounds() = updateVisibleRegion()

    /** The API's distance is in kilometres, in the older map's bands of the visible radius (metres). */
    fun searchRange(radius: Int) = when (radius) { in 0..1000 -> 2; in 1001..5000 -> 10; else -> 20 }

    fun refreshResults() {
        // The camera centre is preferred over the stored user position, which is used only before
        // the map exists. With visibleRadius 3400 the range is 10; at 0, before any region update,
        // it is 2.
        val centre = if (::map.isInitialized) map.cameraPosition.target else null
        isUpdatingResults = true
        // The acceptorId argument is passed through, when present, together with the position and
        // range.
        viewModel.getNearestMerchants(
            centre?.latitude ?: viewModel.userLat, centre?.longitude ?: viewModel.userLng,
            searchRange(visibleRadius), arguments?.getString("acceptorId")
        )
    }

    fun updateClusters() {
        if (!::mapStyle.isInitialized) return
        // The range is inclusive, so n merchants need n+1 images. add returns false for an id
        // already present, so only new counts are drawn.
        for (index in 0..maxClusterIndex) {
            val imageId = "cluster-$index"
            if (clusterImageIds.add(imageId)) mapStyle.addImage(imageId, clusterBitmap(index), false)
        }
        // A row whose lat or lon doesn't parse gets no feature and stays off the map, though the
        // list still shows it.
        val features = merchants.mapNotNull { item ->
            val lat = item.lat.toDoubleOrNull() ?: return@mapNotNull null
            val lng = item.lon.toDoubleOrNull() ?: return@mapNotNull null
            Feature.fromGeometry(Point.fromLngLat(lng, lat)).apply {
                addStringProperty("id", item.id.toString())
                // A merchant uses its chip only once ensureChipImagesFor has added it; until then
                // it gets the generic pin. Each feature carries both its plain and its selected
                // image.
                val chip = merchantIconName(item, false) in clusterImageIds
                addStringProperty("icon", if (chip) merchantIconName(item, false) else pinImageId)
                addStringProperty("iconSelected", if (chip) merchantIconName(item, true) else pinSelectedImageId)
            }
        }
        (mapStyle.getSource(clusterSourceId) as? GeoJsonSource)?.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    /**
     * Only another name for selectMarker.
     */
    fun highlightMerchant(merchantId: String) = selectMarker(merchantId)

    fun fitMapToMerchants() {
        val points = merchants.mapNotNull { m -> m.lat.toDoubleOrNull()?.let { lat -> m.lon.toDoubleOrNull()?.let { LatLng(lat, it) } } }
        // One point centres on it at zoom 14, since a single point's bounds have no extent.
        // Several points are fitted with 48dp padding, and with none the camera stays where it is.
        if (points.size == 1) moveCamera(points[0].latitude, points[0].longitude)
        else if (points.size > 1) map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(points).build(), dp(48f).toInt()))
    }

    fun selectMerchant(merchant: NearestMerchantItem, focusOnMap: Boolean) {
        showMerchantDetail(merchant)
        // The camera moves only when both coordinates parse.
        if (focusOnMap) merchant.lat.toDoubleOrNull()?.let { lat -> merchant.lon.toDoubleOrNull()?.let { moveCamera(lat, it) } }
    }

    fun selectMarker(merchantId: String?) {
        // The id is stored first, so it is kept even when the style is not ready and the filter is
        // skipped. The selected layer then shows only unclustered features, those without
        // point_count, whose id equals merchantId.
        selectedMerchantId = merchantId
        if (!::mapStyle.isInitialized) return
        (mapStyle.getLayer(selectedMarkerLayerId) as? SymbolLayer)?.setFilter(
            all(not(has("point_count")), eq(get("id"), literal(merchantId ?: "")))
        )
    }

    fun showMerchantDetail(merchant: NearestMerchantItem) {
        val sheet = binding?.sheetDetail ?: return
        // The marker is highlighted together with the sheet.
        selectMarker(merchant.id.toString())
        // Falls back to the title when name is null.
        sheet.tvTitle.text = merchant.name ?: merchant.title
        sheet.tvAddress.text = merchant.address
        // A blank or missing cashback hides the chip. Otherwise " 2.50 " becomes "2.5" followed by
        // the U+066A percent sign.
        val cashback = merchant.cashbackPercentage?.trim().orEmpty()
        if (cashback.isEmpty()) sheet.tvCashBack.hide()
        else { sheet.tvCashBack.text = formatCashback(cashback) + "\u066A"; sheet.tvCashBack.show() }
        // The handlers are bound again on each call, so they act on the merchant now shown.
        sheet.actionCall.setOnClickListener(CallClickListener(merchant, this, 1))
        sheet.tvRouting.setOnClickListener(RoutingClickListener(merchant, this, 1))
        sheet.buttonReport.setSafeOnClickListener(onSafeClick = app.dispatch.BoundActionDispatcher(7, merchant, this))
        sheet.root.show()
    }

    /**
     * Converts dp to pixels: at density 2.0, 20f becomes 40f.
     */
    fun dp(value: Float): Float = value * resources.displayMetrics.density

    fun drawableBitmap(sizeDp: Float, drawableRes: Int): Bitmap {
        val size = dp(sizeDp).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // If the drawable is missing, a transparent bitmap of that size is returned.
        ContextCompat.getDrawable(requireContext(), drawableRes)?.apply {
            setBounds(0, 0, size, size)
            draw(Canvas(bitmap))
        }
        return bitmap
    }

    /** Adds each merchant's cashback chips (plain and selected) to the style once. */
    suspend fun ensureChipImagesFor(items: List<NearestMerchantItem>) {
        for (item in items) {
            // An item is skipped when the style isn't ready or its plain chip is already added;
            // registerImageIfNeeded checks each key again.
            if (!::mapStyle.isInitialized || merchantIconName(item, false) in clusterImageIds) continue
            val (chip, selectedChip) = chipImages(item)
            registerImageIfNeeded(merchantIconName(item, false), chip)
            registerImageIfNeeded(merchantIconName(item, true), selectedChip)
        }
    }

    fun registerImageIfNeeded(key: String, bitmap: Bitmap) {
        // add returns false for a known key, so an image is never added twice.
        if (clusterImageIds.add(key)) mapStyle.addImage(key, bitmap, false)
    }

    /** The merchant's icon from its URL, or the map pin when it has none or it fails to load. */
    suspend fun categoryBitmapFor(item: NearestMerchantItem, selected: Boolean): Bitmap {
        val fallback = if (selected) R.drawable.ic_map_pin_selected else R.drawable.ic_map_pin
        // The item's own icon comes before acceptorIcon; with neither, the pin drawable is used.
        val url = item.icon ?: item.acceptorIcon ?: return drawableBitmap(20f, fallback)
        val size = dp(20f).toInt()
        // allowHardware(false) gives a software bitmap, whose pixels can be copied into the style.
        // A failed or non-bitmap result falls back to the pin.
        val result = requireContext().imageLoader.execute(
            ImageRequest.Builder(requireContext()).data(url).size(size).allowHardware(false).build()
        )
        return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap ?: drawableBitmap(20f, fallback)
    }

    /** A pill with the icon and the cashback text: white with navy text, or navy with white text when selected. */
    fun buildCashbackChipBitmap(text: String, selected: Boolean, icon: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = dp(12f) }
        val pad = dp(6f)
        val iconSize = dp(20f)
        // At density 2, pad is 12px and the icon 40px, so the height is 64px and the width 76px
        // plus the text width.
        val height = iconSize + pad * 2
        val width = pad * 3 + iconSize + paint.measureText(text)
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val navy = Color.parseColor("#101C93")
        paint.color = if (selected) navy else Color.WHITE
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(RectF(0f, 0f, width, height), height / 2, height / 2, paint)
        canvas.drawBitmap(icon, null, RectF(pad, pad, pad + iconSize, pad + iconSize), null)
        paint.color = if (selected) Color.WHITE else navy
        // Subtracting half of descent plus ascent centres the text on the pill's middle line.
        canvas.drawText(text, pad * 2 + iconSize, height / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    /** A navy disc with the cluster's count in white, larger for larger counts. */
    fun clusterBitmap(count: Int): Bitmap {
        // The radius comes in bands: under 10 gives 18dp, 10 to 24 gives 22dp, 25 to 49 gives
        // 28dp, and the rest 34dp. Count 30 at density 2 gives a 56px radius and a 112px bitmap.
        val radius = dp(if (count < 10) 18f else if (count < 25) 22f else if (count < 50) 28f else 34f)
        val size = (radius * 2).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#101C93") }
        canvas.drawCircle(radius, radius, radius, paint)
        paint.color = Color.WHITE
        paint.textSize = dp(14f)
        paint.textAlign = Paint.Align.CENTER
        // The same baseline offset centres the digits vertically in the disc.
        canvas.drawText(count.toString(), radius, radius - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    companion object {
        /**
         * A minimal style of version 8 with no sources and one background layer; the initializer
         * adds the rest.
         */
        private const val BLANK_STYLE =
            "{\"version\":8,\"sources\":{},\"layers\":[{\"id\":\"background\",\"type\":\"background\",\"paint\":{\"background-color\":\"#F2EFE9\"}}]}"

        /**
         * Merchant 42 gives "merchant-42" and "merchant-42-selected"; these ids share
         * clusterImageIds with the cluster images.
         */
        fun merchantIconName(merchant: NearestMerchantItem, selected: Boolean): String =
            "merchant-${merchant.id}" + if (selected) "-selected" else ""

        /** "5.0" -> "5", "2.50" -> "2.5"; text that is not a number is kept. */
        fun formatCashback(value: String): String =
            value.toDoubleOrNull()?.let { DecimalFormat("0.##").format(it) } ?: value

    }
}
