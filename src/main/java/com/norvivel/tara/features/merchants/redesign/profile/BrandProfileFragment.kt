/*
 * Shows a brand profile for the brand id in the navigation arguments: limitations and details are
 * requested at setup, skeleton placeholders show until results arrive, and observers fill a wallet
 * list and a mixed product list. The product list is always the product items followed by
 * pendingItems, a shared buffer of limitation "addition" items and an optional offline/online
 * entry; each observer rebuilds its part and resubmits, so results may arrive in any order. The
 * map action needs fine-location permission and an enabled provider, and pendingNavigation carries
 * the request across the permission prompt and onResume. Location fixes flow from a
 * LocationManager listener into the activity-scoped location view model.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import app.discount.navigation.CallbackDispatcher
import app.ui.handlers.FragmentActionHandler
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.acceptors.navigateSafely as navigateSafe
import app.merchant.profile.BrandProfileAppBarListener
import app.ui.util.hideMainToolbar
import app.ui.util.setThrottledClick
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.CustomToast
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.databinding.FragmentBrandProfileBinding
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProfileProductAdapter
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet

class BrandProfileFragment :
    BaseFragment<BrandProfileViewModel, FragmentBrandProfileBinding>(
        FragmentBrandProfileBinding::inflate
    ) {

    /**
     * Activity-scoped; observers read its limitation flag, and the location listener writes the
     * user's coordinates into it.
     */
    private val sharedViewModel by activityViewModels<UserLocationSharedViewModel>()
    val args by navArgs<BrandProfileFragmentArgs>()

    lateinit var toolbar: Toolbar

    lateinit var walletAdapter: WalletAdapter
    lateinit var productAdapter: ProfileProductAdapter

    lateinit var walletSkeleton: RecyclerViewSkeletonScreen
    lateinit var tvCanUsedSkeleton: ViewSkeletonScreen
    lateinit var onlineSkeleton: ViewSkeletonScreen
    lateinit var offlineSkeleton: ViewSkeletonScreen

    /**
     * Buffer merged after the Product items on every submission; addition items are kept at its
     * front and the offline/online entry after them.
     */
    val pendingItems = mutableListOf<AdapterItem>()
    /**
     * One instance reused by showLocationPermissionDialog, so the isShowing check there can stop
     * it from being shown twice.
     */
    val dialog = PermissionRequestBottomSheet()

    /**
     * Set by the map action and cleared only in navigateWhenLocationReady, just before it
     * navigates, so a request made before permission or location is ready is completed later.
     */
    var pendingNavigation = false

    /**
     * Resolved on first use, which must happen while the fragment is attached: with a null context
     * the cast to LocationManager throws.
     */
    private val locationManager by lazy {
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The first fix stores latitude and longitude and then unregisters this listener, so each
     * requestLocation call yields at most one fix.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            sharedViewModel.lat = location.latitude
            sharedViewModel.lng = location.longitude
            stopLocationUpdates()
        }
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java") override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * When permission is granted, location is requested and any pending map navigation resumes;
     * when it is denied, the explanation sheet is shown, and its button launches this request
     * again.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            requestLocation()
            if (pendingNavigation) navigateWhenLocationReady()
        } else showPermissionRequest()
    }

    /**
     * Taken from the offline data of the brand or products result and passed as a navigation
     * argument; it keeps its old value when a result has no offline data.
     */
    var acceptorName = ""

    override fun configureObservers() = with(viewModel) {
        accountsInfoResult.observe(viewLifecycleOwner) { result ->

        }

        brandInfoResult.observe(viewLifecycleOwner) { result ->
            // The brand's header: name, logo, banner, website and branches.
            FragmentActionHandler(this@BrandProfileFragment, 21).invoke(result)

            productAdapter.submitList(result.products.map { AdapterItem.Product(it) })

            // The offline entry in pendingItems is rebuilt on each brand result. It is added only when
            // the user is in location and the limitation flag is on.
            pendingItems.removeAll { it !is AdapterItem.AdditionItem }
            // With no offline data, no offline/online entry is added and acceptorName is left
            // unchanged.
            result.offline?.let { offline ->


                acceptorName = offline.name
                val isLimitationEnabled = sharedViewModel.limitation
                if (offline.isInLocation && isLimitationEnabled) {
                    pendingItems.add(AdapterItem.OfflineOnline(offline))
                }
            }

            productAdapter.submitList(result.products.map { AdapterItem.Product(it) }.plus(pendingItems))

            walletSkeleton.hide()

            // New wallets are appended to the adapter's current list; the wallet section is hidden
            // only when there are no wallets and pendingItems is empty.
            if (result.wallets.isNotEmpty()) {
                walletAdapter.setItems(walletAdapter.currentList.plus(result.wallets))
            } else if (result.wallets.isNullOrEmpty() && pendingItems.isEmpty()) {
                binding?.flAcceptorWallets?.visibility = View.GONE
            }

            hideMainToolbar()
        }

        // Each limitation type is parsed into an addition item; types the parser does not
        // recognise and Voucher produce no item.
        limitationsResult.observe(viewLifecycleOwner) { result ->

            val additionsList = result.mapNotNull { model ->
                stringToAdditionEnum(model.type)?.let { type ->
                    when (type) {
                        Additions.Voucher -> null
                        Additions.TaraScore -> AdapterItem.AdditionItem(type, null, null, null)
                        Additions.Coupon -> AdapterItem.AdditionItem(type, model.cap, null, null)
                        Additions.Discount -> {
                            val value = model.discount
                            // Keeps only the integer part of the discount: "15.50" has its dot at
                            // index 2 and gives "15", "20" has no dot and stays "20", and null
                            // stays null.
                            val dot = value?.indexOf('.') ?: -1
                            val percent = if (dot != -1 && value != null) value.substring(0, dot) else value
                            AdapterItem.AdditionItem(type, model.cap, model.minTransaction, percent)
                        }
                        else -> null
                    }
                }
            }

            // Replaces earlier addition items and inserts the new ones at index 0, so they come
            // before any offline/online entry.
            pendingItems.removeAll { it is AdapterItem.AdditionItem }
            pendingItems.addAll(0, additionsList)

            // Keeps the product items already shown and drops older non-product rows, which
            // pendingItems then supplies afresh.
            val combined = productAdapter.currentList.filter { it is AdapterItem.Product }.plus(pendingItems)

            // An empty combined list leaves the skeleton visible and the adapter unchanged.
            if (combined.isNotEmpty()) {
                tvCanUsedSkeleton.hide()
                // Runs in the commit callback, so separation is switched on only once the new list
                // has been applied.
                productAdapter.submitList(combined) {
                    productAdapter.setAcceptorWalletsSeparationEnabled(true)
                }
            }
        }

        // Clears the whole buffer, addition items included, so this submission holds only products
        // plus an offline/online entry when one applies.
        productsResult.observe(viewLifecycleOwner) { apiResult ->
            pendingItems.clear()

            apiResult.offline.let { offline ->
                acceptorName = offline.name
                val isLimitationEnabled = sharedViewModel.limitation
                if (offline.isInLocation && isLimitationEnabled) {
                    pendingItems.add(AdapterItem.OfflineOnline(offline))
                }
            }

            productAdapter.submitList(apiResult.products?.map { AdapterItem.Product(it) })

            // Null products give a null list, and submitting null empties the adapter.
            val combinedList = apiResult.products?.map { AdapterItem.Product(it) }?.toMutableList<AdapterItem>()
            combinedList?.addAll(pendingItems)

            productAdapter.submitList(combinedList)
        }
    }

    override fun configureUI() {
        hideMainToolbar()

        walletAdapter = WalletAdapter()
        binding?.rvWallets?.adapter = walletAdapter

        productAdapter = ProfileProductAdapter(
            onClick = {
                navigateToAcceptorDetails()
            },
            openMap = {
                pendingNavigation = true
                navigateWhenLocationReady()
            }
        )
        binding?.rvProducts?.adapter = productAdapter

        toolbar = binding?.coordinator?.findViewById<View>(R.id.toolbar) as Toolbar
        // The listener receives this fragment, so it can act on its views as the app bar scrolls.
        binding?.appbar?.addOnOffsetChangedListener(BrandProfileAppBarListener(this))

        onlineSkeleton = Skeleton.bind(binding?.constraintOnline)
            .skeletonLayout(R.layout.item_online_pay_skeleton)
            .shimmerDuration(2000)
            .color(R.color.skeleton_color)
            .show()

        offlineSkeleton = Skeleton.bind(binding?.constraintOffline)
            .skeletonLayout(R.layout.item_online_pay_skeleton)
            .shimmerDuration(2000)
            .color(R.color.skeleton_color)
            .show()

        tvCanUsedSkeleton = Skeleton.bind(binding?.tvCanUsedWithWallets)
            .skeletonLayout(R.layout.tv_wallet_title_skeleton)
            .shimmerDuration(2000)
            .color(R.color.skeleton_color)
            .show()

        // Six placeholder rows stand in for wallets until brandInfoResult hides this skeleton.
        walletSkeleton = Skeleton.bind(binding?.rvWallets)
            .adapter(walletAdapter)
            .skeletonLayout(R.layout.item_wallet_metal_shimmer)
            .itemCount(6)
            .shimmerDuration(2000)
            .color(R.color.skeleton_color)
            .show()

        binding?.constraintOnline?.setThrottledClick(onClick = {})
        binding?.constraintOffline?.setThrottledClick(onClick = { CallbackDispatcher(this, 17)(null) })
        binding?.actionReport?.setThrottledClick(onClick = {
            binding.apply {
                CustomToast.makeText(
                    requireActivity(),
                    getString(R.string.complaint_placed),
                    CustomToast.LENGTH_SHORT,
                    CustomToast.SUCCESS
                ).show()
            }
        })

        // Sends the brand id to the previous screen as a fragment result, then pops back to it;
        // toInt() throws if the id string is not numeric.
        binding?.productsTitle?.setThrottledClick (onClick = {
            setFragmentResult(
                ACCEPTOR_TO_MAIN_REQUEST_KEY_NAV,
                bundleOf(ACCEPTOR_TO_MAIN_CATEGORY_LIST_BUNDLE_KEY_NAV to args.id.toInt())
            )
            findNavController().popBackStack()
        })

        // Both requests start as soon as the UI is built; their results arrive through the
        // observers set up in configureObservers.
        viewModel.getAcceptorLimitations(args.id.toInt())
        viewModel.acceptorDetails(args.id)
    }

    override fun onResume() {
        super.onResume()
        // Location is requested again on each resume only when permission is granted and a
        // provider is on; otherwise nothing is shown here, and dialogs come only from the map
        // action.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && isLocationEnabled()
        ) {
            requestLocation()
            if (pendingNavigation) navigateWhenLocationReady()
        }
    }

    override fun onPause() {
        // Updates stop before the fragment pauses, so no fixes arrive while it is not visible;
        // onResume registers them again.
        stopLocationUpdates()
        super.onPause()
    }

    private fun displayLocationSettingsRequest() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun stopLocationUpdates() {
        // Any exception from unregistering is ignored, including when no updates were registered.
        try {
            locationManager.removeUpdates(locationListener)
        } catch (_: Exception) {
        }
    }

    private fun showPermissionRequest() {
        PermissionRequestBottomSheet().apply {
            setDialogInfo(
                this@BrandProfileFragment.getString(R.string.permission_localtion_best_merchants),
                this@BrandProfileFragment.getString(R.string.permission_allow_callback),
                R.drawable.img_location,
                null,
                null
            )
            buttonClickListener = PermissionRequestBottomSheet.ButtonClickListener {
                dismiss()
                requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            show(this@BrandProfileFragment.childFragmentManager, "Permission Request")
        }
    }

    /** Checks location, triggers pending navigation if ready */
    fun navigateWhenLocationReady() {
        // The checks run in order: permission first, then whether a provider is enabled, then
        // navigation. When pendingNavigation is false, the method does nothing.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> showPermissionRequest()

            !isLocationEnabled() -> showLocationPermissionDialog()

            pendingNavigation -> {
                // Cleared before navigating, so a later resume or permission grant does not
                // navigate a second time.
                pendingNavigation = false
                binding?.root?.findNavController()?.navigateSafe(
                    BrandProfileFragmentDirections.actionBrandProfileFragmentToMerchantListFragment(
                        args.id,
                        acceptorName
                    )
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val listener = locationListener

        // Does nothing without permission. Otherwise it first removes any earlier registration so
        // the listener is not registered twice, then asks both GPS and network for updates with
        // zero interval and distance on the main looper.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                locationManager.removeUpdates(listener)
            } catch (_: Exception) {
            }

            try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper()
                )
            } catch (_: Exception) {
            }

            try {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0L, 0f, listener, Looper.getMainLooper()
                )
            } catch (_: Exception) {
            }

            // A cached GPS fix is used first and ends the call. The network fix is tried only when
            // GPS has none, and since the listener unregisters itself, a cached fix also stops the
            // live updates just requested.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                listener.onLocationChanged(it)
                return
            }

            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                listener.onLocationChanged(it)
            }
        }
    }

    /**
     * Uses whatever acceptorName holds at tap time, so tapping before any result arrives passes
     * its initial value.
     */
    fun navigateToAcceptorDetails() {
        binding?.root?.findNavController()?.navigateSafe(
            BrandProfileFragmentDirections.actionBrandProfileFragmentToAcceptorProductSearchFragment(
                args.id,
                acceptorName
            )
        )
    }

    private fun showLocationPermissionDialog() {
        dialog.setDialogInfo(
            getString(R.string.permission_location_disabled),
            getString(R.string.permission_location_disabled_message),
            R.drawable.img_location_sheet,
            null,
            null
        )
        // The button closes the sheet and opens the system location settings; when the user comes
        // back, onResume checks again.
        dialog.buttonClickListener = PermissionRequestBottomSheet.ButtonClickListener {
            dialog.dismiss()
            displayLocationSettingsRequest()
        }
        if (!dialog.isShowing)
            dialog.show(childFragmentManager, "Permission Request")
    }

    /**
     * Either the GPS or the network provider is enough for location to count as enabled.
     */
    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
