/*
 * Implements several unrelated callback interfaces on one object, and inside each callback it
 * casts target to the type that callback needs. Apart from target, no state is kept, and each
 * method works on its own. The caller must supply a target of the matching type, or the cast
 * throws ClassCastException. Results go back through the interface: an emitter, an
 * AtomicReference, returned insets, or a finished Task.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package features.charge

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import app.net.CompleterHolder
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import app.ui.util.ViewUtils2
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback object serving several listener interfaces; each callback acts on [target].
 */
class DispatchingCallback(val target: Any) :
    ActivityResultCallback<Any?>, SingleOnSubscribe<Any>, CallbackToFutureAdapter.Resolver<Any?>, CompleterHolder,
    ViewUtils.OnApplyWindowInsetsListener, ListenerSet.Event<Any>, SuccessContinuation<Any, Any?>, SwipeHelperJ.ButtonClickListener {

    /**
     * The event time is dropped, and the list becomes target.
     */
    constructor(time: AnalyticsListener.EventTime, target: List<*>) : this(target)

    // RxRoom's single: the query's result, or its failure, goes to the subscriber.
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            emitter.onSuccess((target as Callable<Any>).call())
        } catch (e: Exception) {
            // tryOnError is used so that an error arriving after disposal does not go to the
            // global RxJava error handler.
            emitter.tryOnError(e)
        }
    }

    // The encoder keeps the completer for later.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (target as AtomicReference<Any?>).set(completer)
        return null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val searchView = target as SearchView
        val isLayoutRtl = ViewUtils.isLayoutRtl(searchView.toolbar)
        // Start and end swap under right-to-left layout. For example, start 16 and end 8 in RTL
        // give left 8 and right 16; with system insets of left 0 and right 24, the toolbar gets
        // left 8 and right 40.
        val leftPadding = if (isLayoutRtl) initialPadding.end else initialPadding.start
        val rightPadding = if (isLayoutRtl) initialPadding.start else initialPadding.end
        // Top and bottom keep their initial values, so only the horizontal system insets are
        // added; the insets are returned as received.
        searchView.toolbar.setPadding(
            leftPadding + insets.systemWindowInsetLeft,
            initialPadding.top,
            rightPadding + insets.systemWindowInsetRight,
            initialPadding.bottom
        )
        return insets
    }

    override fun onClick(position: Int) {
        val billFragment = target as FavoriteBillFragment
        // position indexes the adapter's current data, so it must refer to the row whose button
        // was clicked at that moment.
        val item = billFragment.favoriteBillAdapter.data[position]
        billFragment.removeItemLocally(item as FavoriteBillItem)
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    override fun onActivityResult(result: Any?) {
        val frag = target as ChargeNetMobileStepFragment
        val activityResult = result as ActivityResult
        // The picked contact's phone number replaces the input text; nothing is set if the binding
        // or its views are null.
        frag.binding?.contactsInput?.etInput?.setText(
            readPhoneFromContact(frag.requireContext(), activityResult.data)
        )
    }

    override fun onDismiss() {
        val fragment = target as TransactionsHistoryFragment
        val binding = fragment.binding
        ViewUtils2.gone(binding?.snackBarResult)
    }

    // Firebase Remote Config's fetch continuation; Remote Config is not served here.
    override fun then(p1: Any): Task<Any?> = Tasks.forResult(null)
}
