/*
 * Hosts a Compose acceptors screen. Render collects the view model's refresh flag and hands state,
 * that flag and an intent handler to AcceptorScreen. onNavigationEvent turns each
 * AcceptorUiNavigation into a NavDirections, or launches a URL itself and returns null. Location
 * reaches the view model only through fetchCurrentLocation, which sends a LocationReceived intent
 * carrying fragmentIsNearestSelection. The three shared view models are scoped to the activity, so
 * other screens there see the same filter, tag and story state.
 */
package com.norvivel.tara.features.acceptors

import acceptors.ActionAcceptorsToBranchListingDirections
import acceptors.ActionAcceptorsToBrandProfileDirections
import acceptors.ActionAcceptorsToMerchantListingDirections
import acceptors.ActionAcceptorsToProductListingDirections
import acceptors.ActionAcceptorsToShoppingCenterListingDirections
import acceptors.ActionToDiscountOnboarding
import acceptors.ActionToNearestMap
import acceptors.ActionToShoppingCenterDetails
import acceptors.AcceptorIntentHandler
import acceptors.lazyui.AcceptorScreen
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import app.payment.PaymentLauncher
import app.ui.callbacks3.MultiCallbackAdapter
import app.ui.misc.SwitchCaseInvoker
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.ToolbarMode
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.story.StorySharedViewModel

/**
 * The acceptors tab built from the server's dynamic blocks. Nearest-merchant blocks need the
 * device location: LocationClicked asks for the permission, and the permission result (handled in
 * MultiCallbackAdapter) fetches the location or opens the location settings.
 */
class NewAcceptorFragment :
    BaseComposeFragment<NewAcceptorViewModel, AcceptorUiState, AcceptorIntent, AcceptorUiNavigation>(false, false, ToolbarMode.Hidden) {

    /**
     * Chooses which branch updateModeIcon takes.
     */
    enum class Mode { NEAREST_CONTENT, MAP }

    /**
     * Starts at NEAREST_CONTENT, so until it is changed updateModeIcon asks for the location
     * permission rather than opening the map.
     */
    var mode = Mode.NEAREST_CONTENT
    /**
     * Passed unchanged as the third value of every LocationReceived intent sent by
     * fetchCurrentLocation.
     */
    var fragmentIsNearestSelection = false

    /**
     * activityViewModels takes these from the activity's ViewModelStore, so they outlive this
     * fragment and are shared with other fragments of the same activity.
     */
    val filteringAcceptorsSharedViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()
    val moreTagSharedViewModel: MoreTagSharedViewModel by activityViewModels()
    val storySharedViewModel: StorySharedViewModel by activityViewModels()

    /**
     * Created once, on first access by isLocationEnabled or fetchCurrentLocation. The unchecked
     * cast lets SwitchCaseInvoker serve as lazy's initializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationManager by lazy(SwitchCaseInvoker(this, 1) as () -> LocationManager)

    /**
     * Registered as a property initializer, during construction. Activity-result registration must
     * happen before the fragment is created; a later call throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiCallbackAdapter(this, 2) as ActivityResultCallback<Boolean>)

    @Composable
    override fun Render(state: AcceptorUiState, onAction: (AcceptorIntent) -> Unit) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
        // recomposes on each new value.
        val refreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
        AcceptorScreen(state, refreshing, AcceptorIntentHandler(this, state, onAction))
    }

    /** MAP opens the nearest-merchants map; NEAREST_CONTENT asks for the location the nearest blocks load from. */
    fun updateModeIcon() = when (mode) {
        Mode.MAP -> viewModel.sendAction(AcceptorIntent.MapClicked)
        // The grant or denial arrives later in the registered callback, not as a result of this
        // call. If the permission is already granted, no dialog is shown.
        Mode.NEAREST_CONTENT -> locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** A filter screen opened from this tab starts from no user-chosen filters. */
    fun onFilterButtonClick() = filteringAcceptorsSharedViewModel.resetAllFilters()

    /**
     * True when either provider is on; for example, GPS off and network on still gives true.
     * Permission is not checked here.
     */
    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /** The last known GPS fix, else the network one, goes to the view model; without permission nothing happens. */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {
        // getLastKnownLocation throws SecurityException without the permission, so the method
        // checks first. A denied permission ends the call silently.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) return
        // getLastKnownLocation returns a cached fix and may return null when a provider has none.
        // If both providers return null, nothing is sent.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return
        // Only latitude and longitude leave the Location; its accuracy and time are not passed on.
        viewModel.sendAction(AcceptorIntent.LocationReceived(location.latitude, location.longitude, fragmentIsNearestSelection))
    }

    /**
     * A non-null result is a destination to navigate to. The three URL events open their URL
     * through PaymentLauncher as a side effect of null.also and yield null, as does any event not
     * listed.
     */
    override fun onNavigationEvent(event: AcceptorUiNavigation): NavDirections? = when (event) {
        AcceptorUiNavigation.NavigateToMap -> ActionToNearestMap()
        // ActionOnlyNavDirections carries just the destination or action id, with no arguments.
        AcceptorUiNavigation.NavigateToSearch -> androidx.navigation.ActionOnlyNavDirections(com.norvivel.tara.R.id.searchAcceptorFragment_redesign)
        AcceptorUiNavigation.NavigateToDiscountOnboarding -> ActionToDiscountOnboarding()
        AcceptorUiNavigation.NavigateToDiscountCodes -> androidx.navigation.ActionOnlyNavDirections(com.norvivel.tara.R.id.action_acceptors_to_discountCodesFragment)
        AcceptorUiNavigation.NavigateToInstallments -> androidx.navigation.ActionOnlyNavDirections(com.norvivel.tara.R.id.action_acceptorFragment_to_installmentFragment)
        is AcceptorUiNavigation.NavigateToBrandProfile -> ActionAcceptorsToBrandProfileDirections(event.acceptorId, event.from)
        is AcceptorUiNavigation.NavigateToMerchantListing -> ActionAcceptorsToMerchantListingDirections(event.args)
        is AcceptorUiNavigation.NavigateToProductListing -> ActionAcceptorsToProductListingDirections(event.args)
        is AcceptorUiNavigation.NavigateToShoppingCenterListing -> ActionAcceptorsToShoppingCenterListingDirections(event.args)
        is AcceptorUiNavigation.NavigateToBranchListing -> ActionAcceptorsToBranchListingDirections(event.args)
        is AcceptorUiNavigation.NavigateToShoppingCenterDetails -> ActionToShoppingCenterDetails(event.id)
        is AcceptorUiNavigation.NavigateToProductUrl -> null.also { PaymentLauncher.launch(requireContext(), event.url) }
        is AcceptorUiNavigation.NavigateToBusinessLineUrl -> null.also { PaymentLauncher.launch(requireContext(), event.url) }
        is AcceptorUiNavigation.OpenPaymentGateway -> null.also { PaymentLauncher.launch(requireContext(), event.redirectUrl) }
        else -> null
    }
}
