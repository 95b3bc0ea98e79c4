/*
 * Lets one object serve as many unrelated listeners and callbacks, so each callback casts `owner`
 * to the type it needs and throws ClassCastException if the object was built with the wrong one.
 * Only `onActivityResult` reads `kind`: 1 handles a Boolean result for the brand details screen,
 * and any other value handles a permission map for the authorization hub. The query listener keeps
 * its state on the dialog (`lastQuery`, adapter, binding), so repeated calls compare against the
 * previous text. The task continuations either wrap a value in an already completed task or unwrap
 * a finished task's result.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks2

import android.Manifest
import android.os.Build
import android.view.Display
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.util.Supplier
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.DialogLoanCitySelectorBinding
import com.norvivel.tara.features.activeSession.ActiveSessionFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import app.net.CompleterHolder as OnDismissListener
import com.google.android.exoplayer2.util.ListenerSet
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper

/**
 * One class implementing several callback interfaces; [owner] is the captured value and [kind]
 * selects the body where one interface is used for more than one callback.
 */
class CallbackDispatcher(
    val owner: Any?,
    val kind: Int
) : SearchView.OnQueryChangedListener, ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator, Supplier<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, OnDismissListener,
    ListenerSet.Event<Any?> {
    /**
     * Refilters the dialog's city list on each query change and toggles the empty view to match
     * the outcome.
     */
    override fun onQueryChanged(query: String?) {
        val dialog = owner as LoanCitySelectorDialog
        // Trimming with `it <= ' '` strips spaces and control characters, and null becomes an
        // empty string, so "  Ab\n" is compared as "Ab".
        val trimmed = query?.trim { it <= ' ' } ?: ""
        // Skips the filter when the trimmed text is unchanged, so typing "Ab " after "Ab" does no
        // work.
        if (dialog.lastQuery == trimmed) {
            return
        }
        dialog.lastQuery = trimmed
        // The match is case-sensitive (`ignoreCase` is false), and an empty query matches every
        // city, so clearing the field restores the full list.
        val filtered = dialog.viewModel.cities
            .filter { city: CityDto -> city.name.contains(trimmed, false) }
            .toList()
        dialog.cityAdapter.submitList(filtered)
        // The empty view shows only when nothing matched; `binding!!` throws if the dialog's
        // binding has already been cleared.
        if (filtered.isEmpty()) {
            ViewUtils2.show((dialog.binding!! as DialogLoanCitySelectorBinding).emptyView)
            return
        }
        ViewUtils2.hide((dialog.binding!! as DialogLoanCitySelectorBinding).emptyView)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Cases on library internals (Camera2 interop, ExoPlayer's frame release helper and
        // listener set, constraintlayout's transition, Firebase Remote Config and Crashlytics):
        // the libraries run their own; only the casts are left.
        owner as Camera2CameraControl
        return null
    }

    /**
     * Only logs a warning when there is no display; a non-null display is not read at all.
     */
    fun setRefreshRate(display: Display?) {
        owner as VideoFrameReleaseHelper
        if (display == null) Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
    }

    /**
     * Supplies the device's scaled minimum fling velocity in pixels, read on each call.
     */
    override fun get(): Any? {
        return (owner as ViewConfiguration).scaledMinimumFlingVelocity
    }

    /**
     * Identity interpolation: an input of 0.3 returns 0.3.
     */
    override fun getInterpolation(value: Float): Float {
        owner as String
        return value
    }

    /**
     * Only checks that the listener is a `Player.Listener`; no event is delivered to it.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).javaClass
    }

    override fun onActivityResult(result: Any?) {
        val resultVal = result
        when (kind) {
            1 -> {
                // Kind 1: a true result asks for GPS; false loads branches with page 0 and no
                // filters. A null result throws on the Boolean cast.
                val fragment = owner as BrandDetailsFragment
                if (resultVal as Boolean) {
                    fragment.ensureGpsEnabled()
                } else {
                    fragment.loadBranches(0, null, null)
                }
            }
            else -> {
                // Every kind other than 1 ends up here, so the result must be a map keyed by
                // permission name.
                val fragment = owner as AuthorizationHubFragment
                val map = resultVal as Map<*, *>
                // Camera and audio must map to exactly true, and the two storage permissions too
                // below Android 11, the only versions where the hub requests them. A missing or
                // false entry skips navigation and runs no denial path.
                if (map[Manifest.permission.CAMERA] == true &&
                    map[Manifest.permission.RECORD_AUDIO] == true &&
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                        (map[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true &&
                            map[Manifest.permission.READ_EXTERNAL_STORAGE] == true))
                ) {
                    fragment.navigateToVideoCapture()
                }
            }
        }
    }

    override fun onDismiss() {
        // `binding` may be null here, and it is passed to `hide` as it is.
        val binding = (owner as ActiveSessionFragment).binding
        ViewUtils2.hide(binding?.snackBarResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // Wraps the incoming value in an already completed task so the chain continues without
        // waiting.
        return Tasks.forResult(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        owner as TaskCompletionSource<Any?>
        // `task.result` throws if the task failed or is not yet complete, so the failure
        // propagates to the next step.
        return task.result
    }
}
