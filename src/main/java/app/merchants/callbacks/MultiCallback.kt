/*
 * Implements several single-method callback interfaces in one object. Each method casts the stored
 * target to the type it needs and forwards the event. Methods that serve more than one target pick
 * it by kind, and the others ignore kind. Each target must be paired with the interface this
 * object is registered for, since a mismatch fails at the cast when the callback fires.
 */
package app.merchants.callbacks

import android.net.Uri
import android.util.Size
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.net.CompleterHolder
import app.ui.util.hide
import app.ui.util.show
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.city.CitySelectorViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import dismiss.Listener
import events.EventDispatcher
import im.crisp.client.internal.ui.b
import playback.PlayerState

// kind selects the target for callbacks that are shared by several targets
class MultiCallback(
    val target: Any?,
    val kind: Int
) : CompleterHolder, ResolutionFilter,
    DoubleFunction, Listener, SwipeRefreshLayout.OnRefreshListener, EventDispatcher.Callback,
    ActivityResultCallback<Any?>, SearchView.OnQueryChangedListener {
    override fun then(task: Task<*>): Any? =
        FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)

    override fun filter(
        availableSizes: List<Size>,
        rotationDegrees: Int
    ): List<Size> = ImageAnalysis.d(target as Size, availableSizes, rotationDegrees)

    override fun invoke(x: Double): Double = Rgb.Companion.d(target as TransferParameters, x)

    /**
     * Kind 5 sends the player's current playback parameters to the listener passed in; every other
     * kind sends the stored track selection parameters.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            5 -> (p0 as Player.b).onPlaybackParametersChanged((target as PlayerState).playbackParameters)
            else -> (p0 as Player.b).onTrackSelectionParametersChanged(target as TrackSelectionParameters)
        }
    }

    override fun onDismiss() {
        // hide accepts a missing view, so it is called even without a binding
        when (kind) {
            0 -> (target as TopUpLandingFragment).binding?.snackBarResult.hide()
            else -> (target as DirectDebitBanksFragment).binding?.snackBarResult.hide()
        }
    }

    /**
     * Turns off the swipe spinner at once and shows both skeleton placeholders, which then stand
     * in as the loading indicator while stories, sections and shopping centres reload.
     */
    override fun onRefresh() {
        val acceptorFragment = (target as AcceptorFragment)
        // With no binding the spinner step is skipped, but the skeletons and the reloads still
        // run.
        acceptorFragment.binding?.swipeContainer?.run {
            isRefreshing = false
        }
        acceptorFragment.storySkeleton?.show()
        acceptorFragment.sectionSkeleton?.show()
        acceptorFragment.viewModel.apply {
            getAllActiveStory()
            getAcceptorSections()
            getShoppingCenterMainList()
        }
    }

    override fun onActivityResult(p0: Any?) {
        when (kind) {
            // Kind 7 passes the target and the result, cast to Uri, to the static handler.
            7 -> b.k(target as b, p0 as Uri)
            else -> {
                val mapFragment = target as NearestMapFragment
                // The result is a permission grant flag. Granted with location permission starts
                // updates, granted without it asks for location settings, and denied reports the
                // denial.
                if (p0 as Boolean) {
                    if (mapFragment.hasLocationPermission()) {
                        mapFragment.startLocationUpdates()
                    } else {
                        mapFragment.requestLocationSettings()
                    }
                } else {
                    mapFragment.onLocationPermissionDenied()
                }
            }
        }
    }

    override fun onQueryChanged(query: String?) {
        val citySelectorDialog = target as CitySelectorDialog
        // Trims characters at or below a space from both ends and maps null to empty. For example,
        // " Ri " becomes "Ri", so an unchanged query returns early without filtering again.
        val newQuery = query?.trim { it <= ' ' } ?: ""
        if (citySelectorDialog.searchText == newQuery) return
        citySelectorDialog.searchText = newQuery
        // Matching is a case-sensitive substring test on the city name, and an empty query keeps
        // every city.
        val filteredCitiesList = (citySelectorDialog.viewModel as CitySelectorViewModel).cities.filter { it.name.contains(newQuery) }.toList()
        citySelectorDialog.verticalCitiesAdapter.submitData(filteredCitiesList)
        // The empty view shows only when no city matches.
        if (filteredCitiesList.isEmpty()) citySelectorDialog.binding!!.emptyView.show()
        else citySelectorDialog.binding!!.emptyView.hide()
    }
}
