/*
 * Lets one object stand in for many small library callbacks: target is what a callback acts on,
 * and kind picks the branch where one interface serves several call sites. Each method casts
 * target, and often its argument, to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException only when the callback fires.
 */
package app.callbacks

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.gms.tasks.Task
import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.databinding.SheetAddAccountBinding
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import java.util.concurrent.CountDownLatch

class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Any>, SwipeHelperJ.ButtonClickListener, CallbackToFutureAdapter.Resolver<Any>, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, ListenerSet.Event<Any> {

    // A transport runtime critical section over its private store.
    override fun execute(): Any? { target; return null }

    /**
     * The swiped position indexes the top-up history adapter's data directly, and that entry,
     * which must be a HistoryItemDto, is removed from the fragment locally.
     */
    override fun onClick(position: Int) { val self = target as TopUpLandingFragment; self.removeItemLocally(self.topUpHistoryAdapter.data[position] as HistoryItemDto) }

    override fun onActivityResult(result: Any) {
        // Kind 1 writes the number read from the returned intent into the add-account sheet's
        // contacts field; binding!! throws if binding is null, whereas kind 3 uses safe calls and
        // skips the update.
        when (kind) {1 -> { val self = target as AddAccountBottomSheet; val res = result as ActivityResult;
            (self.binding!! as SheetAddAccountBinding).contactsInput.etInput.setText(readPhoneFromContact(self.requireContext(), res.data)) }
        3 -> { val self = target as InternetPurchaseNumberFragmentAlias; val res = result as ActivityResult;
            self.binding?.inputContacts?.etInput?.setText(readPhoneFromContact(self.requireContext(), res.data)) }
        else -> { val self = target as BrandDetailsFragment; val res = result as ActivityResult;
            // Any other kind belongs to the brand details screen: RESULT_OK starts location
            // updates, and any other result code calls loadBranches(0, null, null) instead.
            if (res.resultCode == RESULT_OK) self.startLocationUpdates()
            else self.loadBranches(0, null, null) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = (target as Camera2CameraControl).let { Unit }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any) {
        when(kind) {
            // Kind 8 delivers target to the listener as new media metadata; every other kind casts
            // target unchecked to a cue list, so wrong element types fail only when the listener
            // reads them.
            8 -> (state as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            else ->  (state as Player.Listener).onCues(target as List<Cue>)
        } }

    // Crashlytics' await: the task's end releases the latch.
    override fun then(it: Task<Any?>): Any? { (target as CountDownLatch).countDown(); return null }
}

private typealias InternetPurchaseNumberFragmentAlias = com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
