@file:Suppress("INVISIBLE_REFERENCE")

package features.charge

import B5.q_2
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.databinding.FragmentTransactionHistoryBinding
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import pb.J_2
import app.ui.util.ViewUtils2
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback object serving several listener interfaces; each callback acts on [target].
 */
class DispatchingCallback(val target: Any) :
    ActivityResultCallback<Any?>, q_2, CallbackToFutureAdapter.Resolver<Any?>, J_2,
    ViewUtils.OnApplyWindowInsetsListener, q3.g_2, i2.n.a_2, SwipeHelperJ.ButtonClickListener {

    /**
     * time is ignored; the list becomes target.
     */
    constructor(time: AnalyticsListener.EventTime, target: List<*>) : this(target)

    override fun a(emitter: Eb.a_2.a_3) {
        RxRoom.c(target as Callable<Any?>, emitter)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        EncoderImpl.q(target as AtomicReference<Any?>, completer)

    /**
     * In RTL layouts start and end swap sides. With start 16, end 8, RTL and a system left inset
     * of 24, the left padding is 8 + 24 = 32. Top and bottom keep their initial padding, and the
     * insets are returned as received.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val searchView = target as SearchView
        val isLayoutRtl = ViewUtils.isLayoutRtl(searchView.j)
        val leftPadding = if (isLayoutRtl) initialPadding.end else initialPadding.start
        val rightPadding = if (isLayoutRtl) initialPadding.start else initialPadding.end
        searchView.j.setPadding(
            leftPadding + insets.systemWindowInsetLeft,
            initialPadding.top,
            rightPadding + insets.systemWindowInsetRight,
            initialPadding.bottom
        )
        return insets
    }

    override fun onClick(position: Int) {
        val billFragment = target as FavoriteBillFragment
        // position indexes the adapter's current items, and an index out of range throws
        // IndexOutOfBoundsException.
        val item = billFragment.favoriteBillAdapter.items[position]
        billFragment.removeItemLocally(item as FavoriteBillItem)
    }

    override fun invoke(listener: Any?) {
        (listener as AnalyticsListener).javaClass
    }

    override fun onActivityResult(result: Any?) {
        val frag = target as ChargeNetMobileStepFragment
        val activityResult = result as ActivityResult
        // With a null binding or input, the safe call skips the argument too, so the contact is
        // not read and requireContext is not reached. requireContext throws if the fragment is
        // detached.
        frag.binding?.contactsInput?.etInput?.setText(
            readPhoneFromContact(frag.requireContext(), activityResult.getData())
        )
    }

    override fun onDismiss() {
        val fragment = target as TransactionsHistoryFragment
        // A null binding is tolerated here; only the result snackbar is hidden.
        val binding = fragment.binding as FragmentTransactionHistoryBinding?
        ViewUtils2.gone(binding?.snackBarResult)
    }

    override fun then(p1: Any): Task<*> {
        return ConfigFetchHandler.c(target as ConfigFetchHandler.FetchResponse, p1 as ConfigContainer)
    }
}
