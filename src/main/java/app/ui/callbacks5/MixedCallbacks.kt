/*
 * Bundles unrelated player, task, transport and vector-path callbacks in one class, and the
 * constructor's kind picks the behaviour only in invoke and fromBundle; every other override
 * ignores it. The secondary constructors throw away their other arguments and keep only a kind. No
 * state exists beyond kind, so calls may come in any order and an instance can be reused.
 */
package app.ui.callbacks5

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import kotlin.jvm.internal.Intrinsics

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour.
 */
class MixedCallbacks(val kind: Int) :
    Id3Decoder.FramePredicate,
    TextOutput,
    Bundleable.Creator<Bundleable>,
    OnSuccessListener<Any?>,
    Transformer<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ListenerSet.Event<Any>,
    ExtractorsFactory {

    /**
     * Sets the same value on both axes, so the view scales without distortion; an animator that
     * doesn't produce Float values makes the cast throw ClassCastException.
     */
    fun onAnimationUpdate(
        animation: ValueAnimator,
        image: View
    ) {
        val value = animation.animatedValue as Float
        image.scaleX = value
        image.scaleY = value
    }

    override fun onCues(cue: CueGroup) {
        DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
    }

    /**
     * Kind 9 forwarded onSeekProcessed to a Player.Listener; every other kind only casts p1 to
     * AnalyticsListener, so an argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        // Each branch only casts p1 and drops the resulting class, so the type check is the call's
        // only effect; kinds 11 and 12 act exactly like else.
        when (kind) {
            9 -> (p1 as Player.Listener).javaClass // exoplayer 2.19 has no onSeekProcessed; library-internal, nothing of the app creates it
            11 -> (p1 as AnalyticsListener).javaClass

            12 -> (p1 as AnalyticsListener).javaClass
            else -> (p1 as AnalyticsListener).javaClass
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result passes; any non-null value throws ClassCastException, because Void has no
        // instances.
        result as Void?
    }

    override fun onCues(result: List<Cue>) {
    }

    override fun fromBundle(from: Bundle): Bundleable {
        // Kind 8 restores track-selector parameters and kind 2 an ad playback state; any other
        // kind, 3 from the owner constructor among them, builds a live configuration in which a
        // missing key "0" to "2" becomes C.TIME_UNSET and a missing "3" or "4" becomes
        // C.RATE_UNSET.
        when (kind) {
            8 -> {
                return DefaultTrackSelector.Parameters.CREATOR.fromBundle(from)
            }

            2 -> return AdPlaybackState.CREATOR.fromBundle(from)

            else -> return MediaItem.LiveConfiguration(
                from.getLong("0", C.TIME_UNSET),
                from.getLong("1", C.TIME_UNSET),
                from.getLong("2", C.TIME_UNSET),
                from.getFloat("3", C.RATE_UNSET),
                from.getFloat("4", C.RATE_UNSET)
            )
        }
    }

    /**
     * Ignores result and returns a task that has already completed with Unit, so the chain goes on
     * at once.
     */
    override fun then(result: Any?): Task<Any?> {
        // Remote config's fetch step (firebase-config is no dependency); nothing of the app creates this.
        return Tasks.forResult(Unit)
    }

    override fun apply(sp: Any?): Any? {
        // A null sp throws NullPointerException at the cast and another type throws
        // ClassCastException.
        return (sp as MessagingClientEventExtension).toByteArray()
    }

    constructor(owner: Any) : this(3)

    /**
     * Drops all three arguments; kind 13 takes the else branch in invoke and in fromBundle.
     */
    constructor(player: AnalyticsListener.EventTime, value: Int, analyticsCollector: Long) : this(
        13
    )

    /**
     * Each call makes a fresh OggExtractor, so sources never share an instance; the URI overload
     * ignores its arguments and gets the same set.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf<Extractor>(OggExtractor())
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    constructor(player: AnalyticsListener.EventTime, listener: Any?, index: Int) : this(index)

    companion object {
        @JvmStatic
        fun createBundle(pageUrl: String?, logRequest: String?): Bundle {
            val bundle = Bundle()
            // pageUrl is used as the key and logRequest as the value.
            bundle.putString(pageUrl, logRequest)
            return bundle
        }

        @JvmStatic
        fun join(
            delimiter: CharSequence?,
            tokens: String,
            skipPartialCypher: CharSequence?,
            latestNetMarker: String,
            filteredElements: CharSequence?,
        ): StringBuilder {
            // Throws if delimiter or skipPartialCypher is null; the second argument only names the
            // parameter in the message.
            Intrinsics.checkNotNullParameter(delimiter, tokens)
            Intrinsics.checkNotNullParameter(skipPartialCypher, latestNetMarker)
            val latestNetMarker1 = StringBuilder()
            // A null filteredElements appends the text null.
            latestNetMarker1.append(filteredElements)
            return latestNetMarker1
        }

        // Closes the subpath after the curve and returns every node the builder holds, including
        // earlier ones.
        @JvmStatic
        fun buildReflectivePath(
            builder: PathBuilder,
            mContext: Float,
            dx1: Float,
            dy1: Float,
            dx2: Float,
        ) = builder.reflectiveCurveToRelative(mContext, dx1, dy1, dx2).close().nodes
    }

    /**
     * Rejects every ID3 frame whatever its arguments.
     */
    override fun evaluate(
        errorName: Int,
        dataType: Int,
        errorCode: Int,
        changedFlags: Int,
        position: Int,
    ): Boolean = false
}
