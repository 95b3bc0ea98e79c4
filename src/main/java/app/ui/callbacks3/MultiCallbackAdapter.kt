/*
 * Acts as another multi-interface adapter keyed by the stored target and caseIndex. The query
 * listener posts a DeferredAction carrying the query onto the search view after a delay.
 * onActivityResult runs location flows for NewAcceptorFragment in case 2 and for LoginFragment
 * under any other index. onComplete logs the topic subscription result for an AccountDto, while
 * invoke and createProgressiveMediaExtractor hand the call straight to the target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.acceptors.NewAcceptorFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import app.function.ThrowingFunction
import app.ui.callbacks3.DeferredAction as SearchViewDelay

class MultiCallbackAdapter(
    val target: Any,
    val caseIndex: Int
) : AcceptorsSearchView.OnQueryChangedListener,
    ProgressiveMediaExtractor.Factory,
    ActivityResultCallback<Any>,
    CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    ThrowingFunction<Any?, Any?>,
    OnApplyWindowInsetsListener,
    OnCompleteListener<Void?> {

    /**
     * Each change records lastTimestamp from uptime and then posts the action after debounceDelay.
     * Nothing is posted when binding or its searchView is missing.
     */
    override fun onQueryChanged(query: String) = with(target as AcceptorProductSearchFragment) {
        lastTimestamp = SystemClock.uptimeMillis()

        if (binding?.searchView != null) {
            binding?.searchView?.postDelayed(
                /* action = */ SearchViewDelay(0, this@with, query),
                /* delayMillis = */ debounceDelay



            )
        }
    }

    // Room's Rx query lambda and CameraX's shutdown and deinit resolvers: library-internal, on
    // private members, nothing of the app creates them; only the casts.
    override fun apply(value: Any?): Any? = null

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (caseIndex) {
        4 -> { target as CameraX; null }
        else -> { target as CameraRepository; null }
    }

    // A progressive source's extractor: the bundled adapter over the source's extractors.
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor = BundledExtractorsAdapter(target as ExtractorsFactory)

    // A colour space's transfer function given as a Kotlin function.
    override fun invoke(p1: Double): Double = (target as (Double) -> Double)(p1)

    /**
     * Case 2 expects a Boolean. On true it fetches the location when services are on and otherwise
     * opens the system location settings screen; on false it does nothing. Any other index expects
     * an ActivityResult and requests location updates only on RESULT_OK.
     */
    override fun onActivityResult(activityResult: Any) = when (caseIndex) {
        2 -> with(target as NewAcceptorFragment) {
            val isActivate = activityResult as Boolean
            if (isActivate) {
                if (isLocationEnabled()) {
                    fetchCurrentLocation()
                } else {
                    startActivity(
                        Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                }
            }
        }

        else -> with(target as LoginFragment) {
            activityResult as ActivityResult
            if (activityResult.resultCode == Activity.RESULT_OK) {
                requestLocationUpdates()
            }
        }
    }

    // The chat SDK's own insets listener (not served; its stand-in has none): only the cast.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat { target as FrameLayout; return insets }

    /**
     * Unlike ListenerAdapter's version, success is read from task.isSuccessful. The message is
     * still built first, so target must be an AccountDto even when the task failed.
     */
    override fun onComplete(task: Task<Void?>) {
            val logMsg = "subscribeEnabledAccountsToFirebaseTopics: " + "contractId_" + (target as AccountDto).contractId
            Log.d("Authorization", if (!task.isSuccessful) "Subscribe failed"
            else logMsg)
        }
}
