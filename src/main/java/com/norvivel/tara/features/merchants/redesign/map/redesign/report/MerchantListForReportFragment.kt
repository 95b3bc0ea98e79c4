/*
 * Shows a paged, searchable list of merchants for an acceptor id taken from the navigation
 * arguments, loaded around a latitude and longitude held in the screen's ViewModel. The position
 * comes from one of three sources. It is taken from the activity-shared location ViewModel when
 * that has both coordinates. Otherwise it comes from one location fix after the permission and
 * provider checks, or from fixed coordinates when the permission sheet is declined or dismissed.
 * Every load, whether from start-up, a search change or a fix, cancels the previous collection job
 * and submits the new paging stream to the single adapter. Tapping a merchant stores it in the
 * activity-shared report ViewModel and opens the result sheet.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.databinding.FragmentMerchantListForReportBinding
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.adapters.MerchantReportPagingAdapter
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MerchantListForReportFragment :
    BaseFragment<MerchantListForReportViewModel, FragmentMerchantListForReportBinding>(
        FragmentMerchantListForReportBinding::inflate
    ) {
    /**
     * Last text from the search view; it stays null until the first change and is sent to the
     * ViewModel as an empty string while null.
     */
    private var searchQuery: String? = null
    lateinit var adapter: MerchantReportPagingAdapter
    /**
     * Placeholder rows over the list; null until bound later in configureUI, so the load-state
     * listener reaches it through safe calls.
     */
    var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private val userLocationViewModel: UserLocationSharedViewModel by activityViewModels()

    private val violationReportViewModel: ViolationReportSharedViewModel by activityViewModels()
    val args: MerchantListForReportFragmentArgs by navArgs()

    /**
     * The running collection that feeds the adapter; each load site cancels it before starting a
     * new one, so an older stream stops submitting data once a newer load begins.
     */
    private var locationJob: Job? = null

    override fun configureUI() {
        hideMainToolbar()
        binding?.actionBack?.setSafeOnClickListener(1000) {
            findNavController().popBackStack()
        }
        // A query change keeps the coordinates already in the ViewModel and restarts the load with
        // the new text.
        binding?.searchView?.setOnQueryChangedListener { query ->
            searchQuery = query
            locationJob?.cancel()
            locationJob = lifecycleScope.launch(Dispatchers.IO) {
                viewModel.geMerchants(args.acceptorId, searchQuery ?: "").collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        // On a row tap the item is put in the shared report ViewModel before the sheet opens, so
        // the sheet can read it; showNow commits the sheet immediately.
        adapter = MerchantReportPagingAdapter { it ->
            violationReportViewModel.acceptorItem.value = it
            ViolationReportResultBottomSheet().also {
                it.showNow(childFragmentManager, "ViolationReportResultBottomSheet")
            }
        }

        binding?.rvMerchants?.adapter = adapter

        // Either pending case shows the skeleton and both other branches hide it: a first load has
        // refresh Loading and shows it, and once refresh and append are both NotLoading the list
        // appears.
        adapter.addLoadStateListener { loadState ->
            when {
                loadState.refresh is LoadState.Loading ||
                        loadState.append is LoadState.Loading -> {
                    skeletonScreen?.show()
                }

                !loadState.append.endOfPaginationReached -> {
                    skeletonScreen?.hide()
                }

                else -> {
                    skeletonScreen?.hide()
                }
            }
        }

        // Binds four placeholder rows of view_item_skeleton_x over the list with this adapter and
        // shows them at once, before any data arrives.
        skeletonScreen = Skeleton.bind(binding?.rvMerchants)
            .adapter(adapter)
            .load(R.layout.view_item_skeleton_x)
            .count(4)
            .duration(2000)
            .color(R.color.disabled_btn_color)
            .show()

        // Both coordinates must be present to reuse the shared position; if either is null, the
        // fine-location permission is checked and then whether the GPS or network provider is on.
        if (userLocationViewModel.lat != null && userLocationViewModel.lng != null) {
            viewModel.lat = userLocationViewModel.lat
            viewModel.lng = userLocationViewModel.lng
            locationJob?.cancel()
            locationJob = lifecycleScope.launch(Dispatchers.IO) {
                viewModel.geMerchants(args.acceptorId, searchQuery ?: "").collectLatest {
                    adapter.submitData(it)
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showLocationPermissionRequest()
            } else {
                // With the permission granted but both providers off, only the settings prompt is
                // shown and no load starts here; otherwise updates are requested and the list
                // waits for the first fix.
                if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                ) {
                    showLocationSettingsDialog()
                } else {
                    startLocationUpdates()
                }
            }
        }
    }

    /**
     * Explains the location need in a new bottom sheet; confirming asks for the permission through
     * requestPermission, while declining or dismissing loads the list around the fixed
     * coordinates.
     */
    private fun showLocationPermissionRequest() {
        PermissionRequestBottomSheet().apply {
            setDialogInfo(
                title = this@MerchantListForReportFragment.getString(R.string.map_location_permission_title),
                description = this@MerchantListForReportFragment.getString(R.string.map_location_permission_desc),
                iconResId = R.drawable.img_location_permission
            )
            buttonClickListener = object : PermissionRequestBottomSheet.ButtonClickListener {
                // Without the permission, the list loads around a fixed default location.
                override fun onDismiss() = with(this@MerchantListForReportFragment) {
                    viewModel.lat = 35.6892
                    viewModel.lng = 51.389
                    locationJob?.cancel()
                    locationJob = lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.geMerchants(args.acceptorId, searchQuery ?: "").collectLatest {
                            adapter.submitData(it)
                        }
                    }
                }
                // Declining reuses the dismiss path to start the fixed-coordinate load, then
                // closes the sheet itself.
                override fun onDecline() {
                    onDismiss()
                    this@apply.dismiss()
                }

                // Confirming only launches the system permission request, whose result arrives in
                // requestPermission's callback; the sheet closes right away.
                override fun onConfirm() {
                    this@MerchantListForReportFragment.requestPermission.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    this@apply.dismiss()
                }
            }
        }.show(
            childFragmentManager,
            "Permission Request"
        )
    }

    /**
     * Reuses the single dialog field, replacing its texts and listener on each call; show is
     * skipped while it is already showing, so repeated calls don't stack sheets.
     */
    private fun showLocationSettingsDialog() {
        dialog.setDialogInfo(
            title = getString(R.string.map_need_location_required),
            description = getString(R.string.map_need_location_desc),
            iconResId = R.drawable.img_location_settings
        )

        dialog.buttonClickListener =
            object : PermissionRequestBottomSheet.ButtonClickListener {
                // Dismissing the settings prompt starts no load.
                override fun onDismiss() {}
                override fun onDecline() {
                    dialog.dismiss()
                }

                override fun onConfirm() {
                    dialog.dismiss()
                    displayLocationSettingsRequest()
                }
            }

        if (dialog.isShowing.not()) {
            dialog.show(childFragmentManager, "Permission Request")
        }
    }

    /**
     * Opens the system screen where location sources can be turned on.
     */
    private fun displayLocationSettingsRequest() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Registers the shared listener with each enabled provider, GPS and network, using zero
     * minimum time and distance; both callers reach this only after the permission is known to be
     * granted.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
            .forEach { locationManager.requestLocationUpdates(it, 0L, 0f, locationListener) }
    }

    /**
     * Removes the listener when the fragment is destroyed, which covers the case where no fix ever
     * arrived.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    /**
     * removeUpdates drops the listener from every provider it was registered with; any exception
     * it throws is ignored.
     */
    private fun stopLocationUpdates() {
        try {
            locationManager.removeUpdates(locationListener)
        } catch (e: Exception) {
        }
    }

    /**
     * Created on first use, because requireContext needs the fragment to be attached.
     */
    private val locationManager by lazy {
        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val dialog = PermissionRequestBottomSheet()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A grant with both providers off opens the settings prompt, a
     * grant with a provider on starts updates, and a denial does nothing further.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted &&
                !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                showLocationSettingsDialog()
            } else if (isGranted) {
                startLocationUpdates()
            }
        }

    /**
     * Takes the first fix from whichever provider reports first, stores it in the ViewModel,
     * reloads the list and then unregisters, so later fixes are not used.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            viewModel.lat = location.latitude
            viewModel.lng = location.longitude

            locationJob?.cancel()
            locationJob = lifecycleScope.launch(Dispatchers.IO) {
                viewModel.geMerchants(args.acceptorId, searchQuery ?: "").collectLatest {
                    adapter.submitData(it)
                }
            }

            stopLocationUpdates()
        }

        override fun onProviderEnabled(provider: String) {}

        @Suppress("DEPRECATION")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderDisabled(provider: String) {}
    }

}
