package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import androidx.camera.core.impl.LiveDataObservable
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import app.events.Callback
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.norvivel.tara.databinding.SheetCreditTransferBinding
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment

class ForwardingCallback(@JvmField val target: Any?, @JvmField val kind : Int) :
    CacheWriter.ProgressListener, ActivityResultCallback<Any>, CallbackToFutureAdapter.Resolver<Any>, DoubleFunction, BreadcrumbSource, Callback.Listener {

    override fun onProgress(rs: Long, ctnr: Long, prg: Long) {
        // With no progress listener set, progress is dropped.
        val listener = (target as GroupCodes).progressListener ?: return;
        // The listener gets a percentage of rs. An unknown length (C.LENGTH_UNSET) or zero reports
        // -1 instead of dividing by zero. For example, rs 200 and ctnr 50 give 25.0.
        listener.b(rs, ctnr, if (rs == C.LENGTH_UNSET.toLong() || rs == 0L) -1.0f else (ctnr * 100.0f / rs)) }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        // The non-null assertion on binding throws if the sheet's view is already destroyed.
        when (kind) {1 -> { val self = target as CreditTransferBottomSheet; val res = result as ActivityResult;
            (self.binding!! as SheetCreditTransferBinding).contactsInput.etInput.setText(readPhoneFromContact(self.requireContext(), res.data)) }
        // kind 2 passes the raw result unchanged to a function held in target.
        2 -> ActivityResultCallerKt.b(result, target as Function1<Any?, Unit>)
        else -> { val self = target as GiftCardRecipientFragment; val res = result as ActivityResult;
            self.binding?.etInput?.setText(readPhoneFromContact(self.requireContext(), res.data)) } } }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = LiveDataObservable.a(target as LiveDataObservable, completer as CallbackToFutureAdapter.Completer<Void>)

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) { AnalyticsDeferredProxy.c(target as AnalyticsDeferredProxy, handler) }

    override fun invoke(state: Any) {
        when(kind) {
            // kind 7 delivers audio attributes, and any other kind delivers metadata.
            7 -> (state as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
            else ->  (state as Player.Listener).onMetadata(target as Metadata) } }

    override fun invoke(p1: Double): Double = Rgb.b(target as Rgb, p1)
}
