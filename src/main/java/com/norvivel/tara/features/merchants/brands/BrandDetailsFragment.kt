/*
 * Shows a paged list of one brand's branches and runs the location flow that decides whether the
 * first page request carries coordinates. configureUI sets up the toolbar, list and paging
 * listener, then asks for fine location permission, shows a settings or GPS bottom sheet, or goes
 * straight to the GPS check. The two activity result launchers and onResume pick up the same chain
 * where it was left. Each path ends in a dialog whose listener receives this fragment, in
 * startLocationUpdates, or in loadBranches with null coordinates. loadBranches records the page,
 * and handleAllBranches uses it to decide whether the adapter is cleared first.
 */
package com.norvivel.tara.features.merchants.brands

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.location.LocationManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FrafmentBrandDetailBinding
import com.norvivel.tara.features.merchants.list.ui.offline.BrandDetailsViewModel
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import app.brand.details.AppSettingsPermissionListener
import app.brand.details.BrandLocationCallback
import app.brand.details.BrandPagingListener
import app.brand.details.LocationPermissionListener
import app.dispatch.CallbackDispatcher2
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

/**
 * Lists a brand's branches. Coordinates are sent only after location permission is granted and GPS
 * is on; every refusal path calls loadBranches(0, null, null), so the list still loads without a
 * location.
 */
