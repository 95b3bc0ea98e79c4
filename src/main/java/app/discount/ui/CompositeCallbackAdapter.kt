package app.discount.ui

import android.content.IntentSender
import android.os.SystemClock
import android.widget.AutoCompleteTextView
import androidx.activity.result.IntentSenderRequest
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.DeferrableSurface
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.analytics.reportBooleanEvent
import app.listeners.AcceptorOverlayContent
import app.search.callbacks.DeferredTask
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.textfield.i
import com.google.android.material.textfield.j
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

/**
 * Each method casts target to its own type, so an instance must only serve the callback matching
 * its target, or a ClassCastException follows.
 */
class CompositeCallbackAdapter(
    val target: Any,
    val kind: Int
) : AcceptorsMainSearchView.OnQueryChangedListener, SearchView.OnQueryChangedListener, AcceptorOverlayContent,
    CallbackToFutureAdapter.Resolver<Any>, DoubleFunction,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener {

    override fun onQueryChanged(query: String) {
        val fragment = target as TransactionsHistoryFragment
        reportBooleanEvent("transactions_search")
        val currentTime = SystemClock.uptimeMillis()
        fragment.lastRefreshTime = currentTime
        // Each query change posts a DeferredTask after debounceMillis and stamps lastRefreshTime;
        // nothing is posted while binding or searchView is null.
        fragment.binding?.searchView?.postDelayed(
            DeferredTask(2, fragment, query),
            fragment.debounceMillis
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return when (kind) {
            // Kind 4 expects a Camera2CameraControl target; every other kind expects a
            // DeferrableSurface.
            4 -> Camera2CameraControl.a(target as Camera2CameraControl, completer)
            else -> DeferrableSurface.a(target as DeferrableSurface, completer)
        }
    }

    override fun invoke(p1: Double): Double {
        return Rgb.Companion.e(target as TransferParameters, p1)
    }

    override fun onFailure(exception: Exception) {
        val fragment = target as BrandDetailsFragment

        // Only resolvable failures launch the settings request; other exceptions are ignored, and
        // a failed intent send is swallowed.
        if (exception is ResolvableApiException) {
            try {
                val intentSender = exception.d.g
                val intentSenderRequest: IntentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                fragment.gpsSettingsLauncher.launch(intentSenderRequest)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as i

        val editText: AutoCompleteTextView? = delegate.h
        // No change while there is no edit text or j.a reports true for it.
        if (editText == null || j.a(editText)) {
            return
        }
        // With touch exploration on, delegate.d is hidden from accessibility; with it off, it is
        // exposed.
        ViewCompat.setImportantForAccessibility(
            delegate.d,
            if (enabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }
}
