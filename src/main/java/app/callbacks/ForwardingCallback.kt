/*
 * Packs several library callbacks into one class: target holds what each method acts on, kind
 * chooses among call sites, and each method casts target to the type it needs. Activity results
 * either fill a phone input from the picked contact or go unchanged to a function, and player
 * events deliver target as audio attributes or metadata. The file-level suppression lets it
 * compile against declarations the libraries do not expose.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import com.google.android.exoplayer2.util.ListenerSet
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
    CacheWriter.ProgressListener, ActivityResultCallback<Any>, CallbackToFutureAdapter.Resolver<Any>, DoubleFunction, BreadcrumbSource, ListenerSet.Event<Any> {

    override fun onProgress(rs: Long, ctnr: Long, prg: Long) {
        // A downloader's progress forwarder: its listener is a private field of the library, so
        // progress is dropped here.
        target }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        // Kind 1 fills the credit-transfer sheet's contacts field; binding!! throws on a null
        // binding, while the default gift card recipient branch uses safe calls and does nothing
        // then.
        when (kind) {1 -> { val self = target as CreditTransferBottomSheet; val res = result as ActivityResult;
            (self.binding!! as SheetCreditTransferBinding).contactsInput.etInput.setText(readPhoneFromContact(self.requireContext(), res.data)) }
        // Kind 2 forwards the raw result to a function held in target; the cast is unchecked, so a
        // function expecting another argument type fails inside its own call.
        2 -> (target as Function1<Any?, Unit>)(result)
        else -> { val self = target as GiftCardRecipientFragment; val res = result as ActivityResult;
            self.binding?.etInput?.setText(readPhoneFromContact(self.requireContext(), res.data)) } } }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = (target as LiveDataObservable<*>).let { Unit }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) { target as AnalyticsDeferredProxy }

    override fun invoke(state: Any) {
        when(kind) {
            // Kind 7 hands target over as new audio attributes and every other kind as metadata,
            // so kind must match what target actually holds.
            7 -> (state as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
            else ->  (state as Player.Listener).onMetadata(target as Metadata) } }

    // One of Rgb's clamped transfer lambdas; which one is not recoverable, so the value passes through.
    override fun invoke(p1: Double): Double = (target as Rgb).let { p1 }
}
