/*
 * Shows merchants near the user or the map camera on a Google map, with a list view that can be
 * toggled, and opens a merchant's details. configureUI runs the location-permission and
 * location-services checks, binds the buttons and starts the async map load. Helper callback
 * objects are constructed with this fragment, and its state and methods are public. Fetches go
 * through fetchNearestMerchants to the view model. The observer in configureObservers turns each
 * emitted list into markers, keeping markers, markerPositions and viewModel.markerMerchants
 * index-aligned. updateSearchRadius maps the visible radius to a bucket that is sent with each
 * fetch, and decides when the camera has moved far enough to refetch.
 */
package com.norvivel.tara.features.merchants.redesign.map

import analytics.logEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.FragmentMerchantsMapBinding
import com.norvivel.tara.features.merchants.redesign.map.adapters.NearestMerchantAdapter
import com.norvivel.tara.production.R
import dialog.PermissionDialog
import app.ui.util.hide as gone
import app.ui.util.setSafeOnClickListener as setSafeClickListener
import extensions.setupFragment
import app.ui.util.show as visible
import navigation.navigateSafe
import nearestmap.ActionNearestMapToAcceptorDetails
import nearestmap.LocationCallbackImpl
import nearestmap.LocationSettingsResultCallback
import nearestmap.MapReadyCallback
import nearestmap.MerchantClickListener
import nearestmap.NearestMapViewModel
import nearestmap.PermissionDialogListener
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class NearestMapFragment :
    BaseBindingFragment<NearestMapViewModel, FragmentMerchantsMapBinding>(FragmentMerchantsMapBinding::inflate) {
    /**
     * One-shot flag. When it is true, the next emitted merchant list highlights the marker whose
     * position exactly equals targetLocation, and the flag is then cleared.
     */
    var selectNearestOnLoad: Boolean = false
    /**
     * Checked in onResume. When it is true, the permission is re-checked there and the flag is
     * reset to false after that single attempt.
     */
    var pendingLocationRequest: Boolean = false
    lateinit var locationCallback: LocationCallbackImpl
    /**
     * Replaced on each startLocationUpdates call. Both startLocationUpdates and onDestroy test
     * isInitialized before removing updates, because reading an unset lateinit throws.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Half the distance in metres from the visible region's far-left corner to the camera target.
     * It is 0.0 when updateSearchRadius gets a radius of 0 or less.
     */
    var searchRadius: Double? = null
    var selectedMerchant: NearestMerchantItem? = null
    var adapter: NearestMerchantAdapter? = null
    /**
     * Positions of the latest merchant list, in the same order as that list. It is created in
     * configureUI, and the observer asserts it is non-null.
     */
    var markerPositions: ArrayList<LatLng>? = null
    var googleMap: GoogleMap? = null
    var currentMarker: Marker? = null
    /**
     * Zoom recorded at the last marker refresh or default move. updateSearchRadius compares it
     * with the current camera zoom to choose which refetch rule applies.
     */
    var zoomLevel: Int = 0
    var mapView: View? = null
    var contentView: View? = null
    /**
     * The single highlighted marker. It is reset to null whenever markers are rebuilt or the map
     * is cleared.
     */
    var selectedMarker: Marker? = null
    /**
     * Radius bucket (0, 2, 10 or 20) passed as the radius argument of every fetch; set by
     * updateSearchRadius.
     */
    var zoomForRadius: Int = 0
    companion object {
        const val DEFAULT_MODE = 0
    }
    val navArgs: NearestMapFragmentArgs by navArgs()
    /**
     * Camera target at the last refresh. It starts at 0,0 until the first refresh or my-location
     * search sets it.
     */
    var lastSearchLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * updateSearchRadius measures how far lastSearchLocation lies from this point to decide
     * whether to refetch.
     */
    var userLocation: LatLng = LatLng(0.0, 0.0)
    var initialLoad: Boolean = true
    var targetLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * Markers currently on the map, in the order of the list they were built from; they are
     * removed and rebuilt on each emission.
     */
    val markers = ArrayList<Marker>()
    /**
     * Shared by the location-services prompt and the permission-inactive prompt. Each caller sets
     * content and listener before showing it.
     */
    val permissionDialog = PermissionDialog()

    /**
     * Receives the result of the system location-settings prompt. Only RESULT_OK re-runs
     * setupInitialLocation; a cancel leaves the map unchanged.
     */
    val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupInitialLocation()
            }
        }

    /**
     * A denied result does nothing here. The annotation only silences the lint permission check;
     * startLocationUpdates re-checks the permission itself.
     */
    @SuppressLint("MissingPermission")
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            startLocationUpdates()
        }
    }

    /**
     * Sets a minimum zoom of 6 and installs the my-location button handler, then picks a start.
     * With a stored latitude it moves to the fixed default position and, if GPS is on, starts
     * updates. With no stored latitude and GPS on, it starts updates. With GPS off and no
     * latitude, it does nothing more.
     */
    fun setupInitialLocation() {
        googleMap?.setMinZoomPreference(6f)

        // Returning true consumes the click, so the map skips its own move-to-my-location
        // behaviour. A stored coordinate of exactly 0 in either axis counts as unknown, and the
        // click then does nothing.
        googleMap?.setOnMyLocationButtonClickListener {
            val currentLocation =
                LatLng(viewModel.currentLocationLat.toDouble(), viewModel.currentLocationLng.toDouble())
            if (currentLocation.latitude != 0.0 && currentLocation.longitude != 0.0) {
                // Refetches when the stored location is over 500 m from the last search, or
                // exactly on it (distance 0.0). For example, 300 m away skips the fetch but still
                // adds the user marker. The new search centre is the camera target, not the user's
                // position.
                if (distanceInMeters(lastSearchLocation, currentLocation) > 500 ||
                    distanceInMeters(lastSearchLocation, currentLocation) == 0.0
                ) {
                    lastSearchLocation =
                        LatLng(googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude)
                    fetchNearestMerchants(
                        lastSearchLocation.latitude,
                        lastSearchLocation.longitude,
                        zoomForRadius
                    )
                }
                // A fresh user marker is added on each qualifying click. It is not kept in
                // markers, so marker rebuilds leave it in place.
                googleMap?.addMarker(
                    MarkerOptions().position(currentLocation)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_user))
                )
            }
            return@setOnMyLocationButtonClickListener true
        }

        val latitude = viewModel.currentLocationLat
        if (latitude != 0f) {
            moveToDefaultLocation()
            if (isGpsEnabled())
                startLocationUpdates()
        } else
            if (isGpsEnabled())
                if (viewModel.currentLocationLat == 0f)
                    startLocationUpdates()
                else
                    moveToDefaultLocation()
    }

    /**
     * Moves the camera without animation to a fixed position at zoom 15, then runs
     * updateSearchRadius(0). That sets searchRadius to 0.0, so either branch ends in its else case
     * with zoomForRadius 0; the changed-zoom branch also clears the map.
     */
    fun moveToDefaultLocation() {
        zoomLevel = 15
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.7219, 51.3347), zoomLevel.toFloat()))
        updateSearchRadius(0)
    }

    /**
     * Each show resubmits the view model's current list, so the list matches the latest fetch.
     */
    fun setListVisibility(visible: Boolean) {
        if (visible) {
            adapter?.submitList(viewModel.nearestMerchantsList)
            binding?.viewList?.root.visible()
        } else
            binding?.viewList?.root.gone()
    }

    /**
     * Offers to turn on location services. The positive button connects a GoogleApiClient and asks
     * the settings API whether high-accuracy updates can run (10 s interval, 5 s fastest), with
     * setAlwaysShow(true) on the request. The client is disconnected before the result is handed
     * to LocationSettingsResultCallback.
     */
    fun showLocationServicesDialog() {
        val title = getString(R.string.location_title)
        val desc = getString(R.string.location_off_description)
        permissionDialog.setContent(title, desc, R.drawable.ic_location_off, null, null)
        permissionDialog.listener = object : PermissionDialog.Listener {
            override fun onPositiveClick() {
                permissionDialog.dismiss()
                val gpsBuilder = GoogleApiClient.Builder(requireContext())
                gpsBuilder.addApi(LocationServices.API)
                @Suppress("DEPRECATION")
                val googleClient = gpsBuilder.build()
                googleClient.connect()
                val locationRequest = LocationRequest.create()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.interval = 10000
                locationRequest.fastestInterval = 5000

                val locationSettingsBuilder = LocationSettingsRequest.Builder()
                locationSettingsBuilder.addLocationRequest(locationRequest)
                locationSettingsBuilder.setAlwaysShow(true)

                @Suppress("DEPRECATION")
                val task: PendingResult<LocationSettingsResult> =
                    LocationServices.SettingsApi.checkLocationSettings(
                        googleClient, locationSettingsBuilder.build()
                    )
                val settingsCallback = LocationSettingsResultCallback(this@NearestMapFragment)
                @Suppress("DEPRECATION")
                task.setResultCallback(ResultCallback<LocationSettingsResult> { result ->
                    googleClient.disconnect()
                    settingsCallback.onResult(result)
                })
            }

            override fun onNegativeClick() {
                permissionDialog.dismiss()
            }

            override fun onDismiss() {}
        }
        // Prevents a second show call while this dialog is already visible.
        if (!permissionDialog.isShowing)
            permissionDialog.show(childFragmentManager, "Permission Request")
    }

    /**
     * Returns the previous marker to the plain icon before highlighting the new one. Passing the
     * marker that is already selected leaves it highlighted, because the second setIcon wins.
     */
    fun selectMarker(marker: Marker) {
        selectedMarker?.setIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)
        )
        marker.setIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_selected)
        )
        selectedMarker = marker
    }

    /**
     * Only the GPS provider counts, so a device with network location alone reports false.
     */
    fun isGpsEnabled(): Boolean =
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )

    /**
     * Acts only once the map is set, so an emission that arrives before the map is ready is
     * dropped. Each emission rebuilds every marker from scratch; a null or empty list simply
     * clears them.
     */
    override fun configureObservers() {
        viewModel.nearestMerchants.observe(viewLifecycleOwner) { data ->
            if (googleMap != null) {
                markerPositions?.clear()
                viewModel.markerMerchants.clear()

                data?.forEach { merchant ->
                    markerPositions?.add(
                        LatLng(
                            merchant.lat.toDouble(), merchant.lon.toDouble()
                        )
                    )
                }
                // The camera state when the list arrives becomes the baseline for the distance and
                // zoom checks in updateSearchRadius.
                zoomLevel = googleMap!!.cameraPosition.zoom.toInt()
                lastSearchLocation = LatLng(
                    googleMap!!.cameraPosition.target.latitude,
                    googleMap!!.cameraPosition.target.longitude
                )
                markers.forEach { it.remove() }
                markers.clear()
                selectedMarker = null
                // Index i addresses both markerPositions and data, which have equal size because
                // the positions were just built from data. Each new marker is mapped to its
                // merchant in viewModel.markerMerchants.
                markerPositions!!.forEachIndexed { i, _ ->
                    currentMarker =
                        googleMap?.addMarker(
                            MarkerOptions()
                                .position(markerPositions!![i])
                                .title(data?.get(i)?.name)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)
                                )
                        )
                    markers.add(currentMarker!!)
                    viewModel.markerMerchants[currentMarker!!] = data?.get(i)!!
                }
                if (selectNearestOnLoad) {
                    // Matching uses exact double equality with targetLocation, so only a merchant
                    // at precisely that coordinate is found. With no match, nothing is
                    // highlighted.
                    val nearestMarker = markers.find {
                        it.position.latitude == targetLocation.latitude &&
                                it.position.longitude == targetLocation.longitude
                    }
                    nearestMarker?.showInfoWindow()
                    selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                    nearestMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_selected))
                    selectedMarker = nearestMarker
                    selectNearestOnLoad = false
                }
            }
        }
    }

    override fun configureUI() {
        // Resets the stored statusPermission flag to false each time the UI is configured.
        viewModel.sharedPreferences.edit().putBoolean("statusPermission", false).apply()
        setupFragment()
        // Without fine location, a rationale case or a first-ever ask launches the system request.
        // If the app asked before and no rationale applies, the dialog with an activate button is
        // shown instead. With permission granted but GPS off, the location-services dialog
        // appears.
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) requestLocationPermission()
            else if (viewModel.sharedPreferences.getBoolean(
                    "user_asked_location_permission_before", false
                )
            ) {
                // asked before and still not granted: explain and offer to activate it
                permissionDialog.setContent(
                    getString(R.string.permission_inactive_title),
                    getString(R.string.location_permission_description),
                    R.drawable.ic_location_off, getString(R.string.active),
                    getString(R.string.close)
                )
                permissionDialog.listener = PermissionDialogListener(this)
                permissionDialog.show(childFragmentManager, "Permission Request")
            } else requestLocationPermission()
        else if (!isGpsEnabled()) showLocationServicesDialog()

        // Must exist before the first list emission, because the observer asserts it is non-null.
        markerPositions = ArrayList()
        locationCallback = LocationCallbackImpl(this)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment.view
        // Setup continues asynchronously in MapReadyCallback. Until then googleMap is null, so the
        // map calls made through ?. do nothing.
        mapFragment.getMapAsync(MapReadyCallback(this))

        adapter = NearestMerchantAdapter(MerchantClickListener(this))
        binding?.viewList?.rvNearestMerchants?.adapter = adapter

        binding?.actionSwitchToList?.setSafeClickListener {
            logEvent("acceptor_tab_offline_acceptors_nearest_merchants_on_map_list_button")
            setListVisibility(true)
        }

        binding?.viewList?.actionClose?.setSafeClickListener {
            logEvent("acceptor_tab_offline_acceptors_nearest_merchants_on_map_close_button")
            setListVisibility(false)
        }

        // Jumps to the stored location at zoom 14 and fetches there with the current bucket. It
        // skips the 500 m check and the zero-coordinate filter that the map's own button applies.
        binding?.actionMyLocation?.setOnClickListener {
            val latitude = viewModel.currentLocationLat
            val longitude = viewModel.currentLocationLng
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), 14f)
            )
            fetchNearestMerchants(latitude.toDouble(), longitude.toDouble(), zoomForRadius)
        }

        binding?.actionBack?.setSafeClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * While the flag is set, the permission is re-checked on resume. If granted, the my-location
     * layer is enabled and setup reruns; otherwise the system request launches again.
     */
    override fun onResume() {
        super.onResume()
        if (pendingLocationRequest) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.uiSettings?.a()
                googleMap?.setMyLocationEnabled(true)
                setupInitialLocation()
            } else {
                permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }
            pendingLocationRequest = false
        }
    }

    /**
     * Records the ask, which configureUI later reads to show its own dialog instead of the system
     * request.
     */
    fun requestLocationPermission() {
        permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.sharedPreferences.edit().putBoolean("user_asked_location_permission_before", true).apply()
    }

    /**
     * Haversine distance: a is the squared half-chord, c the central angle in radians, and 6371 *
     * c the distance in km, returned in metres. For example, points 0.01° of latitude apart give c
     * ≈ 0.0001745, about 1.112 km, so about 1112 m. The formatted values are only logged.
     */
    fun distanceInMeters(lng: LatLng, lng1: LatLng): Double {
        val lat1 = lng.latitude
        val lat2 = lng1.latitude
        val lon1 = lng.longitude
        val lon2 = lng1.longitude
        // distance between latitudes and longitudes
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // convert to radians
        val latitude1 = Math.toRadians(lat1)
        val latitude2 = Math.toRadians(lat2)

        // apply formulae
        val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(latitude1) * cos(latitude2)
        val c = 2 * asin(sqrt(a))
        val km = (6371 * c)
        val df: DecimalFormat = DecimalFormat("####")

        val kmValue = df.format(km / 1).toInt()
        val meterValue = df.format((km % 1000)).toInt()
        Log.i("RadiusValue", "$km   KM  $kmValue Meter   $meterValue")
        return km * 1000
    }

    @Suppress("SameParameterValue")
    fun updateSearchRadius(radius: Int) {
        // radius is only tested for its sign; its size is otherwise ignored.
        if (radius > 0) {
            searchRadius = SphericalUtil.computeDistanceBetween(
                googleMap?.projection?.visibleRegion?.farLeft,
                LatLng(googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude)
            ) / 2.0
        } else {
            searchRadius = 0.0
        }
        val zoomLevelTemp: Int = zoomLevel
        val currentZoom: Int = googleMap!!.cameraPosition.zoom.toInt()
        // Truncated to whole metres, so 1000.9 falls in 1..1000 and 0.4 falls to the else case.
        val searchRadiusTemp: Int? = searchRadius?.toInt()
        if (zoomLevelTemp == currentZoom) {
            when (searchRadiusTemp) {
                in 1..1000 -> {
                    zoomForRadius = 2
                    if (distanceInMeters(
                            lastSearchLocation, userLocation
                        ) > 500 || distanceInMeters(
                            lastSearchLocation, userLocation
                        ) == 0.0
                    )
                        fetchNearestMerchants(
                            googleMap!!.cameraPosition.target.latitude,
                            googleMap!!.cameraPosition.target.longitude,
                            zoomForRadius
                        )
                }

                in 1001..5000 -> {
                    zoomForRadius = 10
                    if (distanceInMeters(
                            lastSearchLocation, userLocation
                        ) > 2500
                    )
                        fetchNearestMerchants(
                            googleMap!!.cameraPosition.target.latitude,
                            googleMap!!.cameraPosition.target.longitude,
                            zoomForRadius
                        )
                }

                in 5001..10000 -> {
                    zoomForRadius = 20
                    if (distanceInMeters(
                            lastSearchLocation, userLocation
                        ) > 5000
                    )
                        fetchNearestMerchants(
                            googleMap!!.cameraPosition.target.latitude,
                            googleMap!!.cameraPosition.target.longitude,
                            zoomForRadius
                        )
                }

                else -> {
                    // A radius of 0, or one over 10000 m, gives bucket 0 and no fetch.
                    zoomForRadius = 0
                }
            }
        } else {
            when (searchRadiusTemp) {
                in 1..1000 -> {
                    zoomForRadius = 2
                    distanceInMeters(lastSearchLocation, userLocation)
                    fetchNearestMerchants(
                        googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude, zoomForRadius
                    )
                }

                in 1001..5000 -> {
                    zoomForRadius = 10
                    fetchNearestMerchants(
                        googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude, zoomForRadius
                    )
                }

                in 5001..10000 -> {
                    zoomForRadius = 20
                    fetchNearestMerchants(
                        googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude, zoomForRadius
                    )
                }

                else -> {
                    // An out-of-range radius after a zoom change clears every marker from the map,
                    // the user marker included.
                    zoomForRadius = 0
                    googleMap?.clear()
                    selectedMarker = null
                }
            }
        }
    }

    /**
     * Uses the category request when the navigation arguments carry a category, and the unfiltered
     * request otherwise.
     */
    fun fetchNearestMerchants(lat: Double, lon: Double, radius: Int) {
        if (navArgs.category != null) viewModel.getNearestMerchantsByCategory(
            navArgs.category!!, lat, lon, radius
        )
        else viewModel.getNearestMerchants(lat, lon, radius)
    }

    /**
     * Removes any earlier subscription before building a new client, so repeated calls don't stack
     * callbacks. Without permission it returns after replacing the client, and no updates run.
     * Updates come every 10 s, at most every 5 s, on the main looper.
     */
    fun startLocationUpdates() {
        if (::fusedLocationProviderClient.isInitialized)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        fusedLocationProviderClient = FusedLocationProviderClient(requireContext())
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )
            return

        fusedLocationProviderClient.requestLocationUpdates(
            LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }, locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Both lateinit fields are checked, since either may still be unset if the fragment is
     * destroyed before configureUI or startLocationUpdates has run.
     */
    override fun onDestroy() {
        if (::fusedLocationProviderClient.isInitialized && ::locationCallback.isInitialized)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * Does nothing once the binding is gone. The merchant travels as the action's argument.
     */
    fun navigateToMerchant(merchantItem: NearestMerchantItem) {
        val directions = ActionNearestMapToAcceptorDetails(merchantItem)
        binding?.let {
            Navigation.findNavController(it.root).navigateSafe(directions)
        }
    }

}
