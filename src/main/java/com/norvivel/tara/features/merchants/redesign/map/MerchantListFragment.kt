/*
 * Lists the merchants of one acceptor page by page and opens an acceptor's detail screen when a
 * merchant is tapped. configureUI resets paging, then fetches the first page at once if the shared
 * view model already holds a position; otherwise it goes through the permission check, a GPS
 * prompt or fused location updates, and fetches without a position when fine location is not
 * granted. Each scroll to the bottom asks for pageNumber, and configureObservers advances
 * pageNumber only after a successful page, so a failed request is retried with the same number on
 * the next scroll.
 */
package com.norvivel.tara.features.merchants.redesign.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.databinding.FragmentMerchantListBinding
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.map.adapters.MerchantAdapter
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import merchantlocation.GpsDialogListener
import merchantlocation.LocationCallback

class MerchantListFragment :
    BaseFragment<MerchantListViewModel, FragmentMerchantListBinding>(FragmentMerchantListBinding::inflate) {

    override fun configureUI() {
        setToolbarConfig2(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_arrow_x,
                    clickListener = {
                        findNavController().popBackStack()
                    }
                ),
                title = args.acceptorName
            )
        )
        showMainToolbar()

        // Stores the tapped id on the view model before navigating, and passes the parent
        // acceptorId as a string with the tapped id as the second argument.
        merchantAdapter = MerchantAdapter { acceptorId ->
            viewModel.selectedAcceptorId = acceptorId
            findNavController().navigate(
                MerchantListFragmentDirections.actionMerchantListFragmentToAcceptorDetailFragment(args.acceptorId.toString(), acceptorId)
            )
        }
        binding?.apply {
            rvMerchants.adapter = merchantAdapter
        }
        // Paging restarts at page 0 whenever the UI is configured, so the first request below
        // always asks for page 0.
        pageNumber = 0
        viewModel.isFirstTime = true
        merchantAdapter?.clearEvent()
        showProgress(true)

        // Both coordinates must be present; a position already held by the activity-scoped view
        // model is copied here so the request can use it without waiting for a new fix.
        if (userLocationViewModel.lat != null && userLocationViewModel.lng != null) {
            viewModel.apply {
                lat = userLocationViewModel.lat
                lng = userLocationViewModel.lng
                geMerchants(pageNumber, args.acceptorId)
            }
        } else {
            // Set only on this branch, yet startLocationUpdates and stopLocationUpdates read it;
            // when a position is already known the field stays unset.
            locationCallback = LocationCallback(this@MerchantListFragment)

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Without a context the GPS is treated as off, which leads to the prompt instead
                // of location updates.
                val gpsOpen = if (context != null) {
                    (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                } else false

                if (!gpsOpen) {
                    dialog.setDialogInfo(
                        getString(R.string.dialog_location_title),
                        getString(R.string.dialog_location_body),
                        R.drawable.permissions_wallpaper,
                        null,
                        null
                    )

                    // The dialog's button clicks go to a GpsDialogListener that holds this
                    // fragment.
                    dialog.buttonClickListener = GpsDialogListener(this@MerchantListFragment)
                    // Show the bottom sheet
                    dialog.show(childFragmentManager, "GPS Request")

                } else
                    startLocationUpdates()
            } else {
                // Without fine-location permission the list is fetched at once, with no position
                // copied into the view model.
                viewModel.geMerchants(pageNumber, args.acceptorId)
                showProgress(true)
            }
        }

        binding?.apply {
            nestedScroll.setMyScrollChangeListener(object :
                TouchDetectableScrollView.ScrollBottomListener {
                // Requests the current pageNumber, which moves forward only when a page succeeds.
                override fun onScrollToBottom() {
                    viewModel.geMerchants(pageNumber, args.acceptorId)
                }
            })
        }
    }

    override fun configureObservers() {
        viewModel.merchantsResult.observe(viewLifecycleOwner) { result ->
            showProgress(false)
            when (result) {
                is ResultWrapper.Error -> {
                    showProgress(false)

                    // Validation errors show nothing; every other error code shows the exception
                    // as a long toast.
                    when (result.errorCode) {
                        VALIDATION_ERROR -> {
                        }

                        else -> {
                            requireContext().longToast(result.exception)
                        }
                    }
                }

                is ResultWrapper.NetworkError ->
                    binding?.root?.snackbar(getString(R.string.no_network_connection))

                is ResultWrapper.Success -> {
                    showProgress(false)

                    // Advanced before the rows are applied: after page 0 succeeds pageNumber
                    // becomes 1, so the next scroll asks for page 1.
                    pageNumber++
                    val totalMerchants = result.value.items.page.totalSize ?: 0
                    updateEmptyState(totalMerchants < 1)
                    binding?.apply {
                        val items = result.value.items
                        // Nothing is submitted when the first page reports a total of zero; the
                        // empty state set above already hides the list.
                        if (items.page.totalSize == 0 && items.page.pageNumber == 0) {
                        } else {
                            merchantAdapter?.submitData(items.items)
                            nestedScroll.merchantsGotResult()
                        }
                    }
                }
            }
        }
    }

    private val userLocationViewModel by activityViewModels<UserLocationSharedViewModel>()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private var merchantAdapter: MerchantAdapter? = null
    var pageNumber = 0
    val args by navArgs<MerchantListFragmentArgs>()
    val dialog = PermissionRequestBottomSheet()


    /**
     * Registered at construction, since the Activity Result API requires registration before the
     * fragment is started; only RESULT_OK from the settings screen starts updates.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startLocationUpdates()
            }
        }

    // Starts location updates when the settings allow it, otherwise asks the user to resolve them
    internal fun checkLocationSettings() {
        // 10 s preferred interval, 5 s fastest, high accuracy: the same request
        // startLocationUpdates makes, so the settings check matches what is then requested.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
        val task = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(settingsRequest)
        task.addOnSuccessListener {
            // The task can finish after the fragment is detached, when requireContext in
            // startLocationUpdates would throw.
            if (!isAdded) return@addOnSuccessListener
            startLocationUpdates()
        }
        task.addOnFailureListener { exception ->
            if (!isAdded) return@addOnFailureListener
            // Only resolvable failures open the system settings dialog; any other failure is
            // dropped and no updates start.
            if (exception is ResolvableApiException) {
                locationSettingsLauncher.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            }
        }
    }

    internal fun stopLocationUpdates() {
        // Both lateinit fields must already be set, by configureUI's no-position branch and by
        // startLocationUpdates; otherwise this throws UninitializedPropertyAccessException.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun startLocationUpdates() {
        // A new client is taken on each call and replaces the one stopLocationUpdates will use.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Permission is checked again because this also runs from the settings callbacks; without
        // it the method does nothing.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Fixes arrive on the main thread through locationCallback, which configureUI must
            // already have set.
            fusedLocationProviderClient.requestLocationUpdates(
                LocationRequest.create().apply {
                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                },
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        val state = EmptyListStateView.State.EMPTY
        showProgress(false)
        binding?.apply {
            // The empty layout and the list are never visible together; the state view is set to
            // EMPTY only when it is shown.
            if (isEmpty) {
                emptyListStateViewLayout.visibility = View.VISIBLE
                emptyView.setState(state)
                rvMerchants.visibility = View.GONE
            } else {
                emptyListStateViewLayout.visibility = View.GONE
                rvMerchants.visibility = View.VISIBLE
            }
        }

    }

    private fun showProgress(isShown: Boolean) {
        binding?.apply {
            progressBar.visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }
}
