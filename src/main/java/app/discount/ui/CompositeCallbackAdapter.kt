/*
 * Bundles several unrelated callback interfaces into one class. Each callback casts `target` to
 * its own expected type, so an instance only works for the callback that matches the object it was
 * built with; a mismatched target throws ClassCastException. Query changes schedule a delayed task
 * on the transactions fragment. Resolvable API failures launch their resolution intent through the
 * brand fragment. The remaining callbacks return a completer tag or evaluate a transfer curve.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.discount.ui

import android.content.IntentSender
import android.os.SystemClock
import androidx.activity.result.IntentSenderRequest
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.DeferrableSurface
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.analytics.reportBooleanEvent
import com.google.android.gms.tasks.OnFailureListener
import app.search.callbacks.DeferredTask
import com.google.android.gms.common.api.ResolvableApiException
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

class CompositeCallbackAdapter(
    val target: Any,
    val kind: Int
) : AcceptorsMainSearchView.OnQueryChangedListener, SearchView.OnQueryChangedListener, OnFailureListener,
    CallbackToFutureAdapter.Resolver<Any>, DoubleFunction,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener {

    /**
     * Reports the event and stamps lastRefreshTime on every change, before posting. If the binding
     * or search view is null, the stamp and event still happen but nothing is posted.
     */
    override fun onQueryChanged(query: String) {
        val fragment = target as TransactionsHistoryFragment
        reportBooleanEvent("transactions_search")
        val currentTime = SystemClock.uptimeMillis()
        fragment.lastRefreshTime = currentTime
        // The task captures the query as typed now and runs on the view's handler only after
        // fragment.debounceMillis has passed.
        fragment.binding?.searchView?.postDelayed(
            DeferredTask(2, fragment, query),
            fragment.debounceMillis
        )
    }

    /**
     * CallbackToFutureAdapter shows the returned string as the future's label in toString. The
     * cast in each branch throws if the target does not match the kind.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return when (kind) {
            // Kind 4 expects a Camera2CameraControl target; every other kind expects a
            // DeferrableSurface.
            // The libraries' own resolvers keep the completer internally; here only the tag is
            // returned.
            4 -> { target as Camera2CameraControl; "Camera2CameraControl" }
            else -> { target as DeferrableSurface; "DeferrableSurface-termination" }
        }
    }

    override fun invoke(p1: Double): Double {
        // The parametric transfer function: (a*x + b)^gamma + e from d on, c*x + f below it.
        val t = target as TransferParameters
        // Example with d = 0.04, a = 1, b = 0, gamma = 2, e = 0: p1 = 0.5 gives 0.25, while p1 =
        // 0.01 falls below d and gives c * 0.01 + f.
        return if (p1 >= t.d) Math.pow(t.a * p1 + t.b, t.gamma) + t.e else t.c * p1 + t.f
    }

    override fun onFailure(exception: Exception) {
        val fragment = target as BrandDetailsFragment

        // Only a ResolvableApiException carries a resolution to launch, and any other failure is
        // ignored. A SendIntentException raised while launching is swallowed, so the failure ends
        // silently.
        if (exception is ResolvableApiException) {
            try {
                val intentSender = exception.resolution.intentSender
                val intentSenderRequest: IntentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                fragment.enableGpsLauncher.launch(intentSenderRequest)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The target is Material's dropdown end-icon delegate, which is package-private; Material
        // updates the icon's accessibility itself.
    }
}