class BrandDetailsFragment :
    BaseFragment<BrandDetailsViewModel, FrafmentBrandDetailBinding>(
        FrafmentBrandDetailBinding::inflate
    ) {

    /**
     * Built in configureUI; handleAllBranches uses it, so results must not arrive before
     * configureUI has run.
     */
    lateinit var adapter: BrandDetailsAdapter
    /**
     * Read and reset only in onResume; the shown code never sets it to true, so another holder of
     * this fragment must set it before sending the user to settings.
     */
    @JvmField var userRedirectedToAppSettings: Boolean = false
    private lateinit var locationCallback: BrandLocationCallback
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * The page of the last loadBranches call; handleAllBranches compares it with 0 to choose
     * between replacing and adding.
     */
    var page: Int = 0
    /**
     * Copied from each response's totalPages.
     */
    var totalPage: Int = 0
    private val args: BrandDetailsFragmentArgs by navArgs()
    /**
     * One sheet instance serves both the settings prompt and the GPS prompt; each use overwrites
     * its texts and buttonClickListener before showing it.
     */
    @JvmField val dialog: PermissionRequestBottomSheet = PermissionRequestBottomSheet()
    /**
     * onCreate resets it to true; when it is false, every prompt is skipped and the list loads
     * without coordinates.
     */
    var isPermissionRequestNeeded: Boolean = true

    override fun configureUI() {
        // Has no effect when the fragment has no activity or the activity has no intent, because
        // of the safe calls.
        activity?.intent?.data = null
        setToolbarConfig(
            ToolbarConfig(
                icons = listOf(IconDefinition(R.drawable.ic_close, null) { findNavController().navigateUp() }),
                title = args.title,
            )
        )

        showMainToolbar()

        adapter = BrandDetailsAdapter(::onCardClicked)
        binding?.rvOfflineMerchants?.adapter = adapter

        binding?.rvOfflineMerchants?.layoutManager = LinearLayoutManager(requireContext())

        // The paging listener gets this fragment and the same layout manager set just above, so
        // that assignment must come first.
        binding?.rvOfflineMerchants?.setOnScrollListener(
            BrandPagingListener(
                this,
                binding?.rvOfflineMerchants?.layoutManager
            )
        )


        // Must be assigned before any path below can reach startLocationUpdates, which passes this
        // lateinit callback to the client.
        locationCallback = BrandLocationCallback(this)

        if (!hasLocationPermission()) {
            if (isPermissionRequestNeeded) {
                // The rationale flag is false both before the first request and after a permanent
                // refusal, so the stored "asked before" flag below tells the two cases apart.
                val shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (shouldShowRational) {
                    requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    // Recording the request means a later run without a rationale shows the
                    // settings sheet instead of asking again.
                    viewModel.setUserAskedPermissionBefore()
                } else {
                    val userAskedBefore = viewModel.isUserAskedPermissionBefore
                    // Asked before and no rationale means the system will not show the prompt
                    // again, so the only route is the app settings sheet.
                    if (userAskedBefore) {
                        dialog.setDialogInfo(
                            getString(R.string.permission_not_granted),
                            getString(R.string.u_c_grant_location_data),
                            R.drawable.bg_permission_location_access,
                            getString(R.string.go_to_settings),
                            getString(R.string.later),
                        )
                        dialog.buttonClickListener = AppSettingsPermissionListener(this)
                        dialog.show(childFragmentManager, "Permission Request")
                    } else {
                        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        viewModel.setUserAskedPermissionBefore()
                    }
                }
            } else {
                loadBranches(0, null, null)
            }
        } else {
            ensureGpsEnabled()
        }
    }

    private fun onCardClicked(merchant: MerchantListItemDto?) {
        // A null merchant is ignored; otherwise the dispatcher is built with this fragment and 24
        // and called with the merchant.
        merchant?.let { CallbackDispatcher2(this, 24).invoke(it) }
    }

    override fun configureObservers() {
        viewModel.allBranchesResult.observe(viewLifecycleOwner, ::handleAllBranches)
    }

    // Progress and failures are shown by the base fragment from the view model's own events.
    private fun handleAllBranches(result: MerchantsSearchResponseDto) {
        result.let {
            totalPage = it.totalPages
            // Example: loadBranches(0, …) gives state 1, so the adapter is cleared before the
            // items are submitted; loadBranches(2, …) gives state 2, so the items are submitted
            // without clearing.
            handleData(adapter, it.items, if (page == 0) 1 else 2)
        }
    }

    private fun handleData(
        adapter: BrandDetailsAdapter,
        list: List<MerchantListItemDto>,
        state: Int
    ) {
        if (state == 1)
            adapter.clearEvent().also { adapter.submitData(list) }
        else
            adapter.submitData(list)
    }

    // Create the ActivityResultLauncher
    @SuppressLint("MissingPermission")
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            ensureGpsEnabled()
        } else {
            // A refusal still loads page 0, without coordinates.
            loadBranches(0, null, null)
        }
    }

    fun ensureGpsEnabled() {
        // Check if GPS is enabled
        if (isGpsEnabled()) {
            startLocationUpdates()
        } else {
            // Prompt user to enable GPS
            if (isPermissionRequestNeeded) {
                // The last two arguments are null, while the settings sheet passes button texts
                // here.
                dialog.setDialogInfo(
                    getString(R.string.location_gps_requested),
                    getString(R.string.u_c_enable_gps_data),
                    R.drawable.bg_permission_gps_access,
                    null,
                    null
                )

                dialog.buttonClickListener = LocationPermissionListener(this)

                dialog.show(childFragmentManager, "GPS Request")
            } else {
                loadBranches(0, null, null)
            }
        }
    }

    val enableGpsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // RESULT_OK means the user accepted the system's settings change, so updates can
            // start; any other result loads without coordinates.
            startLocationUpdates()
        } else {
            loadBranches(0, null, null)
        }
    }

    private fun isGpsEnabled(): Boolean {
        // Returns false when the fragment has no context, which sends ensureGpsEnabled to the
        // prompt or fallback path.
        var isEnabled = false
        if (context != null) {
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return isEnabled
    }

    // Asks the system to check the location settings and offers to resolve them when possible
    fun checkLocationSettings() {
        // Interval 10000 ms, fastest 5000 ms, high accuracy: the same values startLocationUpdates
        // requests, so the checked settings match the real request.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            startLocationUpdates()
        }
        // Only a resolvable failure shows the system prompt. Any other failure loads the first
        // page without coordinates.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                enableGpsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
            } else {
                loadBranches(0, null, null)
            }
        }
    }

    fun startLocationUpdates() {
        val locationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Kept in the field so stopLocationUpdates can remove the same callback later.
        fusedLocationProviderClient = locationClient

        // Without permission this method returns with no request and no loadBranches call.
        if (hasLocationPermission()) {
            val locationRequest = LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            // Updates go to the shared callback on the main looper, so the callback runs on the UI
            // thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdates() {
        // Throws if startLocationUpdates never ran, because the client field is lateinit;
        // onDestroyView checks this first.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        // When back from settings check the situation again
        if (userRedirectedToAppSettings) {
            if (hasLocationPermission()) {
                ensureGpsEnabled()
            } else {
                loadBranches(0, null, null)
            }
            // Cleared after one check, so later resumes do not repeat the permission and GPS flow.
            userRedirectedToAppSettings = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPermissionRequestNeeded = true
    }

    override fun onDestroyView() {
        // The client exists only if startLocationUpdates ran, which not every permission path
        // reaches.
        if (::fusedLocationProviderClient.isInitialized) {
            stopLocationUpdates()
        }
        super.onDestroyView()
    }

    fun loadBranches(page: Int, latitude: Float?, longitude: Float?) {
        // Stored before the request so that handleAllBranches, when the response arrives, knows
        // whether it was page 0.
        this.page = page
        viewModel.getAllBranches(
            page,
            args.contractId,
            args.groupCode,
            latitude,
            longitude
        )
    }

    private fun hasLocationPermission(): Boolean {
        // Throws when the fragment is not attached, so callers must run while it has a context.
        val context = requireContext()

        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
