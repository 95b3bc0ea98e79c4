/*
 * Shows a merchant's branches on a Google map and reloads them as the camera moves or zooms.
 * Location permission and GPS decide whether the camera starts on the user's last known location
 * or on the merchant's coordinates from the navigation arguments. updateSearchRadius turns the
 * visible area into a search range of 2, 10 or 20 and asks the view model for branches. The
 * observer then redraws the markers and, after moveCameraToMerchant, highlights the merchant's own
 * marker and opens its details. zoomLevel, cameraTarget, merchantLocation and shouldSelectMarker
 * carry state between these steps, and map must be set before the observer or the radius logic
 * runs.
 */
package com.norvivel.tara.features.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseFragment as BaseBindingFragment
import branches.MapReadyCallback
import branches.MerchantDetailsDirections
import branches.NearBranchesViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.VisibleRegion
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.FragmentMerchantsMapBinding
import com.norvivel.tara.production.R
import app.ui.util.setToolbarConfig
import app.ui.util.show as visible
import java.text.DecimalFormat
import com.google.maps.android.SphericalUtil
import app.acceptors.NavigationUtils
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig as ToolbarData

class NearBranchesFragment :
    BaseBindingFragment<NearBranchesViewModel, FragmentMerchantsMapBinding>(FragmentMerchantsMapBinding::inflate) {

    /**
     * Supplies the merchant shown in info and the acceptorId that every branch fetch sends.
     */
    val navArgs: NearBranchesFragmentArgs by navArgs()
    /**
     * Null until a map is assigned; the !! uses in the observer and in updateSearchRadius throw if
     * they run before then.
     */
    var map: GoogleMap? = null
    /**
     * Zoom recorded at the last list update, or 15 from moveCameraToMerchant; updateSearchRadius
     * compares it with the current zoom to decide whether a fetch needs the camera-distance check.
     */
    var zoomLevel: Int = ZERO_VALUE
    /**
     * Camera target captured when the last list arrived; updateSearchRadius measures movement from
     * this snapshot, not from the live target.
     */
    var cameraTarget: LatLng = LatLng(0.0, 0.0)
    var lastTarget: LatLng = LatLng(0.0, 0.0)
    /**
     * Merchant coordinates; the observer selects the marker whose position equals these exactly.
     */
    var merchantLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * Links each drawn marker to its list item and is rebuilt on every list update.
     */
    val markerToMerchant = hashMapOf<Marker, NearestMerchantItem>()
    var newMarker: Marker? = null
    var searchRange: Int = 0
    /**
     * Half the distance in meters from the far-left visible corner to the camera target, or 0 when
     * updateSearchRadius gets a non-positive argument.
     */
    var visibleRadius: Double? = null
    var isInitialLoad = true
    val markers = ArrayList<Marker>()
    val markerCollection = ArrayList<Marker>()
    /**
     * Created in configureUI; the observer's !! on it throws if a list arrives before then.
     */
    var markerPositions: ArrayList<LatLng>? = null
    var mapView: View? = null
    /**
     * Set by moveCameraToMerchant and consumed by the next list update, which highlights the
     * merchant's marker and opens its details once.
     */
    var shouldSelectMarker: Boolean = false
    var selectedMarker: Marker? = null
    /**
     * Re-runs camera setup when the user accepts the location-settings dialog; any other result
     * leaves the camera where it is.
     */
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initializeCamera()
            }
        }

    /**
     * A grant with GPS off changes nothing; a denial falls back to the merchant's position.
     */
    @SuppressLint("MissingPermission")
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (isGpsEnabled())
                    requestLocation()
            } else {
                moveCameraToMerchant()
            }
        }

    override fun configureObservers() {
        viewModel.nearMerchantsListFlow.observe(viewLifecycleOwner) { merchantsItems ->
            markerPositions?.clear()
            merchantsItems?.forEach {
                markerPositions?.add(LatLng(it.lat.toDouble(), it.lon.toDouble()))
            }

            // Snapshot of zoom and target that updateSearchRadius compares against on the next
            // camera change.
            zoomLevel = map!!.cameraPosition.zoom.toInt()
            cameraTarget = LatLng(
                map!!.cameraPosition.target.latitude,
                map!!.cameraPosition.target.longitude
            )
            // Old markers are removed before new ones are added, so each update shows only the
            // latest list.
            markers.forEach { it.remove() }
            markers.clear()
            markerToMerchant.clear()
            selectedMarker = null
            for (i in markerPositions!!.indices) {
                // Each marker's title is the item id as a string, which the selection code below
                // reads back.
                newMarker = map?.addMarker(
                    MarkerOptions().position(markerPositions!![i])
                        .title(merchantsItems?.get(i)?.id.toString())
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_marker
                            )
                        )
                )
                markers.add(newMarker!!)
                markerToMerchant[newMarker!!] = merchantsItems?.get(i)!!
            }

            if (shouldSelectMarker) {
                // Exact double equality; a merchant whose coordinates aren't in the list gets no
                // marker, no highlight and no navigation.
                val marker = markers.find {
                    it.position.latitude == merchantLocation.latitude &&
                            it.position.longitude == merchantLocation.longitude
                }

                val merchantInfo = if (marker != null) {
                    try {
                        marker.title
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                } else {
                    null
                }

                selectedMarker?.apply {
                    selectedMarker!!.setIcon(
                        createMarkerIcon(
                            this@NearBranchesFragment,
                            requireContext(),
                            R.drawable.ic_marker
                        )
                    )
                }
                // The matched marker is redrawn with the selected icon, rasterized by
                // createMarkerIcon.
                marker?.apply {
                    marker.setIcon(
                        createMarkerIcon(
                            this@NearBranchesFragment,
                            requireContext(),
                            R.drawable.ic_marker_selected
                        )
                    )
                }
                selectedMarker = marker
                // Navigation happens only when a marker matched, and the details screen gets a
                // copy of navArgs.info, not the list item.
                merchantInfo?.let {
                    navigateToMerchant(
                        NearestMerchantItem(
                            navArgs.info.id,
                            navArgs.info.name,
                            navArgs.info.icon,
                            navArgs.info.acceptorBrand,
                            navArgs.info.acceptorIcon, navArgs.info.title,
                            navArgs.info.lat, navArgs.info.lon,
                            navArgs.info.userDistanceKiloMeter,
                            navArgs.info.userDistanceMeter,
                            navArgs.info.cameraDistanceKiloMeter,
                            navArgs.info.cameraDistanceMeter,
                            navArgs.info.userDistanceDescription,
                            navArgs.info.cameraDistanceDescription,
                            navArgs.info.type,
                            navArgs.info.address,
                            navArgs.info.phone,
                            navArgs.info.branchCode,
                            navArgs.info.province,
                            navArgs.info.city
                        )
                    )
                }
                // Cleared after the attempt whether or not a marker matched, so later list updates
                // don't reopen the details screen.
                shouldSelectMarker = false
            }
        }
    }

    override fun configureUI() {
        // Resets the stored statusPermission flag each time the UI is configured.
        viewModel.sharedPreferences.edit()
            .putBoolean("statusPermission", false)
            .apply()
        // The toolbar is configured only when the merchant has a title.
        val toolbarData = navArgs.info.title?.let { title ->
            ToolbarData(
                IconDefinition(R.drawable.ic_navigation_back, null) { _ ->
                    requireActivity().onBackPressed()
                },
                title,
                showDivider = true
            )
        }
        toolbarData?.let { setToolbarConfig(it) }

        // Must exist before the first list update: the observer adds to it with ?. but indexes it
        // with !!.
        markerPositions = ArrayList()

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapView = mapFragment.view

        binding?.actionSwitchToList?.visible()
        binding?.actionBack?.visible()
        // The map is requested asynchronously; until it is delivered, map stays null.
        mapFragment.getMapAsync(MapReadyCallback(this))
        // The my-location button always goes through the permission request, whose callback
        // chooses between the user's location and the merchant.
        binding?.actionMyLocation?.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Only the GPS provider is checked, so network-based location being on does not count.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Haversine distance between two points, returned in meters
    fun distanceInMeters(coord1: LatLng, coord2: LatLng): Double {
        // Within this function R is the Earth radius in kilometres and shadows the resources
        // class, so distance stays in km until the final multiply.
        val lat1 = coord1.latitude
        val lat2 = coord2.latitude

        val lon1 = coord1.longitude
        val lon2 = coord2.longitude
        val R = 6371

        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2)
        // Example: two points 0.01° of latitude apart give latDistance ≈ 0.0001745 rad and c ≈
        // 0.0001745, so distance ≈ 6371 × 0.0001745 ≈ 1.112 km, returned as about 1112 m.
        val c = 2 * Math.asin(Math.sqrt(a))
        val distance = R * c

        // Logging only; the formatted values don't affect the returned distance.
        val format = DecimalFormat("####")
        Log.i(
            "RadiusValue",
            "$distance   KM  ${format.format(distance / 1).toInt()} Meter   ${
                format.format(
                    distance % 1000
                ).toInt()
            }"
        )
        return distance * 1000
    }

    // Picks a search range from the visible map radius and reloads nearby branches
    @SuppressLint("PotentialBehaviorOverride", "MissingPermission")
    fun updateSearchRadius(circleRadius: Int) {
        // A positive argument only switches the computation on; its value is not used. Example: a
        // far-left corner 3000 m from the target gives visibleRadius 1500, which falls in the
        // 1001..5000 bucket and search range 10.
        visibleRadius = if (circleRadius > 0) {
            val region: VisibleRegion? = map?.projection?.let { projection ->
                try {
                    projection.visibleRegion
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            // region!! and map!! throw if the map or its projection is missing.
            SphericalUtil.computeDistanceBetween(
                region!!.farLeft,
                map!!.cameraPosition.target
            ) / 2
        } else 0.0

        // Same zoom as at the last list update: fetch only if the camera has moved more than half
        // the bucket's upper bound (500, 2500 or 5000 m) since that update's snapshot.
        if (zoomLevel == map!!.cameraPosition.zoom.toInt()) {
            // toInt truncates, so 1000.9 m still counts as 1..1000, and anything under 1 m matches
            // no bucket, including the 0 from moveCameraToMerchant.
            if (visibleRadius?.toInt() in 1..1000) {
                searchRange = 2
                // In the closest bucket a distance of exactly 0 also triggers a fetch.
                if ((distanceInMeters(
                        cameraTarget,
                        lastTarget
                    ) > 500) || (distanceInMeters(cameraTarget, lastTarget) == 0.0)
                ) {
                    viewModel.fetchNearBranches(
                        navArgs.acceptorId,
                        map!!.cameraPosition.target.latitude,
                        map!!.cameraPosition.target.longitude,
                        searchRange,
                    )
                }
            } else if (visibleRadius?.toInt() in 1001..5000) {
                searchRange = 10
                if (distanceInMeters(cameraTarget, lastTarget) > 2500) {
                    viewModel.fetchNearBranches(
                        navArgs.acceptorId,
                        map!!.cameraPosition.target.latitude,
                        map!!.cameraPosition.target.longitude,
                        searchRange,
                    )
                }
            } else if (visibleRadius?.toInt() in 5001..10000) {
                searchRange = 20
                if (distanceInMeters(cameraTarget, lastTarget) > 5000) {
                    viewModel.fetchNearBranches(
                        navArgs.acceptorId,
                        map!!.cameraPosition.target.latitude,
                        map!!.cameraPosition.target.longitude,
                        searchRange,
                    )
                }
            } else {
                // Radii of 0 or above 10000 m set range 0 without fetching or clearing the map.
                searchRange = 0
            }
        } else {
            // Zoom changed: fetch at once for the new bucket, whatever the distance moved.
            if (visibleRadius?.toInt() in 1..1000) {
                searchRange = 2
                distanceInMeters(cameraTarget, lastTarget)
                viewModel.fetchNearBranches(
                    navArgs.acceptorId,
                    map!!.cameraPosition.target.latitude,
                    map!!.cameraPosition.target.longitude,
                    searchRange,
                )
            } else if (visibleRadius?.toInt() in 1001..5000) {
                searchRange = 10
                viewModel.fetchNearBranches(
                    navArgs.acceptorId,
                    map!!.cameraPosition.target.latitude,
                    map!!.cameraPosition.target.longitude,
                    searchRange,
                )
            } else if (visibleRadius?.toInt() in 5001..10000) {
                searchRange = 20
                viewModel.fetchNearBranches(
                    navArgs.acceptorId,
                    map!!.cameraPosition.target.latitude,
                    map!!.cameraPosition.target.longitude,
                    searchRange,
                )
            } else {
                // After a zoom change, a radius of 0 or above 10 km clears every marker and the
                // selection, and nothing is fetched.
                searchRange = 0
                map?.clear()
                selectedMarker = null
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // With GPS off nothing happens here, not even the merchant fallback.
        if (isGpsEnabled()) {
            val locationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // When the result is null, the camera falls back to the merchant; otherwise it
                // moves to the location, and its idle loads the branches around it.
                locationClient.lastLocation?.addOnSuccessListener {
                    if (it == null) {
                        moveCameraToMerchant()
                    } else {
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f))
                    }
                }
            } else {
                moveCameraToMerchant()
            }
        }
    }

    /**
     * Does nothing when binding is null; otherwise safeNavigate gets the controller found from the
     * root view.
     */
    fun navigateToMerchant(item: NearestMerchantItem) {
        val action = MerchantDetailsDirections(item)
        binding?.root?.let { NavigationUtils.safeNavigate(Navigation.findNavController(it), action) }
    }

    @SuppressLint("MissingPermission")
    fun initializeCamera() {
        // Limits zooming out to level 6.
        map?.setMinZoomPreference(6.0f)

        // Returning false lets the map's default my-location behaviour run after requestLocation.
        map?.setOnMyLocationButtonClickListener {
            requestLocation()
            false
        }

        // A stored non-zero latitude shows the merchant first; with GPS on, requestLocation may
        // then move the camera on to the user.
        if (viewModel.getFloat("location_lat") != 0f) {
            LatLng(
                viewModel.getFloat("location_lat").toDouble(),
                viewModel.getFloat("location_lng").toDouble(),
            )
            moveCameraToMerchant()

            if (isGpsEnabled()) {
                requestLocation()
            }
        } else {
            // No stored latitude: with GPS on, the inner check is always true here, so only
            // requestLocation runs; with GPS off this method doesn't move the camera.
            if (isGpsEnabled()) {
                if (viewModel.getFloat("location_lat") == 0f) {
                    requestLocation()
                } else {
                    LatLng(
                        viewModel.getFloat("location_lat").toDouble(),
                        viewModel.getFloat("location_lng").toDouble(),
                    )
                    moveCameraToMerchant()
                }
            }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun moveCameraToMerchant() {
        // Setting 15 before the move lets updateSearchRadius see an unchanged zoom once the camera
        // is at 15, so with radius 0 it only sets searchRange to 0 instead of clearing the map.
        zoomLevel = 15
        merchantLocation = LatLng(navArgs.info.lat.toDouble(), navArgs.info.lon.toDouble())
        val defaultLatLng: LatLng =
            LatLng(navArgs.info.lat.toDouble(), navArgs.info.lon.toDouble())
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                defaultLatLng, zoomLevel.toFloat()
            )
        )
        // Asks the next list update to highlight this merchant's marker and open its details.
        shouldSelectMarker = true
        updateSearchRadius(0)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun createMarkerIcon(
            fragment: NearBranchesFragment,
            context: Context,
            drawableId: Int
        ): BitmapDescriptor {
            // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap so it can serve as
            // a marker icon; the !! throws if the resource can't be loaded.
            val vectorDrawable: Drawable = ContextCompat.getDrawable(context, drawableId)!!
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
