/*
 * Shows a paged list of merchants with a banner slider above it and a static map image, and can
 * ask for location permission and for GPS to be switched on. configureUI wires the toolbar,
 * adapters and scroll listener, starts a banner load when the view model holds none, and requests
 * the first page; the LiveData observers in configureObservers then feed both adapters. Each
 * acceptors emission appends rows and advances pageIndex, which loadNextPage uses to decide
 * whether and which page to request next. On the location path, a granted permission leads to
 * checkGpsAndPrompt, an OK result from the settings launcher leads to startLocationUpdates, and
 * onDestroyView removes those updates again.
 */
package com.norvivel.tara.features.merchants.offline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.databinding.FragmentOfflineMerchantsBinding
import com.norvivel.tara.features.merchants.BrandBannersSliderAdapter as BannerAdapter
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorsAdapter as AcceptorAdapter
import com.norvivel.tara.production.R
import offlinemerchants.AcceptorClickListener
import offlinemerchants.BannerItemListener
import offlinemerchants.BannerPageTransformer
import offlinemerchants.GpsRequestCallback
import offlinemerchants.LocationUpdateCallback
import offlinemerchants.MapButtonClickListener
import offlinemerchants.OfflineMerchantsViewModel
import com.norvivel.tara.appUtilities.base.BaseFragment as BaseBindingFragment
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as onClick
import app.ui.util.setToolbarConfig as setupToolbar
import app.ui.util.show
import app.ui.util.showMainToolbar as showToolbar
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig as ToolbarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.format.AppUtils
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet as GpsRequestDialog

