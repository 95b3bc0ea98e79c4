/*
 * Gathers several callback roles into one class keyed by kind: a playback event hook, a
 * Bundle-to-Bundleable factory, a text inclusion test, a translation animator listener, a Firebase
 * registrar processor, a task continuation, an analytics-listener event and a WAV-only extractor
 * factory. fromBundle rebuilds a TrackGroupArray for kind 1, a MediaItem for kind 10 and a
 * Tracks.Group otherwise, and it substitutes empty or unset values for most missing keys. The two
 * secondary constructors fix kind at 13 or 12 and discard their arguments. The companion object
 * offers stateless helpers for parcels, Firebase field descriptors, aspect advice and string
 * building.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy
import app.format2.CharClassifier
import app.playback.PlaybackEvents
import app.reflect.ReflectedProperty
import app.tasks.TaskContinuation
import app.util.BundleListUtils
import app.util.Callback
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.googlecode.mp4parser.RequiresParseDetailAspect
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.t_2
import org.aspectj.lang.JoinPoint

class UtilityHandler(val kind: Int) : PlaybackEvents.Callback, Bundleable.Creator<Bundleable>,
    TextInclusionStrategy, MultiViewUpdateListener.Listener, ComponentRegistrarProcessor,
    TaskContinuation, Callback.Listener, ExtractorsFactory {

    constructor(eventTime: AnalyticsListener.EventTime, value: Int) : this(13)

    constructor(eventTime: AnalyticsListener.EventTime, flag: Boolean) : this(12)

    override fun onEvent() {
        // Touches DownloadHelper so that its static state is initialized.
        val parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
    }

    override fun onAnimationUpdate(animation: ValueAnimator, target: View) {
        // animatedValue must be a Float, and it becomes the view's horizontal offset in pixels on
        // each frame.
        target.translationX = animation.animatedValue as Float
    }

    override fun isIncluded(a: Rect, b: Rect): Boolean {
        return TextInclusionStrategy.b(a, b)
    }


    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.kind) {
            1 -> {
                // Key "0" holds a list of track-group bundles. A missing list yields an empty
                // TrackGroupArray rather than an error.
                val groups = bundle.getParcelableArrayList<Bundle>(
                    Integer.toString(
                        0,
                        36
                    )
                )
                if (groups == null) {
                    TrackGroupArray()
                } else {
                    // The converted list is spread into the varargs constructor, which keeps its
                    // order.
                    TrackGroupArray(
                        *BundleListUtils.fromBundleList(TrackGroup.CREATOR, groups).toTypedArray()
                    )
                }
            }

            10 -> {
                // getString with a default does not return null here, so the !! cannot throw.
                val mediaId = bundle.getString(
                    Integer.toString(0, 36),
                    ""
                )!!
                val liveConfigurationBundle = bundle.getBundle(Integer.toString(1, 36))
                // Each optional section falls back to a shared constant when its bundle is absent:
                // LiveConfiguration.UNSET, MediaMetadata.EMPTY, ClippingProperties.UNSET and
                // RequestMetadata.EMPTY.
                val liveConfiguration = if (liveConfigurationBundle == null)
                    MediaItem.LiveConfiguration.UNSET
                else MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle)
                val mediaMetadataBundle = bundle.getBundle(Integer.toString(2, 36))
                val mediaMetadata = if (mediaMetadataBundle == null)
                    MediaMetadata.EMPTY
                else MediaMetadata.CREATOR.fromBundle(mediaMetadataBundle)
                val clippingPropertiesBundle = bundle.getBundle(Integer.toString(3, 36))
                val clipConfiguration = if (clippingPropertiesBundle == null)
                    MediaItem.ClippingProperties.UNSET
                else MediaItem.ClippingConfiguration.CREATOR.fromBundle(clippingPropertiesBundle)
                val requestMetadataBundle = bundle.getBundle(
                    Integer.toString(4, 36)
                )
                val requestMetadata = if (requestMetadataBundle == null)
                    MediaItem.RequestMetadata.EMPTY
                else MediaItem.RequestMetadata.CREATOR.fromBundle(requestMetadataBundle)

                // The local configuration argument is null, so nothing of a local configuration is
                // restored from the bundle.
                MediaItem(mediaId, clipConfiguration, null, liveConfiguration, mediaMetadata, requestMetadata)
            }

            else -> {
                // Key "0" is required, and a missing group bundle throws NullPointerException at
                // the !!.
                val mediaTrackGroup = TrackGroup.CREATOR.fromBundle(
                    bundle.getBundle(
                        Integer.toString(
                            0,
                            36
                        )
                    )!!
                )
                // The second arguments are sized to the group's track count, zero-filled for
                // support and all false for selection. For a group of 3 tracks they are [0, 0, 0]
                // and [false, false, false].
                val trackSupport = CharClassifier.firstNonNull(
                    bundle.getIntArray(Integer.toString(1, 36)),
                    IntArray(mediaTrackGroup.length)
                )
                val tracksSelected = CharClassifier.firstNonNull(
                    bundle.getBooleanArray(
                        Integer.toString(3, 36)
                    ),
                    BooleanArray(mediaTrackGroup.length)
                )
                // Key "2" is never read, and adaptive support is false when key "4" is absent.
                val adaptiveSupported = bundle.getBoolean(Integer.toString(4, 36), false)

                Tracks.Group(mediaTrackGroup, adaptiveSupported, trackSupport, tracksSelected)
            }
        }
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(WavExtractor())
    }

    override fun createExtractors(uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<Extractor> {
        // The URI and headers are ignored, so each source gets a fresh one-element WAV array.
        return createExtractors()
    }

    override fun invoke(input: Any?) {
        // Kind 12 and every other kind only cast input to AnalyticsListener, so input of any other
        // type throws ClassCastException.
        when (this.kind) {
            12 -> {
                input as AnalyticsListener
            }

            else -> {
                input as AnalyticsListener
            }
        }
    }

    override fun then(input: Any?): Task<*> {
        return FirebaseRemoteConfig.c(input as ConfigContainer)
    }

    override fun processRegistrar(input: ComponentRegistrar): MutableList<Component<*>> {
        // Returns the registrar's components unchanged, without filtering or wrapping.
        return input.getComponents()
    }

    companion object {
    @JvmStatic
    fun readParcelableInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, index: Int, value: Int): Int {
        // Reads one object from the parcel's current position and appends it. The return value is
        // index plus value, so index 4 and value 1 give 5.
        list.add(creator.createFromParcel(parcel))
        return index + value
    }

    @JvmStatic
    fun createSerializer(owner: Class<*>, name: String, signature: String, flags: Int, factory: C_2): ReflectedProperty =
    factory.e(t_2(owner, name, signature, flags))

    @JvmStatic
    fun withTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    @JvmStatic
    fun concat(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun beforeAndBuild(point: JoinPoint, text: String): StringBuilder {
        // The aspect's before advice runs for the join point first, and only then is a new builder
        // seeded with text returned.
        RequiresParseDetailAspect.aspectOf().before(point)
        return StringBuilder(text)
    }

    @JvmStatic
    fun logWarning(message: String, suffix: String, tag: String) = Log.w(tag, StringBuilder(message).append(suffix).toString())
}
}