class OfflineMerchantsFragment :
    BaseBindingFragment<OfflineMerchantsViewModel, FragmentOfflineMerchantsBinding>(
        FragmentOfflineMerchantsBinding::inflate
    ) {
    private val navArgs by navArgs<OfflineMerchantsFragmentArgs>()
    /**
     * Read only in onResume, where it triggers a single GPS check when permission is held and is
     * then cleared.
     */
    private var pendingLocationCheck = false

    private lateinit var acceptorAdapter: AcceptorAdapter
    private lateinit var customerClubSliderAdapter: BannerAdapter
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationUpdateCallback
    /**
     * Index of the next page to request; reset in configureUI and incremented once per acceptors
     * emission, so it counts pages received rather than pages requested.
     */
    private var pageIndex = initialOffset
    /**
     * One dialog instance per fragment, used for the GPS prompt and dismissed when permission is
     * denied.
     */
    private val gpsRequestDialog = GpsRequestDialog()

    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkGpsAndPrompt()
            } else {
                gpsRequestDialog.dismiss()
            }
        }
    val gpsSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    startLocationUpdates()
                }
            }
        }

    override fun configureObservers() = with(viewModel) {
        bannerVisibility.observe(viewLifecycleOwner) {
            // Runs on every emission whatever its value, hiding both the slider and the indicator.
            binding?.bannerSlider.hide()
            binding?.indicator.hide()
        }

        banners.observe(viewLifecycleOwner) {
            // The filter keeps only first-group banners of type offline with a valid image URL;
            // the dots indicator is shown only when more than one remains, so two banners show it
            // and one does not.
            val isValid = it.filterValidBanners().isNotEmpty()
            if (isValid) {
                if (it != null) customerClubSliderAdapter.submitData(it.filterValidBanners())
                if (it.filterValidBanners().size > 1) binding?.indicator.show()
            } else {
                binding?.bannerSlider.hide()
                binding?.indicator.hide()
            }
        }

        acceptors.observe(viewLifecycleOwner) {
            // An empty page shows the empty state and clears the adapter before the empty list is
            // appended below.
            if (it.isEmpty()) {
                showEmptyState(true)
                acceptorAdapter.clearEvent()
            } else {
                showEmptyState(false)
            }
            // Items are appended, not replaced, so each page adds to the rows already shown; the
            // full refresh is needed because the adapter's list is changed directly.
            acceptorAdapter.items.addAll(it)
            acceptorAdapter.notifyDataSetChanged()
            pageIndex++
        }
    }

    override fun configureUI(): Unit = with(binding) {
        setupToolbar(
            ToolbarData(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_navigation_back,
                    icon = null,
                    clickListener = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                ),
                title = navArgs.merchantTypeTitle,
                showDivider = false
            )
        )
        showToolbar()

        this?.actionMap?.setButtonIcon(
            iconResId = R.drawable.ic_button_map_pin,
            direction = DrawableDirection.DRAWABLE_RIGHT
        )

        val imageMap = this?.imageMap
        val mapOptions = RequestOptions().transform(
            RoundedCorners(resources.getDimensionPixelSize(R.dimen.medium_125))
        )
        // The base map is a local drawable drawn with rounded corners sized from a dimension
        // resource.
        Glide.with(requireContext())
            .load(R.drawable.image_basemap)
            .apply(RequestOptions().apply(mapOptions))
            .into(imageMap!!)

        this?.actionMap?.onClick(onSafeClick = MapButtonClickListener(this@OfflineMerchantsFragment))

        customerClubSliderAdapter = BannerAdapter(BannerItemListener(this@OfflineMerchantsFragment))
        this?.bannerSlider?.adapter = customerClubSliderAdapter
        this?.bannerSlider?.setPageTransformer(BannerPageTransformer)
        this?.indicator?.setViewPager2(this!!.bannerSlider)
        pageIndex = initialOffset

        // Banners are fetched only when the view model has none cached; otherwise the cached list
        // is filtered and shown at once, with the same more-than-one rule for the indicator.
        if (viewModel.cachedBanners.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadBanners("banner", "image")
            }
        } else if (viewModel.cachedBanners.filterValidBanners().isNotEmpty()) {
            if (viewModel.cachedBanners.filterValidBanners().size > 1) binding?.indicator.show()
            customerClubSliderAdapter.submitData(viewModel.cachedBanners.filterValidBanners())
        }

        acceptorAdapter = AcceptorAdapter(AcceptorClickListener(this@OfflineMerchantsFragment))
        this?.rvBrands?.adapter = acceptorAdapter
        acceptorAdapter.clearEvent()
        // The first page is requested right away; later pages are requested by the scroll listener
        // each time the scroll view reaches its bottom.
        loadNextPage()

        this?.nestedScroll?.setMyScrollChangeListener(
            object : TouchDetectableScrollView.ScrollBottomListener {
                override fun onScrollToBottom() = loadNextPage()
            },
        )
    }

    override fun onDestroyView() {
        // Both lateinit fields are checked because reading either before assignment throws
        // UninitializedPropertyAccessException.
        if (::fusedLocationProviderClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroyView()
        // Set as the view goes, so the next loadNextPage call requests a page even when the
        // total-count check would stop it.
        viewModel.forceReload = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingLocationCheck) {
            // Permission is read fresh on resume; without it nothing happens, but the flag is
            // still cleared so the check runs at most once per setting of the flag.
            val hasPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                checkGpsAndPrompt()
            }
            pendingLocationCheck = false
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        // The progress bar is hidden in both cases, and the list and the empty view are never
        // visible together.
        binding?.progressBar?.visibility = View.GONE
        if (isEmpty) {
            binding?.emptyListStateViewLayout?.visibility = View.VISIBLE
            binding?.emptyView?.setState(EmptyListStateView.State.EMPTY)
            binding?.rvBrands?.visibility = View.GONE
        } else {
            binding?.emptyListStateViewLayout?.visibility = View.GONE
            binding?.rvBrands?.visibility = View.VISIBLE
        }
    }

    fun requestLocationPermission() {
        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The preference is written as soon as the request is launched, before the user answers,
        // and apply() saves it asynchronously.
        viewModel.prefs.edit().putBoolean("user_asked_location_permission_before", true)
            .apply()
    }

    private fun checkGpsAndPrompt() {
        // With no attached context GPS counts as off, so the prompt path is taken.
        val isGpsEnabled = if (context != null) {
            (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        } else {
            false
        }
        if (!isGpsEnabled) {
            gpsRequestDialog.setDialogInfo(
                title = getString(R.string.location_title),
                description = getString(R.string.location_off_description),
                iconResId = R.drawable.ic_location
            )
            // The callback receives this fragment to handle the dialog's button; the dialog is
            // shown only when GPS is off.
            gpsRequestDialog.buttonClickListener = GpsRequestCallback(this)
            gpsRequestDialog.show(childFragmentManager, "GPS Request")
        }
    }

    private fun loadNextPage() {
        with(viewModel) {
            // A page is requested when forceReload is set or when earlier pages of 50 have not
            // covered totalCount; with pageIndex 2 and totalCount 120, 100 < 120 so page 2 loads,
            // while with totalCount 100 loading stops.
            if (forceReload || (pageIndex + initialOffset) * 50 < totalCount) {
                // Loading state is set on the calling thread before the page fetch moves to the IO
                // dispatcher.
                setLoading(true)
                viewModelScope.launch(Dispatchers.IO) {
                    loadPage(index = pageIndex) // Pass the pageIndex
                }
            }
        }
    }

    // Offline banners with an image, taken from the first group only
    private fun List<BannerResponseDtoV2>?.filterValidBanners(): List<BannerResponseDto> {
        // Null or empty input yields an empty list; otherwise only the first element's value is
        // looked at, so banners in later groups are never shown.
        return if (this.isNullOrEmpty()) {
            mutableListOf<BannerResponseDto>()
        } else {
            this.get(0).value
                .filter { it.type == "offline" && AppUtils.isValidUrl(it.bannerImage) }
        }
    }

    fun startLocationUpdates() {
        // A new client is obtained on each call and stored so onDestroyView can remove the
        // updates.
        val client = LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationProviderClient = client
        // Without fine location permission the method returns without requesting updates.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates are delivered on the main looper, at a 10 s interval and no more often than
            // every 5 s.
            fusedLocationProviderClient.requestLocationUpdates(
                LocationRequest.Builder(100, 10000L).setMinUpdateIntervalMillis(5000L).build(), locationCallback, Looper.getMainLooper()
            )
        }
    }

    companion object {
        /**
         * Zero, so the offset in loadNextPage adds nothing and paging starts at index 0.
         */
        const val initialOffset = 0
    }
}
